/*
 * Opens a repair task's route screen before any location fix exists, and checks that no arrival
 * estimate is shown after a second. It then supplies one fix and waits for the estimate.
 * Phone.NewProcess clears the tracker singleton before the app starts, so a fix left over from an
 * earlier test cannot make the route appear early.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.branemex.lift.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app follows the phone's position from its start; each fix is broadcast to the
 * screens that listen, and the route to a site is planned once the first fix arrives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class)
public class LocationTest {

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
    public void firstFixReachesTheRouteScreen() throws Exception {
        Activity main = Phone.openTasks(app, "zhangwei");
        AppDriver.click(main, "维修");
        Activity detail = Phone.openTask(main, "滨江大厦 A座-1号梯");
        AppDriver.await(() -> AppDriver.texts(detail).contains("签到"));
        Activity route = NavigationTest.navigate(detail);
        // One simulated second lets pending work run, so a missing estimate means the screen is
        // waiting for a fix and not just slow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AppDriver.texts(route).toString().contains("预计到达"));

        Phone.at(30.2125, 120.2100); // 500 m north of lift 103
        // At 500 m the estimate is 2 minutes at riding speed, compared with 4 minutes for the 1.1
        // km in NavigationTest.
        AppDriver.await(() -> AppDriver.texts(route).contains("预计到达：2分钟后(默认骑行)"));
    }
}
