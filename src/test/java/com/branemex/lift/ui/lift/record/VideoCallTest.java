/*
 * Walks from login through the estate and lift lists to the monitor screen, opens the call menu
 * from the play icon, and follows the call on VideoCallActivity. Each step of the call arrives
 * asynchronously, so the test waits for them in order: first the message to the screen together
 * with the local view, then the remote join, then the remote view. Hanging up only finishes the
 * activity. The test then destroys it itself, because only destruction leaves the channel.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import io.agora.rtc.RtcEngine;

/**
 * The real-time monitor's menu starts a two-way video call with the lift's screen: the
 * screen is told over its websocket, the RTC channel is joined with the server's token, the local
 * and the remote video show, and hanging up ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    /**
     * A fresh driver for each test; its server records the messages sent to each screen.
     */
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
    public void twoWayCallFromTheMonitorMenu() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "电梯");
        AppDriver.await(() -> AppDriver.texts(main).contains("滨江大厦"));
        AppDriver.click(main, "滨江大厦");
        Activity lifts = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(lifts).contains("A座-1号梯"));
        AppDriver.click(lifts, "A座-1号梯");
        Activity monitor = AppDriver.next(lifts);

        // the play icon over the video opens the call menu
        ArrayList<View> play = new ArrayList<>();
        // The play icon has no text, only a content description, so it is found by the description
        // from the app's string resource.
        monitor.getWindow().getDecorView().findViewsWithText(play, monitor.getString(R.string.play), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        play.get(0).performClick();
        // The menu dialog appears after the click has been processed, so the test waits for it
        // before reading the latest dialog.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog menu = ShadowDialog.getLatestDialog();
        AppDriver.click(menu.getWindow().getDecorView(), "双向视频");
        // The cast fails if the menu item opened any screen other than the call screen.
        VideoCallActivity call = (VideoCallActivity) AppDriver.next(monitor);

        ViewGroup local = call.findViewById(R.id.local_container);
        ViewGroup remote = call.findViewById(R.id.remote_container);
        // The message to screen SC0103DC and the local preview arrive independently. The wait ends
        // once both are true, with the preview as the container's only child.
        AppDriver.await(() -> !app.server.screenMessages("SC0103DC").isEmpty() && local.getChildCount() == 1);
        JsonObject told = app.server.screenMessages("SC0103DC").get(0);
        // The first message sent to that screen must name a two-way call.
        assertEquals("twoWay", told.get("type").getAsString());
        // joined the channel named by the screen (with the server's token): the screen can answer
        AppDriver.await(() -> RtcEngine.remoteJoined("SC0103DC", 7));
        // The remote view is added only after the remote side has joined, so it is awaited second.
        AppDriver.await(() -> remote.getChildCount() == 1);

        AppDriver.click(call, "挂断");
        assertTrue(call.isFinishing());
        // the system destroys the finished screen: the channel is left
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(call);
        // After destruction, the remote party with id 7 no longer counts as joined in that
        // channel.
        assertFalse(RtcEngine.remoteJoined("SC0103DC", 7));
    }
}
