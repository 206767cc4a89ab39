/*
 * Exercises the settings screen end to end against a fake server that offers version 1.1.0. After
 * the update dialog is declined, the test turns both switches off and reopens the screen to see
 * that they stayed off. It then checks the intents for notification settings and for the update.
 * Finally it logs out and confirms that the server rejects the old token and the next start asks
 * for a login. The status helper sends a raw call with a given token so the test sees the server's
 * side of the logout.
 */
package com.branemex.lift.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Switch;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.ui.app.LoginActivity;
import com.branemex.lift.ui.app.UpdateAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The settings screen keeps the voice and vibrate switches, opens the notification settings
 * and the update, and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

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
    public void switchesNotificationsUpdateAndLogout() throws Exception {
        // A non-forced newer version makes an update dialog appear after login, which must be
        // dismissed first.
        app.server.offerVersion("1.1.0", "修复问题", false);
        Activity main = app.login("zhangwei");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不更新");
        AppDriver.click(main, "我的");
        AppDriver.click(main, "系统设置");
        Activity settings = AppDriver.next(main);
        // The installed version, 1.0.0, is shown.
        assertTrue(AppDriver.texts(settings).contains("1.0.0"));

        AppDriver.click(settings, "语音提醒");
        AppDriver.click(settings, "震动提醒");
        // Settings is reopened from main, so the switches' state must have been stored, not just
        // held by the old screen.
        AppDriver.click(main, "系统设置");
        Activity again = AppDriver.next(main);
        assertFalse(((Switch) again.findViewById(R.id.notification_switch)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.auto_update_switch)).isChecked());

        AppDriver.click(again, "通知设置");
        Intent notifications = shadowOf(again).getNextStartedActivity();
        // It opens this package's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals("com.branemex.lift", notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        AppDriver.click(again, "检查更新");
        // The update screen is told which version to fetch.
        Intent update = shadowOf(again).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("1.1.0", update.getStringExtra("targetVersion"));

        // The token is read before logging out, so the server can be asked about it afterwards.
        String token = PrefsUtils.getString(again, "token");
        AppDriver.click(again, "退出登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // 10515 is the status that sends screens to a new login, so the server has dropped the old
        // session.
        AppDriver.await(() -> status(token).contains("10515"));
        // the next start asks for the login again
        assertTrue(app.start() instanceof LoginActivity);
    }

    /** The server's answer to a call made with the given session token. */
    private String status(String token) {
        // POSTs with the token header and returns the raw body. Any failure turns into an
        // AssertionError so the test fails with its cause.
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(app.server.url() + "/appForeignAPI/app/user/findDictionByUser").openConnection();
            call.setRequestMethod("POST");
            call.setRequestProperty("token", token);
            return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
