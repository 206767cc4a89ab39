/*
 * A single test used as a launcher: it starts the LiftServer through AppDriver and a VoipServer on
 * its fixed port, walks to the login or main screen, and prints that screen's class name and shown
 * texts. Both servers are stopped even when a step throws.
 */
package com.branemex.lift;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.VoipServer;

/**
 * Starts the app (its Application and launcher activity) under Robolectric against the stand-in
 * servers, and prints what the screen shows. With -Dapp.user=NAME it logs in as that seed user
 * (password 123456) and shows the main screen. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        // VoipServer uses the fixed VoipServer.PORT, unlike the LiftServer, which starts with port
        // 0.
        VoipServer voip = VoipServer.start(VoipServer.PORT);
        try {
            String user = System.getProperty("app.user");
            // Without app.user the run stops at the login screen; with it, login also waits for
            // the captcha round trip.
            show(user == null ? app.start() : app.login(user));
        } finally {
            voip.stop();
            app.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppDriver.texts(screen));
    }
}
