/*
 * Walks the history screens from the mine tab. The statistics screen's counts are read through
 * count(), which finds a type's label by its text and takes the view beside it, and drag() turns
 * the year wheel with synthetic touch events. From the counts the test opens the maintenance
 * tasks, one task's track with the full-screen viewer of its finish photo, and the task's report,
 * whose first photo starts DragPhotoActivity with the server's image URL. The period text is
 * computed from the device clock, so the expectations follow the current year and month.
 */
package com.branemex.lift.ui.historytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.app.DragPhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The work history from the mine tab: finished tasks counted per type for the year and
 * month picked (or for all time), the tasks of a type, and one task's track with its staff, its
 * progress and the report it ended with; a photo of that report full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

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
    public void countsPerTypeLeadToATasksTrackAndReport() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "我的");
        AppDriver.click(main, "历史任务");
        Activity statics = AppDriver.next(main);

        // the wheel stands at this year: dragged one year back, last year without work
        drag(statics.findViewById(R.id.year_text), 40);
        Thread.sleep(300); // the wheel settles on a timer thread of its own
        // With a condition already true, this returns at its first check; it is here for whatever
        // AppDriver.await runs before checking, once the sleep has let the wheel settle.
        AppDriver.await(() -> true);
        AppDriver.click(statics, "确定");
        // Waiting on the repair count, rather than sleeping, covers the reload after confirming;
        // last year is expected to have no work, so it reads 0.
        AppDriver.await(() -> count(statics, "维修任务").getText().toString().equals("0单"));
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // The period label joins the year and the two-digit month: in March of a year Y, after one
        // step back, it reads (Y-1)-03.
        assertTrue(AppDriver.texts(statics).contains((year - 1) + "-" + month()));
        // all the finished tasks: T509 trapped, T507 and T510 repair, T508 maintenance
        AppDriver.click(statics, "取消");
        // Cancelling the picker drops the period, so the counts cover all finished tasks and the
        // repair count rises to 2.
        AppDriver.await(() -> count(statics, "维修任务").getText().toString().equals("2单"));
        assertEquals(Arrays.asList("1单", "1单", "0单", "0单"), Arrays.asList(count(statics, "关人任务").getText().toString(),
                count(statics, "维保任务").getText().toString(), count(statics, "年检任务").getText().toString(),
                count(statics, "保驾任务").getText().toString()));

        count(statics, "维保任务").performClick();
        Activity tasks = AppDriver.next(statics);
        AppDriver.await(() -> AppDriver.texts(tasks).contains("任务地址：杭州市西湖区文三路100号"));
        AppDriver.click(tasks, "任务地址：杭州市西湖区文三路100号"); // T508
        Activity track = AppDriver.next(tasks);
        AppDriver.await(() -> AppDriver.texts(track).containsAll(Arrays.asList("张伟", "维保工", "发布任务")));
        assertTrue(AppDriver.texts(track).contains("杭州市西湖区文三路100号"));
        // the photo of the finish node opens full screen
        RecyclerView nodes = track.findViewById(R.id.track_list);
        // The test takes position 5 as the finish node. It scrolls there and waits, because a view
        // holder exists only for a row that has been laid out.
        nodes.scrollToPosition(5);
        AppDriver.await(() -> nodes.findViewHolderForAdapterPosition(5) != null);
        nodes.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.image).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The viewer is a dialog whose content root is a ViewPager of photos.
        assertTrue(viewer.isShowing() && ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ViewPager);
        viewer.dismiss();

        AppDriver.click(track, "查看报告");
        Activity report = AppDriver.next(track);
        AppDriver.await(() -> AppDriver.texts(report).contains("机房、滑轮间环境"));
        List<String> shown = AppDriver.texts(report);
        // shown.toString() as the message prints every text on the screen if the assertion fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("维保工作的说明事项：\n运行正常",
                "其他意见、要求或建议：\n服务及时", "客户满意度评价：\n满意")));
        // an item's photo opens full screen, from the thumbnail
        RecyclerView items = report.findViewById(R.id.report_list);
        // Position 0 needs no scroll, since the first row is laid out once the report's texts
        // show.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent photo = shadowOf(report).getNextStartedActivity();
        assertEquals(DragPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(app.server.url() + "/site/resource/files/finish-508.png", photo.getStringExtra("image"));
        // The recorded intent is launched by hand. The viewer then holds exactly one page, whose
        // image must finish loading.
        Activity fullScreen = AppDriver.launch(DragPhotoActivity.class, photo);
        ViewPager pages = fullScreen.findViewById(R.id.view_pager);
        AppDriver.await(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    /** The count button beside a type's label. */
    private static TextView count(Activity statics, String label) {
        // Each of the five views, looked up by id, is matched by its text, and the count is taken
        // as the second child of the row it sits in. A label that matches none fails the test with
        // its name.
        for (View row : new View[]{statics.findViewById(R.id.day_text), statics.findViewById(R.id.start_label),
                statics.findViewById(R.id.end_text), statics.findViewById(R.id.start_picker), statics.findViewById(R.id.end_picker)}) {
            if (((TextView) row).getText().toString().equals(label)) {
                return (TextView) ((ViewGroup) row.getParent()).getChildAt(1);
            }
        }
        throw new AssertionError("no " + label);
    }

    /** A finger drawn over the wheel by dy pixels (up when negative), then lifted. */
    private static void drag(View wheel, float dy) {
        // All events share the down time t and are 50 ms apart. One move halfway lets the wheel
        // see a continuous drag: for dy 40 the finger goes from the centre y to y+20, then y+40,
        // then lifts.
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y + dy / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    private static String month() {
        // Calendar months count from 0, so March gives 2+1 = 3, padded to "03" to match the period
        // label.
        return String.format("%02d", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
    }
}
