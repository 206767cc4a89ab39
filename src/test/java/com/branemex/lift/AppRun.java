package com.branemex.lift;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.branemex.lift.ui.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.VoipServer;

/**
 * Starts the app (its Application and launcher activity) under Robolectric against the stand-in
 * servers, and prints what each screen shows. With -Dapp.user=NAME it logs in as that seed user
 * (password 123456) and shows the main screen. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        VoipServer voip = VoipServer.start(VoipServer.PORT);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity screen = AppDriver.launch(SplashActivity.class, null);
            show(screen);
            AppDriver.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Activity login = AppDriver.next(screen);
            show(login);
            String user = System.getProperty("app.user");
            if (user != null) {
                AppDriver.type(login, "请输入用户名", user);
                AppDriver.type(login, "请输入密码", "123456");
                AppDriver.type(login, "请输入验证码", app.captcha());
                AppDriver.click(login, "登录");
                AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
                Activity main = AppDriver.next(login);
                AppDriver.await(() -> false == AppDriver.texts(main).isEmpty());
                show(main);
            }
        } finally {
            voip.stop();
            app.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppDriver.texts(screen));
    }
}
