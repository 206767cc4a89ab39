/*
 * Drives the lift tab through AppDriver to a lift's map screen, long-presses the map to move the
 * lift's marker, saves the position with 更新位置, and checks the server's record of lift 101. The
 * helpers read the single marker on screen and build a touch that is held past the long-press
 * timeout. The main looper is advanced between the two touch events so the gesture can be
 * recognized. Each test gets its own AppDriver, which is stopped afterwards.
 */
package com.branemex.lift.ui.lift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.branemex.lift.AppDriver;
import com.branemex.lift.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** A lift's position is placed on the map by a long press and stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLatLonTest {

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
    public void longPressPlacesTheLiftAndSavesIt() throws Exception {
        Activity lifts = LiftTab.lifts(app, "zhangwei", "阳光花园", "1栋-1号梯");
        Activity map = LiftTab.open(lifts, LiftTab.row(lifts, "1栋-1号梯"), "位置码：P0101");
        MapView mapView = map.findViewById(R.id.map);
        // the lift's marker at its stored position
        assertEquals(new LatLng(30.276543, 120.123456).toString(), marker(mapView).toString());

        // The press lands a quarter of the width and height in from the top-left corner; the check
        // below only needs the new latitude to differ from the stored one by more than 1e-6.
        longPress(mapView, mapView.getWidth() / 4f, mapView.getHeight() / 4f);
        LatLng placed = marker(mapView);
        assertNotEquals(30.276543, placed.latitude, 1e-6);
        AppDriver.click(map, "更新位置");
        AppDriver.await(() -> "更新经纬度成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server stores longitude first, then latitude, each with six decimals and joined by a
        // comma, so 120.1 and 30.2 become "120.100000,30.200000"; Locale.CHINA keeps the decimal
        // separator a period.
        assertEquals(String.format(Locale.CHINA, "%.6f,%.6f", placed.longitude, placed.latitude),
                app.server.record("lifts", "101").get("position").getAsString());
    }

    private static LatLng marker(MapView mapView) {
        // Fails unless exactly one marker is on screen, so the long press may not add a second
        // marker beside the first.
        assertEquals(1, mapView.getMap().getMapScreenMarkers().size());
        return mapView.getMap().getMapScreenMarkers().get(0).getPosition();
    }

    /** A finger held down on the view past the long-press time, then lifted. */
    private static void longPress(MapView view, float x, float y) {
        // Both events carry this down time, as the events of one gesture must.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves Robolectric's main-looper clock past the long-press timeout by 100 ms, so the
        // view's pending long-press callback runs before the finger lifts; without it the pair of
        // events would read as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
    }
}
