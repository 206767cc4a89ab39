/*
 * Runs the full monitor screen for 滨江大厦's A座-1号梯 against the app driver's server and a VoipServer
 * on its fixed port. It checks the readings, the video URL and two push-to-talk calls. setUp
 * installs a Robolectric AAC encoder that copies its input to its output, and a microphone source
 * that blocks for as long as real audio would take. Recording therefore produces frames at a
 * realistic pace. Call progress is followed through the VoipServer's sessions and audio frames and
 * through log lines. Each session must close both on 停止通话 and when the activity is closed
 * mid-call.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branemex.lift.AppDriver;
import com.branemex.lift.databinding.ActivityRealTimeMonitorBinding;
import com.branemex.lift.ui.lift.LiftTab;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.VoipServer;

/**
 * A lift's real-time monitor, opened from the project's lift list: live readings of its
 * monitoring box, the camera video from the host the central server names, and push-to-talk.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeMonitorTest {

    private AppDriver app;
    /**
     * Started before each test and stopped after it, so tests do not share sessions.
     */
    private VoipServer voip;
    /**
     * Set to null once the test closes the activity itself, so tearDown does not close it a second
     * time.
     */
    private RealTimeMonitorActivity monitor;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        voip = VoipServer.start(VoipServer.PORT);
        // the phone's AAC encoder takes the recorder's 1024-byte chunks; the microphone gives
        // 16-bit samples at 8000 Hz, in real time
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                try {
                    // 8000 samples a second at 2 bytes each is 16 bytes per millisecond, so a
                    // 1024-byte read sleeps 64 ms.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // An interrupted read reports that no bytes were read.
                    return 0;
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        if (monitor != null) {
            AppDriver.close(monitor);
        }
        // Both servers are stopped whether or not the test passed.
        voip.stop();
        app.stop();
    }

    @Test
    public void readingsVideoAndTalk() throws Exception {
        Activity lifts = LiftTab.lifts(app, "zhangwei", "滨江大厦", "A座-1号梯");
        AppDriver.click(lifts, "A座-1号梯");
        monitor = (RealTimeMonitorActivity) AppDriver.next(lifts);
        ActivityRealTimeMonitorBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) monitor.findViewById(android.R.id.content)).getChildAt(0));

        // the box's readings: its lift's name in the title, the floor it stands at on the first page
        AppDriver.await(() -> {
            JsonObject reading = app.server.reading("D20190103");
            // The second cell of page 0 is the floor, and it must equal the box's latest
            // currentfloor.
            return reading != null && AppDriver.texts(monitor).contains("实时数据：(1号梯)")
                    && AppDriver.texts(screen.viewPager.getChildAt(0)).get(1).equals(reading.get("currentfloor").getAsString());
        });

        // the maike camera plays from the host the central server gives; RTMP can't open here
        AppDriver.await(() -> screen.playerView.getPlayer() != null);
        screen.dividerView.performClick();
        AppDriver.awaitWhileTime(() -> monitor.playState.get() == PlaybackState.ERROR);
        Player player = screen.playerView.getPlayer();
        String video = player.getCurrentMediaItem().playbackProperties.uri.toString();
        // The URL must hold the camera path MK0103/1 with the token and client parameters; the URL
        // is the failure message.
        assertTrue(video, video.contains("/MK0103/1?Token=") && video.contains("&ClientID=1&"));

        // push-to-talk: menu, 监控通话, then the talk button
        ArrayList<View> play = new ArrayList<>();
        // The menu button is found by its content description 播放, not by its text.
        monitor.getWindow().getDecorView().findViewsWithText(play, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        play.get(0).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        AppDriver.click(ShadowDialog.getLatestDialog(), "监控通话");
        AppDriver.await(() -> AppDriver.texts(monitor).contains("开始通话"));
        AppDriver.click(monitor, "开始通话");
        // Requiring at least three frames shows that audio keeps flowing, not just a single frame
        // sent when the call starts.
        AppDriver.await(() -> voip.sessionIds().size() == 1 && voip.audioFrames(voip.sessionIds().get(0)).size() >= 3);
        String session = voip.sessionIds().get(0);
        assertTrue(AppDriver.texts(monitor).contains("停止通话"));
        // The client logs its VoIP steps under the tag aaaaaaaaaaaa, and all three steps must
        // appear.
        List<String> status = ShadowLog.getLogsForTag("aaaaaaaaaaaa").stream().map(l -> l.msg).collect(Collectors.toList());
        assertTrue(status.toString(), status.containsAll(List.of("Login success", "create session success", "data socket register success")));

        // One more second of main-looper time passes during the call before it is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.click(monitor, "停止通话");
        AppDriver.await(() -> !voip.isOpen(session));
        assertFalse(AppDriver.texts(monitor).contains("停止通话"));

        // leaving the screen during a call ends the call as well
        Dialog menu = ShadowDialog.getLatestDialog();
        // The previous dialog was saved so the wait below sees a new menu and not the old one.
        play.get(0).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != menu);
        AppDriver.click(ShadowDialog.getLatestDialog(), "监控通话");
        AppDriver.await(() -> AppDriver.texts(monitor).contains("开始通话"));
        AppDriver.click(monitor, "开始通话");
        // sessionIds keeps earlier sessions, so the second call is at index 1.
        AppDriver.await(() -> voip.sessionIds().size() == 2 && !voip.audioFrames(voip.sessionIds().get(1)).isEmpty());
        String second = voip.sessionIds().get(1);
        assertTrue(AppDriver.texts(monitor).contains("停止通话"));
        // Closing the activity mid-call must close the second session on the server.
        AppDriver.close(monitor);
        monitor = null;
        AppDriver.await(() -> !voip.isOpen(second));
    }
}
