/*
 * Opens a task that is already past its report and checks what its detail screen draws: the
 * header, each progress node's row, which rows carry a photo, and the single map marker of the
 * lift. The RecyclerView binds only the rows on screen, so the rows are read one at a time. Each
 * row is scrolled to, and the main looper is run, before its view holder is asked for.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.facebook.drawee.view.DraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A task's detail: its progress nodes with their times and photos, its lift on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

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
    public void nodesPhotoAndMarker() throws Exception {
        Activity main = Phone.openTasks(app, "wangfang");
        AppDriver.click(main, "滨江大厦 A座-2号梯");
        Activity detail = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(detail).contains("提交任务"));
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("滨江大厦 A座-2号梯", "杭州市滨江区江南大道200号")));

        // The only photo URL the sign-in node is expected to ask for; it starts with the test
        // server's base URL, so it is built at run time.
        String photo = app.server.url() + "/site/resource/files/sign-500.png";
        RecyclerView nodes = detail.findViewById(R.id.recyclerView);
        List<List<String>> rows = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < nodes.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling for 100 ms lets a layout pass bind position i; without it,
            // findViewHolderForAdapterPosition returns null for an off-screen row and the next
            // line throws.
            nodes.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = nodes.findViewHolderForAdapterPosition(i).itemView;
            rows.add(AppDriver.texts(row));
            DraweeView<?> image = row.findViewById(R.id.image);
            // isShown is false when the view or any of its ancestors is not visible, so a hidden
            // photo slot is not counted.
            if (image.isShown()) {
                // Photos are recorded by the row's first text, the title of its node.
                photos.add(rows.get(i).get(0));
                // asked of the server (Fresco cannot decode it under Robolectric)
                assertTrue(image.getController().toString().contains("uri=" + photo));
            }
        }
        // reached nodes with their times; the report may still be changed before the finish
        assertEquals(7, rows.size());
        // The first four nodes come back in progress order, each with its title as the first text.
        assertEquals(Arrays.asList("发布任务", "派发任务", "任务知晓", "到场签到"),
                Arrays.asList(rows.get(0).get(0), rows.get(1).get(0), rows.get(2).get(0), rows.get(3).get(0)));
        // The sign-in node's second text is its time, in the form yyyy-MM-dd HH:mm.
        assertTrue(rows.get(3).get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("填写报告", rows.get(4).get(0));
        // The third text of the report row is the change link, matched with its two leading
        // spaces; RepairReportTest clicks the same string.
        assertEquals("  修改", rows.get(4).get(2));
        // The last two nodes are not yet reached, so each of those rows holds only its title and
        // no time.
        assertEquals(Arrays.asList("完成任务"), rows.get(5));
        assertEquals(Arrays.asList("客户确认"), rows.get(6));
        // the sign-in photo
        assertEquals(Arrays.asList("到场签到"), photos);

        List<Marker> markers = ((MapView) detail.findViewById(R.id.mapView)).getMap().getMapScreenMarkers();
        // Exactly one marker is on the map.
        assertEquals(1, markers.size());
        // LatLng equality compares the coordinates exactly, so the marker must sit at these stored
        // values and not at a rounded position.
        assertEquals(new LatLng(30.2082, 120.2103), markers.get(0).getPosition());
    }
}
