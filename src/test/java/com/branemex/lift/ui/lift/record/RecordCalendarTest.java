/*
 * Opens the maintenance calendar from the 我的 tab and walks its month ViewPager. It swipes back one
 * month and forward again. It clicks the due day of two server tasks to read that day's totals.
 * Then it presses next up to the last page, January of next year, which must not move any further.
 * Each page change advances the main looper a second so the scroll can settle. clickDay and cell
 * look for a day only on the page scrolled into view, which is the one whose left edge equals the
 * pager's scroll offset.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.lift.LiftTab;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The maintenance calendar's per-day totals. */
@RunWith(RobolectricTestRunner.class)
public class RecordCalendarTest {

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
    public void dayTotals() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "我的");
        AppDriver.await(() -> AppDriver.texts(main).contains("维保日历"));
        Activity calendar = LiftTab.open(main, "维保日历");
        // Today's date as yyyy-MM-dd; its first seven characters are the month shown in the bar.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppDriver.await(() -> AppDriver.texts(calendar).containsAll(List.of("保养日历", today, today.substring(0, 7))));

        // a swipe back to last month (its page before is for a month not asked for yet), and on again
        ViewPager pager = calendar.findViewById(R.id.pager);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(last.getTime());
        // One page back is last month.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pager's parent also holds the month label, so its texts show which month is current.
        AppDriver.await(() -> AppDriver.texts((View) pager.getParent()).contains(lastMonth));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.await(() -> AppDriver.texts((View) pager.getParent()).contains(today.substring(0, 7)));

        // the day of a maintenance task two days overdue, then of one finished three days ago
        clickDay(pager, app.server.record("tasks", "513"));
        AppDriver.await(() -> AppDriver.texts(calendar).containsAll(List.of("总数：1", "已完成：0", "超期：1")));
        clickDay(pager, app.server.record("tasks", "508"));
        AppDriver.await(() -> AppDriver.texts(calendar).containsAll(List.of("总数：1", "已完成：1", "超期：0")));

        // on to the last page, January of next year: the month after it has no page
        String january = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-01";
        // In this bar, child 0 is clicked to go back a month and child 2 to go forward, both here
        // and in clickDay.
        View bar = (View) pager.getParent();
        // At most 13 clicks: from any month of this year, January of next year is 1 to 12 months
        // away, with one spare click.
        for (int i = 0; i < 13 && !AppDriver.texts(bar).contains(january); i++) {
            ((ViewGroup) bar).getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Real time passes so the request for the month after January can complete before the
        // trivially true await and the check.
        Thread.sleep(500); // the reply for the month after it comes back meanwhile
        AppDriver.await(() -> true);
        assertTrue(AppDriver.texts(bar).contains(january));
        // next on the last page stays there
        ((ViewGroup) bar).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The month is still January of next year.
        assertTrue(AppDriver.texts(bar).contains(january));
    }

    /**
     * Clicks the day the task is due on, once its total shows; a month back first when it fell in
     * the month before.
     */
    private static void clickDay(ViewPager pager, JsonObject task) throws InterruptedException {
        // einlass holds the due time in epoch milliseconds, which the Calendar reads in the
        // default time zone.
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(task.get("einlass").getAsLong());
        String month = new SimpleDateFormat("yyyy-MM").format(due.getTime());
        // The task can fall in last month (task 513 is two days overdue); in that case the back
        // button is clicked once.
        if (!AppDriver.texts((View) pager.getParent()).contains(month)) {
            ((ViewGroup) pager.getParent()).getChildAt(0).performClick();
            AppDriver.await(() -> AppDriver.texts((View) pager.getParent()).contains(month));
        }
        String day = String.valueOf(due.get(Calendar.DAY_OF_MONTH));
        // The day's total must be non-empty before the click, so the month's data has arrived.
        AppDriver.await(() -> cell(pager, day) != null
                && ((TextView) cell(pager, day).findViewById(R.id.tv_total)).getText().length() > 0);
        cell(pager, day).performClick();
    }

    /** The cell of the day on the page shown. */
    private static View cell(ViewPager pager, String day) {
        // ViewPager keeps neighbouring pages as children too; only the page whose left edge equals
        // scrollX is searched.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView page = (GridView) pager.getChildAt(i);
            // Returns the first cell on the shown page whose tv_day text equals the day, or null
            // after all pages when none matches.
            for (int j = 0; page.getLeft() == pager.getScrollX() && j < page.getChildCount(); j++) {
                if (((TextView) page.getChildAt(j).findViewById(R.id.tv_day)).getText().toString().equals(day)) {
                    return page.getChildAt(j);
                }
            }
        }
        return null;
    }
}
