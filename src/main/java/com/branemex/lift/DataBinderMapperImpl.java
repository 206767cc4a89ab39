/*
 * Maps layout resource ids and root view tags to this app's data binding classes, and maps numeric
 * binding property ids back to their names, as a DataBinderMapper for androidx data binding. A
 * static table turns each known layout id into a local index from 1 to 47. The single-view
 * getDataBinder switches on that index, checks that the view's tag names the same layout, and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a layout
 * id, and convertBrIdToString reads a separate table of property names. The layout table, the
 * switch cases and the tag map must list the same layouts with the same tag strings, or a lookup
 * returns null or throws.
 */
package com.branemex.lift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.databinding.ActivityAccountInfoBindingImpl;
import com.branemex.lift.databinding.ActivityBasicInfoBindingImpl;
import com.branemex.lift.databinding.ActivityEscalatorBindingImpl;
import com.branemex.lift.databinding.ActivityFaultRecordBindingImpl;
import com.branemex.lift.databinding.ActivityHistoryStaticsBindingImpl;
import com.branemex.lift.databinding.ActivityHistoryTaskBindingImpl;
import com.branemex.lift.databinding.ActivityIdentityCardBindingImpl;
import com.branemex.lift.databinding.ActivityLiftBindingImpl;
import com.branemex.lift.databinding.ActivityLiftNoticeBindingImpl;
import com.branemex.lift.databinding.ActivityLiftProfileListBindingImpl;
import com.branemex.lift.databinding.ActivityLoginBindingImpl;
import com.branemex.lift.databinding.ActivityMainBindingImpl;
import com.branemex.lift.databinding.ActivityMonitorInfoBindingImpl;
import com.branemex.lift.databinding.ActivityNoticeViewBindingImpl;
import com.branemex.lift.databinding.ActivityNotificationBindingImpl;
import com.branemex.lift.databinding.ActivityRealTimeMonitorBindingImpl;
import com.branemex.lift.databinding.ActivityRecordCalendayBindingImpl;
import com.branemex.lift.databinding.ActivityTaskDetailBindingImpl;
import com.branemex.lift.databinding.ActivityTaskReportBindingImpl;
import com.branemex.lift.databinding.ActivityViewProfileBindingImpl;
import com.branemex.lift.databinding.ActivityXcCallBindingImpl;
import com.branemex.lift.databinding.DialogMenuVideoBindingImpl;
import com.branemex.lift.databinding.DialogSelectPhotoBindingImpl;
import com.branemex.lift.databinding.EvaluationImpl;
import com.branemex.lift.databinding.FragmentMineBindingImpl;
import com.branemex.lift.databinding.FragmentMonitorBindingImpl;
import com.branemex.lift.databinding.ItemProgressBindingImpl;
import com.branemex.lift.databinding.ItemTrackPersonBindingImpl;
import com.branemex.lift.databinding.ModifyPasswordImpl;
import com.branemex.lift.databinding.ModifyPhoneNumberImpl;
import com.branemex.lift.databinding.ProjectImpl;
import com.branemex.lift.databinding.PublishImpl;
import com.branemex.lift.databinding.RecordImpl;
import com.branemex.lift.databinding.RepairInspectionImpl;
import com.branemex.lift.databinding.RepairReportImpl;
import com.branemex.lift.databinding.SettingImpl;
import com.branemex.lift.databinding.TaskImpl;
import com.branemex.lift.databinding.TrackInfoImpl;
import com.branemex.lift.databinding.UpdateImpl;
import com.branemex.lift.databinding.VideoImpl;
import com.branemex.lift.databinding.ViewHeaderBindingImpl;
import com.branemex.lift.databinding.ViewRecordCalendarBindingImpl;
import com.branemex.lift.databinding.ViewRunning1BindingImpl;
import com.branemex.lift.databinding.ViewRunning2BindingImpl;
import com.branemex.lift.databinding.WBProgramImpl;
import com.branemex.lift.databinding.WbReportImpl;
import com.branemex.lift.databinding.WxReportImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this mapper. It reaches the two library mappers from
 * collectDependencies through that same mapper contract. All state lives in static tables, which
 * are filled once during class initialization and only read afterwards, so instances hold no
 * fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices from 1 to 47, one per layout.
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not a layout of this
   * module" and no real entry may use it. The capacity of 47 matches the entry count, and adding
   * more entries only makes the array grow.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(47);

  static {
    // Each index here must equal the case label in getDataBinder that builds this layout's
    // binding. For example, activity_account_info is stored as 1 and handled by case 1.
    // Renumbering one side without the other would build the wrong class or fall through to null.
    layoutIndexById.put(R.layout.activity_account_info, 1);

    layoutIndexById.put(R.layout.activity_basic_info, 2);

    layoutIndexById.put(R.layout.activity_escalator, 3);

    layoutIndexById.put(R.layout.activity_fault_record, 4);

    layoutIndexById.put(R.layout.activity_history_statics, 5);

    layoutIndexById.put(R.layout.activity_history_task, 6);

    layoutIndexById.put(R.layout.activity_identity_card, 7);

    layoutIndexById.put(R.layout.activity_lift, 8);

    layoutIndexById.put(R.layout.activity_lift_notice, 9);

    layoutIndexById.put(R.layout.activity_lift_profile_list, 10);

    layoutIndexById.put(R.layout.activity_login, 11);

    layoutIndexById.put(R.layout.activity_main, 12);

    // Some indices lead to binding classes whose names do not follow the layout name. Index 13
    // (activity_modify_password) builds ModifyPasswordImpl rather than an Activity...BindingImpl
    // class, so the case body must be checked when editing.
    layoutIndexById.put(R.layout.activity_modify_password, 13);

    layoutIndexById.put(R.layout.activity_modify_phone_number, 14);

    layoutIndexById.put(R.layout.activity_monitor_info, 15);

    layoutIndexById.put(R.layout.activity_notice_view, 16);

    layoutIndexById.put(R.layout.activity_notification, 17);

    layoutIndexById.put(R.layout.activity_publish_task, 18);

    layoutIndexById.put(R.layout.activity_real_time_monitor, 19);

    layoutIndexById.put(R.layout.activity_record, 20);

    layoutIndexById.put(R.layout.activity_record_calenday, 21);

    layoutIndexById.put(R.layout.activity_repair_inspection, 22);

    layoutIndexById.put(R.layout.activity_repair_report, 23);

    layoutIndexById.put(R.layout.activity_system_setting, 24);

    layoutIndexById.put(R.layout.activity_task_detail, 25);

    layoutIndexById.put(R.layout.activity_task_evaluation, 26);

    layoutIndexById.put(R.layout.activity_task_report, 27);

    layoutIndexById.put(R.layout.activity_track_info, 28);

    layoutIndexById.put(R.layout.activity_update_app, 29);

    layoutIndexById.put(R.layout.activity_video_call, 30);

    layoutIndexById.put(R.layout.activity_view_profile, 31);

    layoutIndexById.put(R.layout.activity_wb_program, 32);

    layoutIndexById.put(R.layout.activity_wb_submitted_report, 33);

    layoutIndexById.put(R.layout.activity_wx_submitted_report, 34);

    layoutIndexById.put(R.layout.activity_xc_call, 35);

    layoutIndexById.put(R.layout.dialog_menu_video, 36);

    layoutIndexById.put(R.layout.dialog_select_photo, 37);

    // Index 38 belongs to fragment_community, but case 38 constructs ProjectImpl. The class name
    // cannot be derived from the layout name here.
    layoutIndexById.put(R.layout.fragment_community, 38);

    layoutIndexById.put(R.layout.fragment_mine, 39);

    layoutIndexById.put(R.layout.fragment_monitor, 40);

    layoutIndexById.put(R.layout.fragment_task, 41);

    layoutIndexById.put(R.layout.item_progress, 42);

    layoutIndexById.put(R.layout.item_track_person, 43);

    layoutIndexById.put(R.layout.view_header, 44);

    layoutIndexById.put(R.layout.view_record_calendar, 45);

    layoutIndexById.put(R.layout.view_running_1, 46);

    // The last index, 47, equals the table's initial capacity and the count of InnerLayoutIdLookup
    // entries. A new layout needs a new index here, a matching case, and a tag entry in
    // InnerLayoutIdLookup.
    layoutIndexById.put(R.layout.view_running_2, 47);
  }

  /**
   * Returns the other mappers whose layouts and property ids the app also uses. A new list is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the base adapters mapper from androidx data binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the signature pad library's own mapper, so its layouts are covered along with this
    // module's.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding property id into its name by looking it up in InnerBrLookup. The first
   * call triggers that nested class's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 134 yields
    // null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout that has a single root view. It first maps the resource id to
   * a local index, then checks the root's tag against the expected "layout/<name>_0" string before
   * constructing the binding class. Unknown layout ids return null, while known layouts with a
   * null or mismatched tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table the result is 0. That case skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only indices 1 to 47 are ever stored, so a positive value always means this mapper owns the
    // layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. A view from another
      // module's layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified against the expected string, so
      // this case fails hard with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one literal and either returns a fresh binding or throws. No
      // case falls through to the next, and every index from 1 to 47 has a case.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the layout name followed by "_0". It must equal the key stored for the
          // same layout in InnerLayoutIdLookup, so that getLayoutId and this check agree on the
          // tag.
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          // Reached when the layout id is recognized but the tag names something else. For
          // example, layout activity_account_info with tag "layout/activity_main_0" throws "The
          // tag for activity_account_info is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_basic_info_0".equals(tag)) {
            return new ActivityBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_escalator_0".equals(tag)) {
            return new ActivityEscalatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_escalator is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_fault_record_0".equals(tag)) {
            return new ActivityFaultRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_record is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_history_statics_0".equals(tag)) {
            return new ActivityHistoryStaticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_statics is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_history_task_0".equals(tag)) {
            return new ActivityHistoryTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_task is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_identity_card_0".equals(tag)) {
            return new ActivityIdentityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_lift_0".equals(tag)) {
            return new ActivityLiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lift is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_lift_notice_0".equals(tag)) {
            return new ActivityLiftNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lift_notice is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_lift_profile_list_0".equals(tag)) {
            return new ActivityLiftProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lift_profile_list is invalid. Received: " + tag);
        }
        case  11: {
          // Worked case: R.layout.activity_login maps to index 11, so only the tag
          // "layout/activity_login_0" produces an ActivityLoginBindingImpl. Any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ModifyPasswordImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_modify_phone_number_0".equals(tag)) {
            return new ModifyPhoneNumberImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_number is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_monitor_info_0".equals(tag)) {
            return new ActivityMonitorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_info is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_notice_view_0".equals(tag)) {
            return new ActivityNoticeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // Index 18, activity_publish_task, constructs PublishImpl. The tag literal still follows
        // the layout name even though the class name does not.
        case  18: {
          if ("layout/activity_publish_task_0".equals(tag)) {
            return new PublishImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_task is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_real_time_monitor_0".equals(tag)) {
            return new ActivityRealTimeMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_monitor is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_record_0".equals(tag)) {
            return new RecordImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_record_calenday_0".equals(tag)) {
            return new ActivityRecordCalendayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_calenday is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_repair_inspection_0".equals(tag)) {
            return new RepairInspectionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_inspection is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_repair_report_0".equals(tag)) {
            return new RepairReportImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_report is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new SettingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_task_evaluation_0".equals(tag)) {
            return new EvaluationImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_evaluation is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_task_report_0".equals(tag)) {
            return new ActivityTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_report is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_track_info_0".equals(tag)) {
            return new TrackInfoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_info is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_update_app_0".equals(tag)) {
            return new UpdateImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_app is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new VideoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_wb_program_0".equals(tag)) {
            return new WBProgramImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wb_program is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_wb_submitted_report_0".equals(tag)) {
            return new WbReportImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wb_submitted_report is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_wx_submitted_report_0".equals(tag)) {
            return new WxReportImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_submitted_report is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_xc_call_0".equals(tag)) {
            return new ActivityXcCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xc_call is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_menu_video_0".equals(tag)) {
            return new DialogMenuVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu_video is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_select_photo_0".equals(tag)) {
            return new DialogSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
        }
        // Index 38 ties the fragment_community tag to ProjectImpl. The thrown message names the
        // layout, not the class.
        case  38: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new ProjectImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new TaskImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_track_person_0".equals(tag)) {
            return new ItemTrackPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_person is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/view_record_calendar_0".equals(tag)) {
            return new ViewRecordCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_calendar is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/view_running_1_0".equals(tag)) {
            return new ViewRunning1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_running_1 is invalid. Received: " + tag);
        }
        // This is the highest index in the table, so it is the last case. Any value above 47
        // cannot come out of layoutIndexById.
        case  47: {
          if ("layout/view_running_2_0".equals(tag)) {
            return new ViewRunning2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_running_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexById. Every known layout either returns
    // inside the switch or throws.
    return null;
  }

  /**
   * Builds a binding for a layout inflated as several root views. It uses the same index table and
   * the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown id therefore gives 0 here too
    // and returns null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Once the tag check passes, every layout in the table falls
      // through to the final return null on this path.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts, and for every known layout whose first view carries a tag.
    return null;
  }

  /**
   * Maps a root view tag such as "layout/activity_login_0" back to its R.layout id. It returns 0
   * when the tag is null or not listed, the same sentinel that layoutIndexById uses for unknown
   * layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because a null key should not reach the map lookup.
    if (tag == null) {
      return 0;
    }
    // The map is built the first time this line runs, because InnerLayoutIdLookup is initialized
    // only on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 instead of being unboxed, so
    // unknown tags never throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A separate holder class keeps this map from being built until getLayoutId first needs it.
   * Merely loading the outer mapper does not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout id for all 47 layouts. The capacity equals the count, and each key must
     * match the literal checked in getDataBinder's case for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". Each value is the same
      // R.layout constant that layoutIndexById maps to an index, so a tag read from a view can be
      // fed back into getDataBinder as a layout id.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_basic_info_0", R.layout.activity_basic_info);
      sKeys.put("layout/activity_escalator_0", R.layout.activity_escalator);
      sKeys.put("layout/activity_fault_record_0", R.layout.activity_fault_record);
      sKeys.put("layout/activity_history_statics_0", R.layout.activity_history_statics);
      sKeys.put("layout/activity_history_task_0", R.layout.activity_history_task);
      sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
      sKeys.put("layout/activity_lift_0", R.layout.activity_lift);
      sKeys.put("layout/activity_lift_notice_0", R.layout.activity_lift_notice);
      sKeys.put("layout/activity_lift_profile_list_0", R.layout.activity_lift_profile_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_number_0", R.layout.activity_modify_phone_number);
      sKeys.put("layout/activity_monitor_info_0", R.layout.activity_monitor_info);
      sKeys.put("layout/activity_notice_view_0", R.layout.activity_notice_view);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_publish_task_0", R.layout.activity_publish_task);
      sKeys.put("layout/activity_real_time_monitor_0", R.layout.activity_real_time_monitor);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_record_calenday_0", R.layout.activity_record_calenday);
      sKeys.put("layout/activity_repair_inspection_0", R.layout.activity_repair_inspection);
      sKeys.put("layout/activity_repair_report_0", R.layout.activity_repair_report);
      sKeys.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_evaluation_0", R.layout.activity_task_evaluation);
      sKeys.put("layout/activity_task_report_0", R.layout.activity_task_report);
      sKeys.put("layout/activity_track_info_0", R.layout.activity_track_info);
      sKeys.put("layout/activity_update_app_0", R.layout.activity_update_app);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_view_profile_0", R.layout.activity_view_profile);
      sKeys.put("layout/activity_wb_program_0", R.layout.activity_wb_program);
      sKeys.put("layout/activity_wb_submitted_report_0", R.layout.activity_wb_submitted_report);
      sKeys.put("layout/activity_wx_submitted_report_0", R.layout.activity_wx_submitted_report);
      sKeys.put("layout/activity_xc_call_0", R.layout.activity_xc_call);
      sKeys.put("layout/dialog_menu_video_0", R.layout.dialog_menu_video);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_track_person_0", R.layout.item_track_person);
      sKeys.put("layout/view_header_0", R.layout.view_header);
      sKeys.put("layout/view_record_calendar_0", R.layout.view_record_calendar);
      sKeys.put("layout/view_running_1_0", R.layout.view_running_1);
      // The final entry closes the set of 47. A layout added to layoutIndexById without a line
      // here would bind correctly, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_running_2_0", R.layout.view_running_2);
    }
  }

  /**
   * A separate holder class means the 135 property names are loaded only when convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    /**
     * Property id to property name, keyed 0 to 134 with no gaps. The capacity equals the entry
     * count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(135);

    static {
      // Id 0 is paired with "_all". The remaining ids, from 1 upward, follow the ASCII order of
      // their names, with uppercase sorting before lowercase.
      sKeys.put(0, "_all");
      // Names run in ASCII order, so "fault10" comes before "fault1Background" because the digit 0
      // sorts before B. A new name inserted in order shifts the ids of every later entry.
      sKeys.put(1, "baseFloor");
      sKeys.put(2, "baseFloorBackground");
      sKeys.put(3, "baseFloorHighlight");
      sKeys.put(4, "baseFloorIcon");
      sKeys.put(5, "bottomButtonText");
      sKeys.put(6, "brakeHold");
      sKeys.put(7, "breakCount");
      sKeys.put(8, "breakCountHighlight");
      sKeys.put(9, "closeStatus");
      sKeys.put(10, "closeStatusHighlight");
      sKeys.put(11, "currentFloor");
      sKeys.put(12, "currentFloorBackground");
      sKeys.put(13, "currentFloorHighlight");
      sKeys.put(14, "currentFloorIcon");
      sKeys.put(15, "doorMachine");
      sKeys.put(16, "doorMachineBackground");
      sKeys.put(17, "doorMachineHighlight");
      sKeys.put(18, "doorMachineIcon");
      sKeys.put(19, "doorOpenStatus");
      sKeys.put(20, "electric");
      sKeys.put(21, "electricBackground");
      sKeys.put(22, "electricHighlight");
      sKeys.put(23, "electricIcon");
      sKeys.put(24, "fault1");
      sKeys.put(25, "fault10");
      sKeys.put(26, "fault10Background");
      sKeys.put(27, "fault10Highlight");
      sKeys.put(28, "fault10Icon");
      sKeys.put(29, "fault11");
      sKeys.put(30, "fault11Background");
      sKeys.put(31, "fault11Highlight");
      sKeys.put(32, "fault11Icon");
      sKeys.put(33, "fault12");
      sKeys.put(34, "fault12Background");
      sKeys.put(35, "fault12Highlight");
      sKeys.put(36, "fault12Icon");
      sKeys.put(37, "fault1Background");
      sKeys.put(38, "fault1Highlight");
      sKeys.put(39, "fault1Icon");
      sKeys.put(40, "fault2");
      sKeys.put(41, "fault2Background");
      sKeys.put(42, "fault2Highlight");
      sKeys.put(43, "fault2Icon");
      sKeys.put(44, "fault3");
      sKeys.put(45, "fault3Background");
      sKeys.put(46, "fault3Highlight");
      sKeys.put(47, "fault3Icon");
      sKeys.put(48, "fault4");
      sKeys.put(49, "fault4Background");
      sKeys.put(50, "fault4Highlight");
      sKeys.put(51, "fault4Icon");
      sKeys.put(52, "fault5");
      sKeys.put(53, "fault5Background");
      sKeys.put(54, "fault5Highlight");
      sKeys.put(55, "fault5Icon");
      sKeys.put(56, "fault6");
      sKeys.put(57, "fault6Background");
      sKeys.put(58, "fault6Highlight");
      sKeys.put(59, "fault6Icon");
      sKeys.put(60, "fault7");
      sKeys.put(61, "fault7Background");
      sKeys.put(62, "fault7Highlight");
      sKeys.put(63, "fault7Icon");
      sKeys.put(64, "fault8");
      sKeys.put(65, "fault8Background");
      sKeys.put(66, "fault8Highlight");
      sKeys.put(67, "fault8Icon");
      sKeys.put(68, "fault9");
      sKeys.put(69, "fault9Background");
      sKeys.put(70, "fault9Highlight");
      sKeys.put(71, "fault9Icon");
      sKeys.put(72, "havePerson");
      sKeys.put(73, "havePersonBackground");
      sKeys.put(74, "havePersonHighlight");
      sKeys.put(75, "liftInfo");
      sKeys.put(76, "liftLock");
      sKeys.put(77, "liftLockBackground");
      sKeys.put(78, "liftLockHighlight");
      sKeys.put(79, "liftLockIcon");
      sKeys.put(80, "liftSpeed");
      sKeys.put(81, "liftSpeedBackground");
      sKeys.put(82, "liftSpeedHighlight");
      sKeys.put(83, "liftSpeedIcon");
      sKeys.put(84, "liftStatus");
      sKeys.put(85, "liftStatusBackground");
      sKeys.put(86, "liftStatusHighlight");
      sKeys.put(87, "liftStatusIcon");
      // "liftmonitor" follows "liftStatusIcon" because lowercase m sorts after uppercase S in
      // ASCII. This id is therefore not grouped with the other lift entries by letter case.
      sKeys.put(88, "liftmonitor");
      sKeys.put(89, "login");
      sKeys.put(90, "menu");
      sKeys.put(91, "mine");
      sKeys.put(92, "model");
      sKeys.put(93, "monitorData");
      sKeys.put(94, "openDoorTimes");
      sKeys.put(95, "openDoorTimesBackground");
      sKeys.put(96, "openDoorTimesHighlight");
      sKeys.put(97, "openDoorTimesIcon");
      sKeys.put(98, "overhaul");
      sKeys.put(99, "overhaulBackground");
      sKeys.put(100, "overhaulHighlight");
      sKeys.put(101, "overhaulIcon");
      sKeys.put(102, "page");
      sKeys.put(103, "photo");
      sKeys.put(104, "runCountTimes");
      sKeys.put(105, "runCountTimesBackground");
      sKeys.put(106, "runCountTimesHighlight");
      sKeys.put(107, "runCountTimesIcon");
      sKeys.put(108, "runDistance");
      sKeys.put(109, "runDistanceBackground");
      sKeys.put(110, "runDistanceHighlight");
      sKeys.put(111, "runDistanceIcon");
      sKeys.put(112, "runTime");
      sKeys.put(113, "runTimeBackground");
      sKeys.put(114, "runTimeHighlight");
      sKeys.put(115, "runTimeIcon");
      sKeys.put(116, "runningState");
      sKeys.put(117, "runningStateBackground");
      sKeys.put(118, "runningStateHighlight");
      sKeys.put(119, "runningStateIcon");
      sKeys.put(120, "safetyLoop");
      sKeys.put(121, "safetyLoopBackground");
      sKeys.put(122, "safetyLoopHighlight");
      sKeys.put(123, "safetyLoopIcon");
      sKeys.put(124, "statusBarHeight");
      sKeys.put(125, "steelBendBackground");
      sKeys.put(126, "steelBendCounts");
      sKeys.put(127, "steelBendHighlight");
      sKeys.put(128, "steelBendIcon");
      sKeys.put(129, "stopFloorTimesIcon");
      sKeys.put(130, "taskReport");
      sKeys.put(131, "title");
      sKeys.put(132, "touchMTimesIcon");
      sKeys.put(133, "view");
      // The highest id is 134. convertBrIdToString returns null for anything larger, and for any
      // negative id.
      sKeys.put(134, "wxTask");
    }
  }
}
