/*
 * Goes from the monitor tab's 紧急呼叫 count to its notice list and to one notice, plays the notice's
 * video until the player gives up, then confirms the notice. It checks server record 601, the list
 * and the count after the confirmation. It then rebuilds LiftNoticeActivity from the same intent
 * through a save and restore, and checks that there are still two list fragments with one of them
 * shown. countOf takes a category's count to be the text that directly follows the category's
 * name.
 */
package com.branemex.lift.ui.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.branemex.lift.AppDriver;
import com.branemex.lift.ui.app.LiftNoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The monitor tab counts the unconfirmed troubles per category; a category lists its
 * notices grouped by age; a notice asks for its video, and confirming it marks it looked at on the
 * server, drops it from the list and lowers the count.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultNoticeTest {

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
    public void confirmANoticeFromTheDashboard() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "监控");
        // The counts load asynchronously. The test waits for exactly "1", and a missing count
        // gives null, which never matches.
        AppDriver.await(() -> "1".equals(countOf(main, "紧急呼叫")));
        AppDriver.click(main, "紧急呼叫");
        Activity notices = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(notices).contains("阳光花园"));
        // Notices are grouped by age, and this one falls under today's header.
        assertTrue(AppDriver.texts(notices).contains("今天"));
        AppDriver.click(notices, "阳光花园");
        Activity notice = AppDriver.next(notices);
        // the video: the camera is asked to send it, and the stand-in RTMP source can't open it
        AppDriver.click(notice, "播放视频");
        // the player retries the stream on its own clock, seconds apart
        for (int i = 0; i < 60 && !AppDriver.texts(notice).contains("视频加载失败，点击重试"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertTrue(AppDriver.texts(notice).contains("视频加载失败，点击重试"));
        // Pressing play must have marked the trouble on the server as having its video requested,
        // even though playback failed.
        assertTrue(app.server.record("troubles", "601").has("videoRequested"));

        AppDriver.click(notice, "确认");
        AppDriver.await(notice::isFinishing);
        // Confirming sets isLook to 1 on the trouble record.
        assertEquals(1, app.server.record("troubles", "601").get("isLook").getAsInt());
        // The list and the count refresh separately: first the entry must drop out, then the count
        // must fall to 0.
        AppDriver.await(() -> !AppDriver.texts(notices).contains("阳光花园"));
        AppDriver.await(() -> "0".equals(countOf(main, "紧急呼叫")));

        // the notices turned with 已确认 shown: made again from the saved state, one list a tab
        ActivityController<LiftNoticeActivity> shown = Robolectric.buildActivity(LiftNoticeActivity.class, notices.getIntent()).setup();
        AppDriver.click(shown.get(), "已确认");
        Bundle saved = new Bundle();
        // The calls follow the system's order. The bundle is filled during saveInstanceState,
        // before the activity is stopped and destroyed.
        shown.pause().saveInstanceState(saved).stop().destroy();
        // Setup with the saved bundle restores the fragments. Exactly two must exist, so restoring
        // must not add new lists on top of the restored ones.
        LiftNoticeActivity turned = Robolectric.buildActivity(LiftNoticeActivity.class, notices.getIntent()).setup(saved).get();
        List<Fragment> lists = turned.getSupportFragmentManager().getFragments();
        assertEquals(2, lists.size());
        assertEquals(1, lists.stream().filter(Fragment::isVisible).count());
    }

    /** The count shown after a category's name. */
    private static String countOf(Activity main, String category) {
        List<String> texts = AppDriver.texts(main);
        int at = texts.indexOf(category);
        // Returns null when the category is missing or is the last text, so a wait keeps polling
        // instead of throwing.
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }
}
