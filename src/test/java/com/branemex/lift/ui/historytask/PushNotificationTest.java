/*
 * Delivers two pushes to a logged-in user. In the first, the test publishes a task through the
 * server's HTTP API and then hands the push to PushDelivery.deliverToApp. The task count on the
 * main screen rises from 8 to 9 with no manual refresh, and the tap, replayed through tap(), opens
 * the task's track screen. In the second, PushDelivery.deliver posts a notification for
 * NotificationActivity with the place in its extras. The popup it opens shows the address and,
 * once a location broadcast arrives, an arrival estimate.
 */
package com.branemex.lift.ui.historytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.PushDelivery;
import com.branemex.lift.AppDriver;
import com.branemex.lift.ui.app.NotificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A push reaches the app. Through the push service's own channel the app's receiver reloads
 * today's tasks and leaves the push for the screen its notification opens; through a phone maker's
 * channel the notification opens its popup with the push.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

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
    public void pushedTaskReloadsTasksAndOpensItsTrack() throws Exception {
        Activity main = app.login("zhangwei");
        // The first count must show before the push, so the later rise to 9 is due to the push and
        // not to the first load.
        AppDriver.await(() -> AppDriver.texts(main).contains("8"));

        // a task is published for him from the web console, and the server pushes it
        publish("taskType=2&liftIds=102", app.server.login("zhangwei"));
        Map<String, String> extras = new HashMap<>();
        extras.put("taskId", "514");
        extras.put("taskType", "2");
        // The returned id is the notification's, which tap() uses to find the intent a tap would
        // start.
        int id = PushDelivery.deliverToApp(main, "empl_1", TrackInfoActivity.class, "新任务", "2栋-1号梯 维修", extras);
        AppDriver.await(() -> AppDriver.texts(main).contains("9"));

        // The intent saved in the notification's pending intent is launched directly; that is how
        // a tap is replayed here.
        Activity track = AppDriver.launch(TrackInfoActivity.class, tap(main, id));
        AppDriver.await(() -> AppDriver.texts(track).containsAll(Arrays.asList("张伟", "发布任务")));
    }

    @Test
    public void pushThroughAPhoneMakerOpensItsPopup() throws Exception {
        Activity main = app.login("zhangwei");
        Map<String, String> extras = new HashMap<>();
        extras.put("taskId", "501");
        extras.put("latitude", "30.276543");
        extras.put("longitude", "120.123456");
        extras.put("projectName", "阳光花园");
        extras.put("address", "杭州市西湖区文三路100号");
        int id = PushDelivery.deliver(main, "empl_1", NotificationActivity.class, "新任务", "1栋-1号梯 困人", extras);
        Activity route = AppDriver.launch(NotificationActivity.class, tap(main, id));
        assertTrue(AppDriver.texts(route).contains("杭州市西湖区文三路100号"));
        // with a location fix the ride route leads to the pushed place, some 800 m away
        route.sendBroadcast(new Intent("com.branemex.lift.latlon").putExtra("lat", 30.27).putExtra("lon", 120.12),
                "com.branemex.lift.permission");
        AppDriver.await(() -> AppDriver.texts(route).contains("预计到达：3分钟后(默认骑行)"));
    }

    /** The intent a tap on the notification starts. */
    private static Intent tap(Context context, int id) {
        // Two shadows deep: the manager's shadow finds the posted notification by id, and the
        // pending intent's shadow gives back the intent it wraps.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(shadowOf(manager).getNotification(id).contentIntent).getSavedIntent();
    }

    private void publish(String form, String token) throws Exception {
        // The task is published straight on the server with the user's token in a header and a
        // form body, without going through the app.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.url() + "/foreignAPI/task/publish").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request; a reply other than 200 fails before the
        // record is checked.
        assertEquals(200, http.getResponseCode());
        assertTrue(app.server.record("tasks", "514") != null);
    }
}
