/*
 * Opens 主楼-1号扶梯 of 新城商场 and checks EscalatorActivity against counter DH0105. The total and
 * crowding fields must follow the server's latest reading. The chart holds one point per hour of
 * today, or one per day of this month. The video button moves the player to LOADING and then to
 * ERROR. The screen's data binding is taken from the content view's first child so the test can
 * read its views directly. The activity is kept in a field so tearDown can close it even when an
 * assertion fails midway.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branemex.lift.AppDriver;
import com.branemex.lift.databinding.ActivityEscalatorBinding;
import com.branemex.lift.ui.lift.LiftTab;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * An escalator's passenger flow, opened from the project's lift list: the live count of
 * its camera's counter, the video, and the chart of today and this month.
 */
@RunWith(RobolectricTestRunner.class)
public class EscalatorTest {

    private AppDriver app;
    /**
     * Set once the activity is running; it stays null if the test fails before then, which
     * tearDown checks.
     */
    private EscalatorActivity escalator;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        if (escalator != null) {
            AppDriver.close(escalator);
        }
        app.stop();
    }

    @Test
    public void liveCountVideoAndChart() throws Exception {
        Activity lifts = LiftTab.lifts(app, "zhangwei", "新城商场", "主楼-1号扶梯");
        AppDriver.click(lifts, "主楼-1号扶梯");
        escalator = (EscalatorActivity) AppDriver.next(lifts);
        ActivityEscalatorBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) escalator.findViewById(android.R.id.content)).getChildAt(0));

        // the counter's riders so far today and whether the steps are crowded, as it last counted
        AppDriver.await(() -> {
            // The reading changes over time, so it is fetched anew on each poll and compared with
            // what the screen shows at that moment.
            JsonObject reading = app.server.reading("DH0105");
            return reading != null && screen.totalText.getText().toString().equals(reading.get("inTotal").getAsString())
                    && escalator.crowding.get().equals(reading.get("crowding").getAsString().equals("N") ? "否" : "是");
        });

        // today: one point an hour up to this one; this month: one a day, today highlighted
        Calendar now = Calendar.getInstance();
        AppDriver.await(() -> screen.chart.getData() != null);
        // Hours 0 up to the current one, so at 14:xx the chart has 15 points.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) + 1, points(screen));

        // 本月 then straight back to 今日, before the month's reply is in: the chart stays on today
        tap(escalator, "本月");
        // Both taps happen before the looper runs, so the month request is still in flight when 今日
        // is chosen again.
        tap(escalator, "今日");
        // Once the month data arrives it must be kept in monthEntries without replacing today's
        // chart.
        AppDriver.await(() -> !escalator.monthEntries.isEmpty());
        assertEquals(now.get(Calendar.HOUR_OF_DAY) + 1, points(screen));
        // The chart's data set must hold the very entries of todayEntries.
        assertEquals(escalator.todayEntries, screen.chart.getData().getDataSets().get(0).getEntries());

        AppDriver.click(escalator, "本月");
        // One point per day up to today, so on the 9th the chart has 9 points.
        AppDriver.await(() -> points(screen) == now.get(Calendar.DAY_OF_MONTH));
        // The highlighted entry's x value is today's day of the month.
        assertEquals(now.get(Calendar.DAY_OF_MONTH), screen.chart.getHighlighted().getX(), 0);

        // the camera's stream: RTMP can't open here, so the player ends in its error state
        screen.startVideoButton.performClick();
        assertEquals(PlaybackState.LOADING, escalator.playState.get());
        AppDriver.awaitWhileTime(() -> escalator.playState.get() == PlaybackState.ERROR);
    }

    /** Taps the view showing the text at once, without letting the main thread handle replies first. */
    private static void tap(Activity activity, String text) {
        // findViewsWithText matches case-insensitively and by containment, and the first match is
        // clicked, so the label must be unique on screen.
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /**
     * Counts the entries of the chart's first data set; the chart must already have data, or
     * getData() returns null and this throws.
     */
    private static int points(ActivityEscalatorBinding screen) {
        LineDataSet set = screen.chart.getData().getDataSets().get(0);
        return set.getEntries().size();
    }
}
