/*
 * Opens 2栋-1号梯's 完善信息 screen and binds the free monitoring device D20190102 to it from the part
 * list. It then unbinds the device again, checking part record 402 on the server and the info
 * screen at each step. Along the way it confirms that a selection hidden by an empty search result
 * binds nothing. The info activity stays open beneath the part list, so it has to pick up the
 * binding when the list finishes and reload after 解绑.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.lift.LiftTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A lift's basic info; a part is bound from the part list and unbound again. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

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
    public void bindAndUnbindAPart() throws Exception {
        Activity lifts = LiftTab.lifts(app, "zhangwei", "阳光花园", "2栋-1号梯");
        Activity info = LiftTab.open(lifts, LiftTab.row(lifts, "2栋-1号梯"), "完善信息");
        AppDriver.await(() -> AppDriver.texts(info).containsAll(List.of("电梯编号：L330106002", "场所类型：住宅", "有无机房：有")));
        // Before binding, the lift has no device, so no unbind button is shown.
        assertFalse(AppDriver.texts(info).contains("解绑"));

        // the first 绑定 is the monitoring device's: its list offers the free devices
        Activity parts = LiftTab.open(info, "绑定");
        AppDriver.await(() -> AppDriver.texts(parts).contains("D20190102"));
        assertTrue(AppDriver.texts(parts).contains("绑定监测设备"));
        // a row tapped, then a search that finds nothing: confirm has nothing left to bind
        AppDriver.click(parts, "D20190102");
        EditText search = parts.findViewById(R.id.edit_text);
        search.setText("D2099");
        AppDriver.click(parts, "搜索");
        AppDriver.await(() -> AppDriver.texts(parts).contains("没有相关设备"));
        AppDriver.click(parts, "确定");
        // Waits for either outcome so the test cannot hang: the 未选择 toast when the search dropped
        // the selection, or a binding if one went through; the next line then requires the former.
        AppDriver.await(() -> "未选择".equals(AppDriver.toast()) || app.server.record("parts", "402").has("liftId"));
        assertFalse(app.server.record("parts", "402").has("liftId"));
        // An empty search brings back the full list, where the device has to be chosen again.
        search.setText("");
        AppDriver.click(parts, "搜索");
        AppDriver.await(() -> AppDriver.texts(parts).contains("D20190102"));
        AppDriver.click(parts, "D20190102");
        AppDriver.click(parts, "确定");
        // A successful bind closes the part list.
        AppDriver.await(parts::isFinishing);
        assertEquals("102", app.server.record("parts", "402").get("liftId").getAsString());
        // the info screen hears of it and shows the device, with its unbind button
        AppDriver.await(() -> AppDriver.texts(info).contains("监测设备：D20190102"));
        assertTrue(AppDriver.texts(info).contains("解绑"));

        AppDriver.click(info, "解绑");
        AppDriver.await(() -> !app.server.record("parts", "402").has("liftId"));
        AppDriver.await(() -> "解绑设备成功".equals(toast()));
        // the page reloads: the device and its unbind button are gone
        AppDriver.await(() -> !AppDriver.texts(info).contains("解绑"));
        assertFalse(AppDriver.texts(info).contains("监测设备：D20190102"));
    }

    /**
     * Returns the latest toast's text when its view is a TextView, and null when there is no toast
     * or it holds another view, so the await keeps polling instead of throwing.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || !(toast.getView() instanceof TextView) ? null : ((TextView) toast.getView()).getText().toString();
    }
}
