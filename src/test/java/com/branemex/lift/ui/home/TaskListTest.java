/*
 * Checks today's task list on the main screen. The seed data gives the summary line and per-type
 * tab counts; acknowledging a trapped-person task must set its server status to 30. A repair task
 * published on the server meanwhile appears only after a pull to refresh. pull() drives that
 * refresh with touch events and then calls the layout's listener, find() searches the view tree
 * for the list widgets, and publish() posts the task over HTTP. The last step opens a task's
 * detail and checks what the list passes on.
 */
package com.branemex.lift.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branemex.lift.AppDriver;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.ui.task.content.TaskDetailActivity;
import com.branemex.lift.widget.view.CustomSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Today's tasks in four type tabs, a task acknowledged, a pull fetching the list anew, a
 * task opening its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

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
    public void tabsAcknowledgeRefreshAndOpen() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.await(() -> AppDriver.texts(main).toString().contains("关人任务"));
        List<String> shown = AppDriver.texts(main);
        assertTrue(shown.containsAll(Arrays.asList("1个关人任务  1个任务未知晓  请先知晓", "阳光花园 1栋-1号梯", "任务知晓")));
        // The tab bar reads as label and count pairs, so eight texts from "关人" cover four tabs:
        // index i holds "关人" and i+1 its count "1", and so on.
        assertEquals(Arrays.asList("关人", "1", "维修", "2", "维保", "3", "年检", "2"),
                shown.subList(shown.indexOf("关人"), shown.indexOf("关人") + 8));

        AppDriver.click(main, "任务知晓");
        AppDriver.await(() -> AppDriver.texts(main).contains("1个关人任务未完成"));
        // The record is read on the server, so the acknowledgement must have reached it, not just
        // changed the screen.
        assertEquals(30, app.server.record("tasks", "501").get("taskStatus").getAsInt());
        assertFalse(AppDriver.texts(main).contains("任务知晓"));

        // a repair task published meanwhile (by this worker on the web) shows after a pull
        publish("zhangwei", "taskType=2&liftIds=102");
        AppDriver.click(main, "维修");
        AppDriver.await(() -> AppDriver.texts(main).contains("2个维修任务未完成"));
        // The refresh layout is found by type from the window root; the first one in depth-first
        // order is taken.
        CustomSwipeRefreshLayout list = find(main.getWindow().getDecorView(), CustomSwipeRefreshLayout.class);
        pull(list);
        // The new repair task counts only after the refresh has fetched the list anew: 3 repair
        // tasks, 1 of them unacknowledged.
        AppDriver.await(() -> AppDriver.texts(main).contains("3个维修任务  1个任务未知晓  请先知晓"));
        // Once the reload is done, the app itself must have stopped the spinner.
        assertFalse(list.isRefreshing());
        RecyclerView rows = find(list, RecyclerView.class);
        rows.scrollToPosition(2);
        // Idling the main looper for a virtual second lets the scrolled rows bind before their
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppDriver.texts(main).contains("阳光花园 2栋-1号梯"));
        // Scrolling back brings the row to click into view.
        rows.scrollToPosition(0);

        AppDriver.click(main, "滨江大厦 A座-1号梯");
        Activity detail = AppDriver.next(main);
        assertTrue(detail instanceof TaskDetailActivity);
        assertEquals("2", detail.getIntent().getStringExtra("taskType"));
        assertEquals("滨江大厦 A座-1号梯", detail.getIntent().getStringExtra("projectName"));
        assertEquals("杭州市滨江区江南大道200号", detail.getIntent().getStringExtra("address"));
        // The task id reaches the detail through preferences, not through the intent extras
        // checked above.
        assertEquals("502", PrefsUtils.getString(detail, "taskId"));
    }

    /**
     * A finger drawn down from the top of the list. The spinner's animation would then tell the
     * listener, but Robolectric draws no frames to run it: its end is played here.
     */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long start = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Fifteen moves, from y 40 to 600, 40 px and 40 ms apart in event time, pull far enough
        // for the layout to start refreshing, as the assertion below checks.
        for (int y = 40; y <= 600; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 640, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(layout.isRefreshing());
        // The listener is a private field of SwipeRefreshLayout read by reflection, so the field
        // name has to match the AndroidX class.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and returns the first match, the view itself included.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The condition also guards views that are not groups, which end the search down that
        // branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // No match anywhere below returns null, which the caller would then fail on.
        return null;
    }

    /** Publishes a task for the user straight on the server, as another of his sessions would. */
    private void publish(String user, String form) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(app.server.url() + "/foreignAPI/task/publish").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        // The token comes from a fresh server login for the user, so the server accepts the
        // publish as his.
        call.setRequestProperty("token", app.server.login(user));
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = call.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, call.getResponseCode());
    }
}
