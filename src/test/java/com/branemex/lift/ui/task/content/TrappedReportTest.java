/*
 * Follows a trapped-person task from the task list through the sign-in photo to the report screen
 * that the app opens straight after, and then submits a count of trapped people. The second wait
 * on peekNextStartedActivity catches the report activity that the detail starts after the camera
 * result, and AppDriver.next takes it. The server's record of task 501 and the detail's refreshed
 * button confirm the submission.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.branemex.lift.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * At a trapped-person task the report of who is trapped follows the sign-in; it fills the
 * task's report step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class, shadows = Phone.PhotoCamera.class)
public class TrappedReportTest {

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
    public void reportAfterSignIn() throws Exception {
        Activity main = Phone.openTasks(app, "zhangwei");
        AppDriver.click(main, "任务知晓");
        // Waiting for the pending-count text means the list of acknowledged tasks has loaded
        // before the task is opened.
        AppDriver.await(() -> AppDriver.texts(main).contains("1个关人任务未完成"));
        Activity detail = Phone.openTask(main, "阳光花园 1栋-1号梯");
        AppDriver.await(() -> AppDriver.texts(detail).contains("签到"));
        Phone.at(30.2770, 120.1235); // at lift 101
        AppDriver.click(detail, "签到");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.click(dialog, "去拍照");
        AppDriver.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Phone.takePhoto(detail);
        // After the camera result the detail starts the report activity, which is the next started
        // activity that this wait catches.
        AppDriver.await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Activity report = AppDriver.next(detail);
        assertTrue(report instanceof TaskReportActivity);
        // The sign-in time handed over in the intent must show up on the report screen unchanged.
        String signedIn = report.getIntent().getStringExtra("taskSignTime");
        assertTrue(AppDriver.texts(report).containsAll(Arrays.asList("杭州市西湖区文三路100号", signedIn, "1人", "2人")));
        // The second count is chosen, and the server stores it as the string 2 in taskReportType.
        AppDriver.click(report, "2人");
        AppDriver.click(report, "提交");
        AppDriver.await(report::isFinishing);

        JsonObject task = app.server.record("tasks", "501");
        assertEquals("2", task.get("taskReportType").getAsString());
        // 50 follows a submitted report, as in WBProgramTest and RepairReportTest.
        assertEquals(50, task.get("taskStatus").getAsInt());
        AppDriver.await(() -> AppDriver.texts(detail).contains("提交任务"));
    }
}
