/*
 * Checks the distance rule of the task detail's sign-in button by placing the phone at chosen
 * coordinates and reading the dialog that each tap opens. Each test opens a task with openTask,
 * which waits for the account's permissions before it touches the list, and then calls signIn as
 * often as it needs. signIn remembers the newest dialog before tapping, so a second tap in the
 * same test is told apart from the first one.
 */
package com.branemex.lift.ui.task.content;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.branemex.lift.AppDriver;
import com.branemex.lift.help.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The sign-in rule: within 1000 m of the lift a photo is asked for; farther away the distance past
 * the edge is shown; with the signAnyWhere permission (team leader) there is no distance check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.NewProcess.class)
public class SignInDistanceTest {

    /**
     * Built fresh in setUp and stopped in tearDown, so no state carries from one test to the next.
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
    public void withinOrBeyondTheCircle() throws Exception {
        // lift 103 stands at (30.2080, 120.2100)
        Activity detail = openTask("zhangwei", "维修", "滨江大厦 A座-1号梯");
        // 0.0120 degrees of latitude north of the lift is about 1330 m, so the expected text puts
        // the phone 330.3 m beyond a 1000 m circle.
        Phone.at(30.2200, 120.2100); // 1330 m north
        assertEquals(Arrays.asList("签到提醒", "距最近的签到范围330.3米\n 1.是否打开手机定位和GPS\n 2.是否授权位置信息权限", "确定"),
                signIn(detail));
        // 0.0085 degrees north is inside the 1000 m circle, so the photo request replaces the
        // distance message.
        Phone.at(30.2165, 120.2100); // 945 m
        assertEquals(Arrays.asList("签到提醒", "此次任务签到需拍摄现场照片", "去拍照"), signIn(detail));
    }

    @Test
    public void signAnyWhereSkipsTheCheck() throws Exception {
        // the team leader, far from the lift
        Activity detail = openTask("liqiang", "维保", "滨江大厦 A座-1号梯");
        // 0.0920 degrees north is about 10 km from the lift, far outside the circle, yet the
        // expected dialog is still the photo request.
        Phone.at(30.3000, 120.2100);
        assertEquals(Arrays.asList("签到提醒", "此次任务签到需拍摄现场照片", "去拍照"), signIn(detail));
    }

    private Activity openTask(String user, String tab, String task) throws Exception {
        Activity main = Phone.openTasks(app, user);
        // the account's permissions have arrived (both users may publish tasks)
        AppDriver.await(() -> PrefsUtils.getBoolean(main, "publishTask", false));
        AppDriver.click(main, tab);
        Activity detail = Phone.openTask(main, task);
        AppDriver.await(() -> AppDriver.texts(detail).contains("签到"));
        return detail;
    }

    /** Taps the sign-in button: the reminder shown, then closed. */
    private static List<String> signIn(Activity detail) throws Exception {
        // Taken before the tap so that the wait below can tell a new dialog from the one a
        // previous call dismissed; a plain null check would pass at once on the second call.
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.click(detail, "签到");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        List<String> shown = AppDriver.texts(reminder.getWindow().getDecorView());
        // Closing the reminder leaves the detail ready for another tap in the same test.
        reminder.dismiss();
        return shown;
    }
}
