/*
 * Runs with Phone.NewProcess as the application and with Phone.PhotoCamera shadowing Camera, so
 * taking a picture yields real JPEG bytes. The worker submits the A座-2号梯 task, chooses 去拍照 in the
 * dialog, and Phone.takePhoto drives the camera screen and hands its result back to the detail
 * screen. The test then checks server task 500 for its status, its finish image and who claimed
 * it.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.branemex.lift.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A task whose report is in is finished with a site photo; a trapped-person task is then
 * claimed for the worker's sign-in record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class, shadows = Phone.PhotoCamera.class)
public class FinishTaskTest {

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
    public void finishWithPhoto() throws Exception {
        Activity main = Phone.openTasks(app, "wangfang");
        AppDriver.click(main, "滨江大厦 A座-2号梯");
        Activity detail = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(detail).contains("提交任务"));
        AppDriver.click(detail, "提交任务");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.click(dialog, "去拍照");
        // The camera screen is started from the dialog choice, and takePhoto needs it to have
        // started already.
        AppDriver.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent photo = Phone.takePhoto(detail);

        // After submission, the detail screen moves on to the customer confirmation step.
        AppDriver.await(() -> AppDriver.texts(detail).contains("客户确认"));
        assertEquals("任务提交成功", AppDriver.toast());
        // The claim is written after the submission, so it is awaited separately before the record
        // is read.
        AppDriver.await(() -> app.server.record("tasks", "500").has("claimedBy"));
        JsonObject task = app.server.record("tasks", "500");
        assertEquals(60, task.get("taskStatus").getAsInt());
        // The finish image must be the imageUrl extra that the camera screen returned, passed on
        // unchanged.
        assertEquals(photo.getStringExtra("imageUrl"), task.get("finishImg").getAsString());
        assertEquals("5", task.get("claimedBy").getAsString());
    }
}
