/*
 * Walks a repair task through its repair report screens, checking the outcome in the task record
 * that app.server holds. signedInTaskDetail logs in and opens the task, and pick drives the option
 * dialogs. The inspection screen is reached through its data binding so its list rows can be
 * searched with row. The first test submits a complete report, checks the stored record, reopens
 * the report and deletes its only entry. The second tries incomplete input and expects each
 * attempt to be refused with a toast while the task status stays 40.
 */
package com.branemex.lift.ui.task.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.databinding.RepairInspection;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The repair report of a signed-in repair task: phenomena, faults and duties picked from
 * the server's options, an inspection-reason-handling entry built on its own screen, a safety
 * warning answered, then submitted; opened again, it shows the saved archive.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairReportTest {

    /**
     * A new driver is built before each test and stopped after it, so every test starts again from
     * login.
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
    public void pickedEntriesAreSubmittedAndShownAgain() throws Exception {
        Activity detail = signedInTaskDetail();
        AppDriver.click(detail, "填写急修单");
        Activity report = AppDriver.next(detail);
        // The safety warning text appearing is taken as the sign that the report screen has
        // finished loading before any option is picked.
        AppDriver.await(() -> AppDriver.texts(report).contains("已确认轿厢内无人"));

        pick(report, "选择故障现象", "开关门异常");
        AppDriver.click(report, "选择检修-原因-处理");
        Activity inspection = AppDriver.next(report);
        AppDriver.click(inspection, "层门门锁");
        AppDriver.click(inspection, "门锁触点氧化");
        AppDriver.click(inspection, "清洁触点");
        // a second entry started, then deleted: confirm keeps the completed one
        AppDriver.click(inspection, "曳引机");
        // The binding is taken from the first child of the content view, which gives typed access
        // to the inspection list.
        RepairInspection screen = DataBindingUtil.getBinding(((ViewGroup) inspection.findViewById(android.R.id.content)).getChildAt(0));
        // row() only scans children currently laid out, so the list is scrolled until the second
        // entry is attached before its row is looked up.
        screen.inspectionList.scrollToPosition(1);
        AppDriver.await(() -> AppDriver.texts(screen.inspectionList).contains("曳引机"));
        AppDriver.click(row(screen.inspectionList, "曳引机"), "删除");
        AppDriver.click(inspection, "确定");
        AppDriver.await(() -> AppDriver.texts(report).contains("清洁触点"));
        pick(report, "选择非产品故障", "进水");
        pick(report, "选择故障责任", "维保单位责任");
        AppDriver.click(report, "否"); // the first warning: no warning sign set up
        AppDriver.click(report, "提交");
        // Submitting finishes the report screen, and the record is read only once that has
        // happened.
        AppDriver.await(report::isFinishing);

        JsonObject task = app.server.record("tasks", "499");
        // After submission the task status is 50, while the refused attempts in the other test
        // leave it at 40.
        assertEquals(50, task.get("taskStatus").getAsInt());
        JsonObject result = task.getAsJsonObject("repairResult");
        JsonObject check = result.getAsJsonArray("checks").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("层门门锁", "门锁触点氧化", "清洁触点"), Arrays.asList(check.get("inspection").getAsString(),
                check.get("reason").getAsString(), check.get("handle").getAsString()));
        // The repairCode values are compared as one string, so their order in the phenomenons
        // array counts as well.
        assertEquals("[\"P01\",\"F03\",\"R01\"]", codes(result));
        assertEquals("否", result.getAsJsonArray("warnings").get(0).getAsJsonObject().get("safeResult").getAsString());

        // the report node of the detail now offers to change the report
        RecyclerView nodes = detail.findViewById(R.id.recyclerView);
        // Scrolling to position 4 brings the report node into view before its label is searched.
        // The label's two leading spaces are part of the matched text.
        nodes.scrollToPosition(4);
        AppDriver.await(() -> AppDriver.texts(detail).contains("  修改"));
        AppDriver.click(detail, "  修改");
        Activity saved = AppDriver.next(detail);
        AppDriver.await(() -> AppDriver.texts(saved).contains("清洁触点"));
        assertTrue(AppDriver.texts(saved).containsAll(Arrays.asList("开关门异常", "层门门锁", "门锁触点氧化", "进水", "维保单位责任")));
        RadioButton firstNo = (RadioButton) ((View) saved.findViewById(R.id.radio_no));
        // The "否" answer given before submitting is expected to come back checked on the saved
        // report.
        assertTrue(firstNo.isChecked());

        // deleting every entry on the inspection screen clears them from the report too
        AppDriver.click(saved, "选择检修-原因-处理 :");
        Activity entries = AppDriver.next(saved);
        RepairInspection shown = DataBindingUtil.getBinding(((ViewGroup) entries.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.await(() -> AppDriver.texts(shown.inspectionList).contains("层门门锁"));
        // The entry deleted here is the only one, so confirming leaves the report with no
        // inspection entries.
        AppDriver.click(row(shown.inspectionList, "层门门锁"), "删除");
        AppDriver.click(entries, "确定");
        AppDriver.await(entries::isFinishing);
        assertFalse(AppDriver.texts(saved).contains("清洁触点"));
    }

    @Test
    public void anIncompleteReportIsRefused() throws Exception {
        Activity detail = signedInTaskDetail();
        AppDriver.click(detail, "填写急修单");
        Activity report = AppDriver.next(detail);
        AppDriver.await(() -> AppDriver.texts(report).contains("已确认轿厢内无人"));

        AppDriver.click(report, "提交");
        // With nothing picked, the first check on submit is the phenomenon, and nothing is sent.
        assertEquals("请选择故障现象", ShadowToast.getTextOfLatestToast());
        pick(report, "选择故障现象", "困人");
        // an entry left without its handling is not taken over
        AppDriver.click(report, "选择检修-原因-处理");
        Activity inspection = AppDriver.next(report);
        AppDriver.click(inspection, "门机");
        AppDriver.click(inspection, "门刀变形");
        // Starting a new item before choosing a handling for the current entry is refused with a
        // toast.
        AppDriver.click(inspection, "曳引机");
        assertEquals("请选择处理方式", ShadowToast.getTextOfLatestToast());
        AppDriver.click(inspection, "确定");
        AppDriver.await(inspection::isFinishing);
        AppDriver.click(report, "提交");
        // The unfinished entry is not carried back to the report, so submitting still lacks an
        // inspection entry and the task keeps status 40.
        assertEquals("请选择检修项，原因及处理方式", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.texts(report).contains("门刀变形"));
        assertEquals(40, app.server.record("tasks", "499").get("taskStatus").getAsInt());
    }

    /** From the task list: the detail of T499, signed in. */
    private Activity signedInTaskDetail() throws Exception {
        Activity main = app.login("wangfang");
        AppDriver.click(main, "维修");
        AppDriver.await(() -> AppDriver.texts(main).contains("滨江大厦 A座-1号梯"));
        AppDriver.click(main, "滨江大厦 A座-1号梯");
        Activity detail = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(detail).contains("填写急修单"));
        return detail;
    }

    /** Opens the option dialog behind the label and confirms the one option. */
    private static void pick(Activity report, String label, String option) {
        AppDriver.click(report, label);
        // The latest dialog's decor view is searched instead of the activity, since the options
        // live in the dialog's own window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.click(dialog, option);
        AppDriver.click(dialog, "确定");
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are scanned, so callers scroll first. With no match this throws
        // an AssertionError naming the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String codes(JsonObject result) {
        StringBuilder codes = new StringBuilder("[");
        // A comma goes in only once something follows the opening bracket. The first code
        // therefore gives ["P01", and the next appends ,"F03".
        result.getAsJsonArray("phenomenons").forEach(p -> codes.append(codes.length() > 1 ? "," : "")
                .append('"').append(p.getAsJsonObject().get("repairCode").getAsString()).append('"'));
        return codes.append(']').toString();
    }
}
