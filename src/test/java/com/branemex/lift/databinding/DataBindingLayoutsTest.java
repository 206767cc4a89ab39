/*
 * Checks that every data-binding layout in the app inflates through DataBindingUtil, yields the
 * generated binding class expected for it, and survives a first binding pass with no variables
 * set. The single test walks a table of layout ids and expected class names against one themed
 * inflater. It collects every mismatch or runtime exception instead of stopping at the first one.
 * It then fails once, listing them all.
 */
package com.branemex.lift.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the app's DataBinderMapperImpl knows inflates through DataBindingUtil (the merged
 * mapper the build tools would generate), gives the binding class the mapper names for it, and
 * binds with no variable set.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // Wrapping the application in AppTheme makes attributes the layouts look up through the
        // theme resolve against the app's own theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Drawee views need Fresco set up before they inflate; the check keeps a later test in the
        // same process from initializing it a second time.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each row pairs a layout id with the simple name of its binding implementation. The
        // default name is the layout file's name in camel case plus "BindingImpl". Rows such as
        // "ModifyPasswordImpl" are layouts that name their binding class themselves, which then
        // gets only the "Impl" suffix.
        Object[][] layouts = {
                {R.layout.activity_account_info, "ActivityAccountInfoBindingImpl"},
                {R.layout.activity_basic_info, "ActivityBasicInfoBindingImpl"},
                {R.layout.activity_escalator, "ActivityEscalatorBindingImpl"},
                {R.layout.activity_fault_record, "ActivityFaultRecordBindingImpl"},
                {R.layout.activity_history_statics, "ActivityHistoryStaticsBindingImpl"},
                {R.layout.activity_history_task, "ActivityHistoryTaskBindingImpl"},
                {R.layout.activity_identity_card, "ActivityIdentityCardBindingImpl"},
                {R.layout.activity_lift, "ActivityLiftBindingImpl"},
                {R.layout.activity_lift_notice, "ActivityLiftNoticeBindingImpl"},
                {R.layout.activity_lift_profile_list, "ActivityLiftProfileListBindingImpl"},
                {R.layout.activity_login, "ActivityLoginBindingImpl"},
                {R.layout.activity_main, "ActivityMainBindingImpl"},
                {R.layout.activity_modify_password, "ModifyPasswordImpl"},
                {R.layout.activity_modify_phone_number, "ModifyPhoneNumberImpl"},
                {R.layout.activity_monitor_info, "ActivityMonitorInfoBindingImpl"},
                {R.layout.activity_notice_view, "ActivityNoticeViewBindingImpl"},
                {R.layout.activity_notification, "ActivityNotificationBindingImpl"},
                {R.layout.activity_publish_task, "PublishImpl"},
                {R.layout.activity_real_time_monitor, "ActivityRealTimeMonitorBindingImpl"},
                {R.layout.activity_record, "RecordImpl"},
                {R.layout.activity_record_calenday, "ActivityRecordCalendayBindingImpl"},
                {R.layout.activity_repair_inspection, "RepairInspectionImpl"},
                {R.layout.activity_repair_report, "RepairReportImpl"},
                {R.layout.activity_system_setting, "SettingImpl"},
                {R.layout.activity_task_detail, "ActivityTaskDetailBindingImpl"},
                {R.layout.activity_task_evaluation, "EvaluationImpl"},
                {R.layout.activity_task_report, "ActivityTaskReportBindingImpl"},
                {R.layout.activity_track_info, "TrackInfoImpl"},
                {R.layout.activity_update_app, "UpdateImpl"},
                {R.layout.activity_video_call, "VideoImpl"},
                {R.layout.activity_view_profile, "ActivityViewProfileBindingImpl"},
                {R.layout.activity_wb_program, "WBProgramImpl"},
                {R.layout.activity_wb_submitted_report, "WbReportImpl"},
                {R.layout.activity_wx_submitted_report, "WxReportImpl"},
                {R.layout.activity_xc_call, "ActivityXcCallBindingImpl"},
                {R.layout.dialog_menu_video, "DialogMenuVideoBindingImpl"},
                {R.layout.dialog_select_photo, "DialogSelectPhotoBindingImpl"},
                {R.layout.fragment_community, "ProjectImpl"},
                {R.layout.fragment_mine, "FragmentMineBindingImpl"},
                {R.layout.fragment_monitor, "FragmentMonitorBindingImpl"},
                {R.layout.fragment_task, "TaskImpl"},
                {R.layout.item_progress, "ItemProgressBindingImpl"},
                {R.layout.item_track_person, "ItemTrackPersonBindingImpl"},
                {R.layout.view_header, "ViewHeaderBindingImpl"},
                {R.layout.view_record_calendar, "ViewRecordCalendarBindingImpl"},
                {R.layout.view_running_1, "ViewRunning1BindingImpl"},
                {R.layout.view_running_2, "ViewRunning2BindingImpl"},
        };
        // Gathering failures instead of asserting per row lets one run report every broken layout.
        List<String> failures = new ArrayList<>();
        for (Object[] layout : layouts) {
            // The entry name, for example "activity_login", labels each failure message.
            String name = context.getResources().getResourceEntryName((int) layout[0]);
            try {
                // With no parent and attachToParent false, the root view stands alone. A layout
                // that is not a binding layout shows up as a null binding, which the next check
                // reports.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
                // Comparing simple names keeps the test from referring to the generated Impl
                // classes directly.
                if (binding == null || !binding.getClass().getSimpleName().equals(layout[1])) {
                    failures.add(name + " gave " + (binding == null ? null : binding.getClass().getSimpleName()));
                } else {
                    // This runs every binding expression at once with all variables at their
                    // defaults (null, 0, false). An expression that cannot cope with an unset
                    // variable throws here and is recorded below.
                    binding.executePendingBindings();
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so an Error still ends the test immediately.
                failures.add(name + ": " + e);
            }
        }
        // Failures join one per line, for example "activity_main gave null", and the assertion
        // passes only on an empty list.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
