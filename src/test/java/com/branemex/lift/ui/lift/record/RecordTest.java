/*
 * Drives the lift list's record screens end to end, and separately checks the fault type labels
 * that FaultRecordAdapter binds. Each test gets a fresh AppDriver in setUp, which tearDown stops,
 * so no server state or open screen carries over between tests. The first test opens the
 * maintenance list, the fault list and then the real-time monitor, each from the screen before it,
 * and waits for loaded text before asserting. The second test needs no server: it binds one row
 * for each code into a bare activity and compares the label shown.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.lift.LiftTab;
import com.branemex.lift.ui.lift.bean.MonitorFaultBean;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A lift's maintenance and fault records, and its device faults by type. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Created fresh before each test and stopped after it; every screen in the test is reached
     * through it.
     */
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
    public void recordsAndDeviceFaults() throws Exception {
        // Both record screens below are opened from this same row of the lift list, so the list
        // must still be alive when the second one opens.
        Activity lifts = LiftTab.lifts(app, "zhangwei", "阳光花园", "1栋-1号梯");
        Activity maintenance = LiftTab.open(lifts, LiftTab.row(lifts, "1栋-1号梯"), "维保记录");
        // Screens load asynchronously, so the test waits for one known record line before it reads
        // the texts for the assertion.
        AppDriver.await(() -> AppDriver.texts(maintenance).contains("保养类型：半月保"));
        assertTrue(AppDriver.texts(maintenance).containsAll(List.of("维保记录", "1栋-1号梯", "奥的斯", "维保人员：张伟")));

        // trapped-person and repair tasks, newest first
        Activity faults = LiftTab.open(lifts, LiftTab.row(lifts, "1栋-1号梯"), "故障记录");
        AppDriver.await(() -> AppDriver.texts(faults).contains("故障类型：关人"));
        // The list only lays out the rows that are visible, so the repair entry, which is further
        // down, is scrolled into view until its text appears.
        LiftTab.scrollTo(faults, faults.findViewById(R.id.rv_list), "故障类型：维修");

        // the device's faults, labelled by type, newest first
        Activity device = LiftTab.open(faults, "实时监控");
        // The end-of-list footer shows once every page has loaded, so the order checks below see
        // the whole list.
        AppDriver.await(() -> AppDriver.texts(device).contains("没有更多数据了"));
        List<String> shown = AppDriver.texts(device);
        // The labels' positions in the text list follow the order of the faults, so comparing the
        // indexes checks the newest-first sort.
        assertTrue(shown.indexOf("上行开门走车") < shown.indexOf("紧急呼叫"));
        assertTrue(shown.indexOf("紧急呼叫") < shown.indexOf("电动车报警"));
    }

    /** The label of every fault type code, unknown codes as 未知. */
    @Test
    public void faultTypeLabels() {
        // Each pair is a code and the label it must show. Codes 1 and 4 share a label, and 8 and
        // 23 have no entry in the adapter's table, so they expect 未知.
        String[][] labels = {{"0", "停车门关人"}, {"1", "长时间不关门"}, {"2", "上行开门走车"}, {"3", "下行开门走车"},
                {"4", "长时间不关门"}, {"5", "非平层停车"}, {"6", "非平层停车关人"}, {"7", "紧急呼叫"}, {"9", "冲顶"},
                {"10", "蹲底"}, {"11", "走车开门"}, {"12", "走车关门"}, {"13", "矫正信号异常"}, {"14", "矫正信号失效"},
                {"15", "速度传感器故障"}, {"16", "撞击"}, {"17", "呼叫按钮电量低"}, {"18", "烟雾传感器故障"},
                {"19", "人员超限报警"}, {"20", "电动车报警"}, {"21", "电梯超速10%"}, {"22", "自由落体报警"},
                {"31", "设备本体加速度计数据链断裂"}, {"98", "普通故障"}, {"99", "关人故障"}, {"8", "未知"}, {"23", "未知"}};
        List<MonitorFaultBean> faults = new ArrayList<>();
        for (String[] label : labels) {
            MonitorFaultBean fault = new MonitorFaultBean();
            fault.setTroubleType(label[0]);
            // Every bean has the same time, so only the type code differs between rows and the
            // label is the only thing under test.
            fault.setTroubleTime(1_700_000_000_000L);
            faults.add(fault);
        }
        // A bare activity only supplies a themed context for inflating the rows; none of the app's
        // screens is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaultRecordAdapter adapter = new FaultRecordAdapter(R.layout.item_fault, faults);
        for (int i = 0; i < labels.length; i++) {
            // A new holder for each position ensures that no text from an earlier binding can be
            // left in the view. The FrameLayout is only the parent used for inflation.
            BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(row, i);
            // The code is the assertion message, so a failure names the code whose label was
            // wrong.
            assertEquals(labels[i][0], labels[i][1], ((TextView) row.getView(R.id.textType)).getText().toString());
        }
    }
}
