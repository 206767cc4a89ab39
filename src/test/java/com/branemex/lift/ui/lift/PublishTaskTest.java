/*
 * Publishes an annual-inspection task for one lift and follows it into the task list. The lift tab
 * leads through a project and a lift row to the lift's info and its publish screen, where the type
 * and date dialogs are filled in. The server record is then checked for type, lift and due date.
 * The task tab, refreshed by calling its listener directly, must show the new count and row.
 * taskList() finds the refresh layout in the view tree; pull() starts the refresh.
 */
package com.branemex.lift.ui.lift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.widget.view.CustomSwipeRefreshLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** A task is published for a lift from its info screen and shows up in the task list. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {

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
    public void publishedTaskShowsInTheTaskList() throws Exception {
        Activity main = LiftTab.projects(app, "zhangwei");
        Activity lifts = LiftTab.open(main, "阳光花园");
        AppDriver.await(() -> AppDriver.texts(lifts).contains("2栋-1号梯"));
        // The button is looked for within that lift's row only, since every row has one.
        Activity info = LiftTab.open(lifts, LiftTab.row(lifts, "2栋-1号梯"), "完善信息");
        AppDriver.await(() -> AppDriver.texts(info).contains("发布任务"));
        Activity publish = LiftTab.open(info, "发布任务");
        assertTrue(AppDriver.texts(publish).contains("报修人：张伟"));

        // type 年检, on a day of this month other than today
        AppDriver.click(publish, "任务类型");
        // The dialog's texts sit in its own window, so clicks are made in its decor view, not the
        // screen's.
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.click(types, "年检");
        AppDriver.click(types, "确定");
        AppDriver.click(publish, "任务时间");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar day = Calendar.getInstance();
        // d % 28 + 1 never equals d and stays within 1 to 28, which every month has: the 5th gives
        // 6, the 28th gives 1, the 31st gives 4.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) % 28 + 1);
        // The test takes the third wheel as the day; turn() also tells the wheel's listener, as a
        // swipe would.
        LiftTab.turn(LiftTab.wheels(picker).get(2), day.get(Calendar.DAY_OF_MONTH));
        AppDriver.click(picker, "确定");
        // The same yyyy-MM-dd form is expected on screen and from the server's stored time.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        AppDriver.await(() -> AppDriver.texts(publish).containsAll(List.of("任务类型：年检", "任务时间：" + date)));
        AppDriver.click(publish, "发布");
        // The publish screen finishing is taken as the server having accepted the task.
        AppDriver.await(publish::isFinishing);

        // the server holds it, due at the end of the day picked
        JsonObject task = app.server.record("tasks", "514");
        // The server holds 年检 as type 4. The due time lies in einlass as milliseconds, which,
        // formatted in the local zone, must give the day picked.
        assertEquals("4", task.get("taskType").getAsString());
        assertEquals("102", task.get("liftId").getAsString());
        assertEquals(date, new SimpleDateFormat("yyyy-MM-dd").format(new Date(task.get("einlass").getAsLong())));

        // back on the task tab, pulled down to refresh: three annual inspections where there were two
        AppDriver.click(main, "任务");
        pull(taskList(main.getWindow().getDecorView()));
        // The tab count reads 9 once the refreshed list is in, with 3 under 年检 where the seed had
        // 2.
        AppDriver.await(() -> AppDriver.texts(main).contains("9"));
        List<String> tabs = AppDriver.texts(main);
        assertEquals("3", tabs.get(tabs.indexOf("年检") + 1));
        AppDriver.click(main, "年检");
        // scrollTo fails if the new row never shows in the 年检 list.
        LiftTab.scrollTo(main, main.findViewById(R.id.recycler_view), "阳光花园 2栋-1号梯");
    }

    private static CustomSwipeRefreshLayout taskList(View view) {
        // Same depth-first search as in the other tests: the first refresh layout found wins, and
        // null comes back if there is none.
        if (view instanceof CustomSwipeRefreshLayout) {
            return (CustomSwipeRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CustomSwipeRefreshLayout found = taskList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Pulls the list down, as a person does to refresh it. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // This pull makes no touch gesture. It turns the spinner on and calls the private listener
        // directly, so only the reload is exercised.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
