package com.branemex.lift.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A submitted repair report as the property customer views it from the task's detail
 * (the maintenance report is reached from the work history, HistoryTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SubmittedReportTest {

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
    public void customerSeesTheSubmittedRepairReport() throws Exception {
        Activity main = app.login("wuye");
        AppDriver.click(main, "维修");
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园 1栋-1号梯"));
        AppDriver.click(main, "阳光花园 1栋-1号梯"); // T507, report submitted
        Activity detail = AppDriver.next(main);
        RecyclerView nodes = detail.findViewById(R.id.recyclerView);
        AppDriver.await(() -> nodes.getAdapter().getItemCount() == 7);
        nodes.scrollToPosition(4);
        AppDriver.await(() -> AppDriver.texts(detail).contains("  查看"));
        AppDriver.click(detail, "  查看");
        Activity report = AppDriver.next(detail);

        AppDriver.await(() -> AppDriver.texts(report).contains("层门门锁"));
        assertTrue(AppDriver.texts(report).toString(), AppDriver.texts(report).containsAll(Arrays.asList(
                "开关门异常", "人为损坏", "维保单位责任", "门锁触点氧化", "清洁触点", "已设置安全警示牌")));
        // each phenomenon type has its own flow layout: type 1 (the phenomenon) the content layout
        assertEquals(Arrays.asList("开关门异常"), AppDriver.texts(report.findViewById(R.id.content_layout)));
    }
}
