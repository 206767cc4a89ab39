/*
 * Tests the main screen around login: the update dialog, the task badge on the tab and launcher
 * icon, tab switching, state restore, forced updates and the location-service prompt. A fake
 * launcher receiver is registered first so the badge broadcast has somewhere to go. The tab loop
 * checks that only the tapped tab's fragment is visible. A separately built MainActivity goes
 * through save and restore. It must come back with one fragment per tab and the mine tab still
 * selected.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branemex.lift.AppDriver;
import com.branemex.lift.ui.home.TaskFragment;
import com.branemex.lift.ui.lift.home.CommunityFragment;
import com.branemex.lift.ui.monitor.MonitorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's update check, task badge and four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void updateDialogTaskBadgeAndTabs() throws Exception {
        // Registered before login, so the badge code finds a receiver when main starts.
        installBadgingLauncher();
        app.server.offerVersion("1.1.0", "修复问题@提升速度", false);
        MainActivity main = (MainActivity) app.login("zhangwei");

        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        View update = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The "@" in the notes becomes a line break in the dialog.
        assertTrue(AppDriver.texts(update).containsAll(Arrays.asList("发现新版本", "修复问题\n提升速度", "去更新")));
        AppDriver.click(update, "暂不更新");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // zhangwei's 8 tasks of today, on the task tab and on the launcher icon
        AppDriver.await(() -> main.tabLayout.a(0).isShown());
        assertEquals("8", main.tabLayout.a(0).getText().toString());
        Intent badge = null;
        // Only the last badge broadcast counts, since earlier ones may carry older numbers.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            badge = "android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()) ? sent : badge;
        }
        assertEquals(8, badge.getIntExtra("badge_count", -1));

        // The three arrays line up by index: the title tapped, the fragment expected visible, and
        // text that shows the tab has loaded.
        String[] titles = {"电梯", "监控", "我的", "任务"};
        Class<?>[] tabs = {CommunityFragment.class, MonitorFragment.class, MineFragment.class, TaskFragment.class};
        String[] shows = {"阳光花园", "紧急呼叫", "张伟", "维保"};
        for (int i = 0; i < titles.length; i++) {
            String shown = shows[i];
            AppDriver.click(main, titles[i]);
            AppDriver.await(() -> AppDriver.texts(main).contains(shown));
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // The message names the fragment whose visibility was wrong.
                assertEquals(tab.getClass().getSimpleName(), tab.getClass() == tabs[i], tab.isVisible());
            }
        }

        // turned with 我的 shown: the screen made again from its saved state has one fragment a tab,
        // 我的 the one shown and marked
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.click(shell.get(), "我的");
        AppDriver.await(() -> AppDriver.texts(shell.get()).contains("张伟"));
        Bundle saved = new Bundle();
        shell.pause().saveInstanceState(saved).stop().destroy();
        MainActivity turned = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        AppDriver.await(() -> AppDriver.texts(turned).contains("张伟"));
        List<Class<?>> kinds = new ArrayList<>();
        for (Fragment tab : turned.getSupportFragmentManager().getFragments()) {
            // A class seen twice would mean restore added a second fragment for the same tab.
            assertFalse(tab.getClass().getSimpleName(), kinds.contains(tab.getClass()));
            kinds.add(tab.getClass());
            assertEquals(tab.getClass().getSimpleName(), tab.getClass() == MineFragment.class, tab.isVisible());
        }
        assertTrue(kinds.contains(MineFragment.class));
        // Index 3 is the mine tab, so the selection survived the restore.
        assertEquals(3, turned.tabLayout.getCurrentTab());
    }

    @Test
    public void forcedUpdateCanOnlyBeTakenOrLeaveTheApp() throws Exception {
        app.server.offerVersion("2.0.0", "必须更新", true);
        MainActivity main = (MainActivity) app.login("zhangwei");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // Back is ignored for a forced update.
        update.onBackPressed();
        AppDriver.click(update.getWindow().getDecorView(), "去更新");
        // Choosing to update leaves the dialog up, so the user cannot go on without it.
        assertTrue(update.isShowing());
        assertEquals("2.0.0", shadowOf(main).getNextStartedActivity().getStringExtra("targetVersion"));
        AppDriver.click(update.getWindow().getDecorView(), "退出程序");
        // Leaving the app is the only other way out, and it finishes main.
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationServiceOffSendsToItsSettingsUntilOn() throws Exception {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers off means no location service at all.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = (MainActivity) app.login("zhangwei");
        // The prompt is already up right after login, without waiting.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(asked.getWindow().getDecorView()).contains("您的位置服务尚未开启"));

        AppDriver.click(asked.getWindow().getDecorView(), "设置");
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // back from the settings with the service still off: asked again
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // A new dialog, not the old one, is showing.
        assertTrue(ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A launcher that takes badge counts by the default badge broadcast. */
    private static void installBadgingLauncher() {
        // A package that exists only for this test, with a receiver whose filter matches the badge
        // action.
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "org.example.launcher";
        ComponentName badges = new ComponentName(launcher.packageName, launcher.packageName + ".Badges");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addReceiverIfNotPresent(badges);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForReceiver(badges, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }
}
