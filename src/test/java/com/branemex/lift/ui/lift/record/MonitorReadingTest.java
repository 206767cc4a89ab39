/*
 * Launches RealTimeMonitorActivity directly from a hand-built intent, with no server. It feeds the
 * screen readings that fastjson parses from messages shaped like the box's. read passes each bean
 * to updateLiftStatus and then to updateDeviceStatus. It then advances the main looper 50 ms so
 * posted view updates land before the cells are read. The liftStatus extra decides the
 * service-mode cell: 0 gives 正常 and 1 gives 检修.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.branemex.lift.AppDriver;
import com.branemex.lift.databinding.ActivityRealTimeMonitorBinding;
import com.branemex.lift.ui.lift.bean.RealTimeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * One reading of a lift's monitoring box, as the monitor shows it: the two device families code
 * the door and the direction differently, a lift under maintenance shows 检修, and fields a
 * message leaves out keep what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorReadingTest {

    private RealTimeMonitorActivity monitor;
    private ActivityRealTimeMonitorBinding screen;

    @After
    public void tearDown() {
        AppDriver.close(monitor);
    }

    private void open(String liftStatus) throws Exception {
        // Every message below carries deviceMonitorId D1, the same value as the deviceNo extra set
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTimeMonitorActivity.class)
                .putExtra("liftNo", "A座-1号梯").putExtra("liftStatus", liftStatus).putExtra("projectName", "滨江大厦")
                .putExtra("baseFloor", "1").putExtra("liftNumber", "L330108001").putExtra("deviceNo", "D1")
                .putExtra("cameraNo", "").putExtra("cameraType", "");
        monitor = AppDriver.launch(RealTimeMonitorActivity.class, intent);
        screen = DataBindingUtil.getBinding(((ViewGroup) monitor.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void read(String message) {
        // fastjson accepts the unquoted keys and single-quoted values used in these messages.
        RealTimeBean bean = JSON.parseObject(message, RealTimeBean.class);
        monitor.updateLiftStatus(bean);
        monitor.updateDeviceStatus(bean);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The cells of a page: people in the car, floor, door, direction, speed, service mode; then the second page's. */
    private List<String> page(int index) {
        return AppDriver.texts(screen.viewPager.getChildAt(index));
    }

    @Test
    public void nayarBox() throws Exception {
        open("0");
        read("{deviceMonitorId:'D1',deviceType:'Nayar',useEntitiesNum:'1号梯',currentfloor:'1',humanInOrNon:'1',"
                + "serviceMode:'1',carState:'1',runningState:'-1',liftSpeed:'1.50',liftLock:'N',brakeHold:'loose',"
                + "safetyLoop:'normal',doormachine:'run',overhaul:'N',electric:'battery',runTotal:'25000',"
                + "openTotal:'312',bendTotal:'9999',distanceTotal:'123456',timeTotal:'172800'}");
        // The title puts useEntitiesNum in brackets.
        assertEquals("实时数据：(1号梯)", monitor.monitorTitle.get());
        // For the Nayar family, carState 1 is shown as 开 and runningState -1 as 下行.
        assertEquals(List.of("有", "1", "开", "下行", "1.50", "正常"), page(0));
        assertEquals(List.of("是", "否", "蓄电池", "松闸", "运行", "否", "松闸"), page(1));
        // Totals are formatted: distanceTotal 123456 becomes 123.46k, timeTotal 172800 becomes 2天
        // (172800 seconds is two days), and runTotal 25000 becomes 2.50万; openTotal and bendTotal
        // show as given.
        assertTrue(AppDriver.texts(monitor).containsAll(List.of("123.46k", "2天", "2.50万", "312", "9999")));
    }

    @Test
    public void otherBoxUnderMaintenanceAndPartialMessages() throws Exception {
        open("1");
        read("{deviceMonitorId:'D1',deviceType:'standard',currentfloor:'5',humanInOrNon:'0',serviceMode:'1',"
                + "doorOpenOrClose:'0',runningState:'10',liftSpeed:'2.00'}");
        // For the standard family the door comes from doorOpenOrClose, where 0 is shown as 开, and
        // runningState 10 is shown as 上行; liftStatus 1 makes the last cell 检修 even though
        // serviceMode is 1.
        assertEquals(List.of("无", "5", "开", "上行", "2.00", "检修"), page(0));
        // only the direction: the door, floor and speed stay
        read("{deviceMonitorId:'D1',deviceType:'standard',runningState:'0'}");
        // runningState 0 is shown as 停止 and sets the speed cell to 0, while floor and door keep
        // their earlier values.
        assertEquals(List.of("无", "5", "开", "停止", "0", "检修"), page(0));
    }
}
