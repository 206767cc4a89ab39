/*
 * Sets the phone's position first, then opens a repair task and its route screen. It checks that
 * the route screen shows the riding estimate and the site address, and that the map carries
 * markers for both ends with the camera between them. navigate is shared with LocationTest, which
 * opens the same screen before any fix exists.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.app.NotificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * From a task to its site, a ride route from where the phone is, drawn on the map with the
 * time it takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class)
public class NavigationTest {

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
    public void rideRouteFromHere() throws Exception {
        Activity main = Phone.openTasks(app, "zhangwei");
        // The position is set before the task opens, so the tracker already has a fix when the
        // route screen asks for one.
        Phone.at(30.2180, 120.2100); // 1.1 km north of lift 103
        AppDriver.click(main, "维修");
        Activity detail = Phone.openTask(main, "滨江大厦 A座-1号梯");
        AppDriver.await(() -> AppDriver.texts(detail).contains("签到"));

        Activity route = navigate(detail);
        // The route is shown on NotificationActivity, not on a screen of its own.
        assertTrue(route instanceof NotificationActivity);
        // 1.1 km at riding speed
        AppDriver.await(() -> AppDriver.texts(route).contains("预计到达：4分钟后(默认骑行)"));
        assertTrue(AppDriver.texts(route).contains("杭州市滨江区江南大道200号"));
        AMap map = ((MapView) route.findViewById(R.id.navigation)).getMap();
        List<LatLng> marked = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            marked.add(marker.getPosition());
        }
        // The phone's marker comes first and the lift's marker at 30.2080 second. The list
        // comparison depends on the order in which getMapScreenMarkers returns them.
        assertEquals(List.of(new LatLng(30.2180, 120.2100), new LatLng(30.2080, 120.2100)), marked);
        // the map shows both ends
        assertEquals(30.2130, map.getCameraTarget().latitude, 1e-6);
    }

    /** Taps the task's navigate icon. */
    static Activity navigate(Activity detail) throws Exception {
        ArrayList<View> icon = new ArrayList<>();
        // The icon has no text, so it is found by its content description, and the first match is
        // clicked.
        detail.getWindow().getDecorView().findViewsWithText(icon, "导航", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        return AppDriver.next(detail);
    }
}
