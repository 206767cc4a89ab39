/*
 * Checks the project's lift list in two ways. An end-to-end run opens 阳光花园 and 新城商场 through
 * LiftTab and checks each row's status and part labels, its camera icon, and the intent a tapped
 * row starts. A direct test of LiftAdapter binds one row per status code and reads the label and
 * its colour. Started screens are read from Robolectric's activity shadow as intents and never
 * run, so only their class and extras are checked.
 */
package com.branemex.lift.ui.lift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.lift.LiftTab;
import com.branemex.lift.ui.lift.bean.LiftBean;
import com.branemex.lift.ui.lift.record.EscalatorActivity;
import com.branemex.lift.ui.lift.record.RealTimeMonitorActivity;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A project's lifts with their state and parts; a lift opens its monitor by camera type. */
@RunWith(RobolectricTestRunner.class)
public class LiftListTest {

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
    public void liftsOfAProjectOpenTheirMonitor() throws Exception {
        Activity main = LiftTab.projects(app, "zhangwei");
        Activity lifts = LiftTab.open(main, "阳光花园");
        AppDriver.await(() -> AppDriver.texts(lifts).contains("2栋-1号梯"));
        // 1栋-1号梯 has an open trapped-person task and every part; 2栋-1号梯 a maintenance task and none
        assertTrue(AppDriver.texts(lifts).containsAll(List.of("阳光花园", "1栋-1号梯", "关人", "监控盒子(在线)", "维保", "监控盒子")));
        // Icons are compared by the resource each drawable was created from, in the order the rows
        // are attached: green for 1栋-1号梯, then gray for 2栋-1号梯.
        assertEquals(List.of(R.mipmap.icon_camera_green, R.mipmap.icon_camera_gray), cameraIcons(lifts));

        // A lift row starts RealTimeMonitorActivity, carrying the device number and the lift id as
        // extras.
        Intent monitor = startedBy(lifts, "1栋-1号梯");
        assertEquals(RealTimeMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("D20190101", monitor.getStringExtra("deviceNo"));
        assertEquals("101", monitor.getStringExtra("liftId"));

        // the escalator of 新城商场 opens the passenger flow screen with its counter
        AppDriver.type(main, "搜索小区名称或地址", "新城");
        ((EditText) main.findViewById(R.id.community_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs on the project screen, which is still alive beneath the lift list.
        AppDriver.await(() -> AppDriver.texts(main).contains("新城商场"));
        Activity mall = LiftTab.open(main, "新城商场");
        AppDriver.await(() -> AppDriver.texts(mall).contains("保驾"));
        // An escalator row starts EscalatorActivity instead, with its counter number under the
        // dhNO extra.
        Intent escalator = startedBy(mall, "主楼-1号扶梯");
        assertEquals(EscalatorActivity.class.getName(), escalator.getComponent().getClassName());
        assertEquals("DH0105", escalator.getStringExtra("dhNO"));
    }

    /** The lift status label of each state code, the trapped state in its own colour. */
    @Test
    public void liftStatusLabels() {
        // A bare activity only supplies a context for inflating rows and resolving colours; no
        // server is used in this test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Codes and labels pair by index, so code 1 is 关人 and code 0 is 正常.
        String[] codes = {"1", "2", "3", "4", "5", "0"};
        String[] labels = {"关人", "维修", "维保", "年检", "保驾", "正常"};
        List<LiftBean> beans = new ArrayList<>();
        for (String code : codes) {
            LiftBean lift = new LiftBean();
            lift.setLiftStatus(code);
            beans.add(lift);
        }
        LiftAdapter adapter = new LiftAdapter(R.layout.lift_item_layout, beans);
        for (int i = 0; i < codes.length; i++) {
            // Each position gets a fresh holder, so every label comes from its own bean; the
            // FrameLayout only serves as the parent for inflation.
            BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(row, i);
            TextView status = row.getView(R.id.lift_status);
            assertEquals(labels[i], status.getText().toString());
            // Index 0 is code 1, the trapped state, and it alone is expected in monitor_all_color;
            // every other state uses status_normal.
            assertEquals(activity.getColor(i == 0 ? R.color.monitor_all_color : R.color.status_normal), status.getCurrentTextColor());
        }
    }

    /**
     * Collects the resource id behind the left compound drawable of each camera_state view, from
     * the rows currently attached to the RecyclerView; rows without that view add nothing, so the
     * result can be shorter than the list.
     */
    private static List<Integer> cameraIcons(Activity lifts) {
        RecyclerView list = lifts.findViewById(R.id.recycler_view);
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView camera = list.getChildAt(i).findViewById(R.id.camera_state);
            if (camera != null) {
                // getCompoundDrawables returns left, top, right and bottom, so index 0 is the icon
                // drawn before the text.
                icons.add(shadowOf(camera.getCompoundDrawables()[0]).getCreatedFromResId());
            }
        }
        return icons;
    }

    /**
     * Clicks the text and returns the next intent the activity started, or null if the click
     * started none; each call takes that intent off the shadow's queue.
     */
    private static Intent startedBy(Activity activity, String text) throws Exception {
        AppDriver.click(activity, text);
        return shadowOf(activity).getNextStartedActivity();
    }
}
