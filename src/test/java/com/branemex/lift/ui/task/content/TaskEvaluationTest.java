/*
 * Walks a finished task through the customer-confirmation screen. finishedTaskDetail reaches the
 * detail of task 507 through the list, and each test opens the evaluation from that detail. sign
 * feeds the pad a made-up touch stroke so that the pad holds a drawing. The first test submits a
 * complete evaluation and checks the server's record and the refreshed detail. The second test
 * submits in each incomplete state in turn, checks the refusal toast each time, and checks that
 * the record stays at 60.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer's evaluation of a finished task: a satisfaction level and a signature drawn
 * on the pad, uploaded, then the opinion submitted; the task is confirmed on the server and in
 * its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskEvaluationTest {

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
    public void satisfactionAndSignatureConfirmTheTask() throws Exception {
        Activity detail = finishedTaskDetail();
        AppDriver.click(detail, "客户确认");
        Activity evaluation = AppDriver.next(detail);

        // The chosen level's text is what the server record must hold afterwards.
        AppDriver.click(evaluation, "较满意");
        sign(evaluation.findViewById(R.id.sign_pad));
        AppDriver.click(evaluation, "提交");
        // The screen finishing marks the end of the upload and the submission, and the server
        // checks below depend on this order.
        AppDriver.await(evaluation::isFinishing);

        JsonObject task = app.server.record("tasks", "507");
        // Confirmation takes the task from 60, the status the second test reads before any submit,
        // to 70.
        assertEquals(70, task.get("taskStatus").getAsInt());
        assertEquals("较满意", task.get("satisfaction").getAsString());
        String signature = task.get("imgAddress").getAsString();
        // The message argument prints the stored value if the check fails; the prefix shows that
        // the signature went to the test server's files path.
        assertTrue(signature, signature.startsWith(app.server.url() + "/files/"));
        // The confirm label disappearing from the detail shows that the detail refreshed after the
        // evaluation closed.
        assertFalse(AppDriver.texts(detail).contains("客户确认"));
    }

    @Test
    public void aSatisfactionAndASignatureAreNeeded() throws Exception {
        Activity detail = finishedTaskDetail();
        AppDriver.click(detail, "客户确认");
        Activity evaluation = AppDriver.next(detail);

        AppDriver.click(evaluation, "提交");
        // With nothing chosen, the satisfaction check is the first one to refuse.
        assertEquals("请选择客户满意度", ShadowToast.getTextOfLatestToast());
        AppDriver.click(evaluation, "满意");
        AppDriver.click(evaluation, "提交");
        // With a level chosen but the pad still empty, the signature check refuses next.
        assertEquals("请确认客户签字", ShadowToast.getTextOfLatestToast());
        sign(evaluation.findViewById(R.id.sign_pad));
        // A pad cleared after signing must count as having no signature.
        AppDriver.click(evaluation, "清除");
        // Without this reset, the same toast text left over from the earlier refusal would satisfy
        // the assertion below even if no new toast were shown.
        ShadowToast.reset();
        AppDriver.click(evaluation, "提交");
        assertEquals("请确认客户签字", ShadowToast.getTextOfLatestToast());
        assertFalse(evaluation.isFinishing());
        // None of the refusals reached the server, so the task keeps its finished status of 60.
        assertEquals(60, app.server.record("tasks", "507").get("taskStatus").getAsInt());
    }

    /** From the task list: the detail of T507, finished and waiting for the customer. */
    private Activity finishedTaskDetail() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "维修");
        AppDriver.await(() -> AppDriver.texts(main).contains("滨江大厦 A座-1号梯"));
        ((RecyclerView) main.findViewById(R.id.recycler_view)).scrollToPosition(1);
        // The scroll above binds the second row; this wait holds until its text is found so that
        // the click can hit it.
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园 1栋-1号梯"));
        AppDriver.click(main, "阳光花园 1栋-1号梯");
        Activity detail = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(detail).contains("客户确认"));
        return detail;
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void sign(View pad) {
        // All four events share the down time t, and their event times rise by 50 ms, so the pad
        // sees one gesture: a down, two moves and an up.
        long t = SystemClock.uptimeMillis();
        // The last argument of obtain is the meta state; the coordinates are in the pad's own
        // pixels and run from (20, 20) to (200, 90).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 150, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 200, 90, 0));
    }
}
