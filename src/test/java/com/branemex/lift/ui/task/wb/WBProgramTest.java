/*
 * Follows maintenance task 503, already signed in, from the list to its report screen, takes a
 * photo for the first item, and submits. The photo is checked twice against the imageUrl that the
 * shadowed camera handed back. The first check is on the server as soon as the item's log is
 * saved, under wblogs.m1. The second is after submission, as the first entry of rstli.
 */
package com.branemex.lift.ui.task.wb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.task.content.Phone;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The maintenance report of a signed-in maintenance task: its items, a photo for an item
 * (camera, upload, addUpdateWblog), then the submitted report moves the task on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class, shadows = Phone.PhotoCamera.class)
public class WBProgramTest {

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
    public void photoOfAnItemThenSubmitMovesTheTaskOn() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "维保");
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园 1栋-1号梯"));
        AppDriver.click(main, "阳光花园 1栋-1号梯"); // T503, signed in
        Activity detail = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(detail).contains("填写保养单"));
        AppDriver.click(detail, "填写保养单");
        Activity report = AppDriver.next(detail);
        // The item's title shows once the server's item list has been bound to the screen.
        AppDriver.await(() -> AppDriver.texts(report).contains("机房、滑轮间环境"));
        // The item's standard text is bound together with its title.
        assertTrue(AppDriver.texts(report).contains("清洁，门窗完好，照明正常"));

        AppDriver.click(report, "拍照"); // the first item's
        // Here the photo activity is started for a result, so the for-result queue is the one
        // peeked.
        AppDriver.await(() -> shadowOf(report).peekNextStartedActivityForResult() != null);
        String photo = Phone.takePhoto(report).getStringExtra("imageUrl");
        // The item log is written before any submit; waiting for the member first keeps the lookup
        // below from failing on an absent wblogs.
        AppDriver.await(() -> app.server.record("tasks", "503").has("wblogs"));
        assertEquals(photo, app.server.record("tasks", "503").getAsJsonObject("wblogs").getAsJsonObject("m1").get("img").getAsString());
        // This orders the submit after the item's photo is shown on the report.
        AppDriver.await(() -> report.findViewById(R.id.image).getVisibility() == View.VISIBLE);

        AppDriver.click(report, "提交");
        AppDriver.await(report::isFinishing);
        JsonObject task = app.server.record("tasks", "503");
        assertEquals(50, task.get("taskStatus").getAsInt());
        // Entry 0 of rstli is item m1, the item that was photographed, with the same image link.
        JsonObject first = task.getAsJsonArray("rstli").get(0).getAsJsonObject();
        assertEquals("m1", first.get("id").getAsString());
        assertEquals(photo, first.get("img").getAsString());
        AppDriver.await(() -> AppDriver.texts(detail).contains("提交任务"));
    }
}
