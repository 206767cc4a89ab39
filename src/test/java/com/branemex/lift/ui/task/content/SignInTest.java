/*
 * Drives one sign-in from start to finish: the task list, the task's detail, the phone placed near
 * the lift, the photo dialog and the shadowed camera's result. It then checks the app's toast, the
 * server's record of task 502 and the stored photo itself. Phone.takePhoto returns the intent it
 * handed back, and that intent's imageUrl extra is the link that both the record and the HTTP
 * check are compared against.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Signing in at the task's lift with a site photo (taken, uploaded, handed back), which
 * moves the task on at the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class, shadows = Phone.PhotoCamera.class)
public class SignInTest {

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
    public void signInWithPhoto() throws Exception {
        Activity main = Phone.openTasks(app, "zhangwei");
        AppDriver.click(main, "维修");
        Activity detail = Phone.openTask(main, "滨江大厦 A座-1号梯");
        AppDriver.await(() -> AppDriver.texts(detail).contains("签到"));

        // 0.0005 degrees north and east is about 56 m and 48 m, some 73 m in a straight line, well
        // inside the 1000 m circle, so the photo dialog is expected.
        Phone.at(30.2085, 120.2105); // at the lift (30.2080, 120.2100), some 70 m away
        AppDriver.click(detail, "签到");
        // A null check is enough here because no dialog has been shown earlier in this test.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("此次任务签到需拍摄现场照片"));
        AppDriver.click(dialog, "去拍照");
        // The camera is started as a new activity, and takePhoto must not run before it has been
        // queued.
        AppDriver.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent photo = Phone.takePhoto(detail);

        // Waiting for the report button first gives the sign-in time to reach the server before
        // its record is read below.
        AppDriver.await(() -> AppDriver.texts(detail).contains("填写急修单"));
        assertEquals("签到成功", AppDriver.toast());
        JsonObject task = app.server.record("tasks", "502");
        // 40 is the value that RepairReportTest also reads for a signed-in task that has no report
        // yet.
        assertEquals(40, task.get("taskStatus").getAsInt());
        String url = photo.getStringExtra("imageUrl");
        assertEquals(url, task.get("qdImg").getAsString());
        // Fetching the link proves that the upload was stored and is served back as a JPEG, not
        // only that a string was copied into qdImg.
        HttpURLConnection stored = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, stored.getResponseCode());
        assertEquals("image/jpeg", stored.getContentType());
    }
}
