/*
 * Covers three launches of the app. With permissions granted, the launcher hands on to the login
 * screen and its three input hints. With a login flag and a server-issued token stored beforehand,
 * the splash goes straight to the main screen, which must then load tasks with that token. With
 * every asked permission denied, the test answers the permission request itself, declines the
 * explanation dialog, and checks that the splash finishes without ever starting the login screen.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import com.branemex.lift.AppDriver;
import com.branemex.lift.help.utils.PrefsUtils;
import com.permissionx.guolindev.dialog.DefaultDialog;
import com.permissionx.guolindev.request.InvisibleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The launcher asks for its permissions and leads to the login screen, or with a stored
 * session straight to the main screen; a denial ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void grantedPermissionsLeadToLogin() throws Exception {
        Activity login = app.start();
        assertTrue(login instanceof LoginActivity);
        // containsAll passes whatever the order of the hints and whatever other texts share the
        // screen.
        assertTrue(AppDriver.texts(login).containsAll(Arrays.asList("[请输入用户名]", "[请输入密码]", "[请输入验证码]")));
    }

    @Test
    public void aStartWithTheSessionStoredGoesStraightToMain() throws Exception {
        // The flag and token are written before the splash is launched, so its first look at
        // preferences already finds a session.
        PrefsUtils.putBoolean2(RuntimeEnvironment.getApplication(), "isLogin", true);
        // The token comes from the test server's own login, so the server accepts it when the main
        // screen loads tasks.
        PrefsUtils.putString2(RuntimeEnvironment.getApplication(), "token", app.server.login("zhangwei"));
        Activity main = AppDriver.next(AppDriver.launch(SplashActivity.class, null));
        assertTrue(main instanceof MainActivity);
        // the user component carries the stored token: the tasks load
        AppDriver.await(() -> AppDriver.texts(main).contains("任务知晓"));
    }

    @Test
    public void deniedPermissionEndsTheApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request runs through a fragment tagged InvisibleFragment; waiting for it ensures the
        // request has been made before its result is delivered.
        AppDriver.await(() -> splash.getSupportFragmentManager().findFragmentByTag("InvisibleFragment") != null);
        // The permissions actually requested are read back rather than hard-coded, so the test
        // follows whatever the launcher asks for.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        for (String permission : asked) {
            // a first denial, of permissions the system knows
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            PermissionInfo info = new PermissionInfo();
            info.name = permission;
            shadowOf(splash.getPackageManager()).addPermissionInfo(info);
        }
        // One denial per requested permission: the results array has to match asked in length,
        // since results pair with permissions by index.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result goes straight to the fragment under the library's request code for normal
        // permissions, as the system would deliver it.
        splash.getSupportFragmentManager().findFragmentByTag("InvisibleFragment")
                .onRequestPermissionsResult(InvisibleFragment.REQUEST_NORMAL_PERMISSIONS, asked, denied);

        // the explanation dialog, then its negative button
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails the test if the latest dialog is not the library's default explanation
        // dialog.
        DefaultDialog explanation = (DefaultDialog) ShadowDialog.getLatestDialog();
        explanation.getNegativeButton().performClick();
        AppDriver.await(splash::isFinishing);
        // Drains every activity the splash started. An intent without a component compares as
        // null, so only an explicit start of the login screen fails the test.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
