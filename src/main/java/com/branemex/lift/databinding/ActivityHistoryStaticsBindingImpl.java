/*
 * Binds a HistoryStaticsActivity to a statistics layout. Six observable fields of the activity
 * supply five formatted counts and a month text, and eight reused click listeners route taps on
 * the buttons and the back image to activity methods. Dirty bits 0x1 to 0x20 stand for the six
 * observables, 0x40 for the activity and 0x80 for a full invalidate. setActivity, or a change in a
 * watched observable, sets its bit and requests a rebind; executeBindings then reads and clears
 * the bits, recomputes only the values whose masks match, re-registers the observables it read and
 * only then writes to the views.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.historytask.HistoryStaticsActivity;

public class ActivityHistoryStaticsBindingImpl extends ActivityHistoryStaticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots 10 to 18 of the 19 that mapBindings fills; slots 0 to 9 hold the views
    // whose tags the constructor clears.
    sViewsWithIds.put(com.branemex.lift.R.id.title, 10);
    sViewsWithIds.put(com.branemex.lift.R.id.header_text, 11);
    sViewsWithIds.put(com.branemex.lift.R.id.year_text, 12);
    sViewsWithIds.put(com.branemex.lift.R.id.month_text, 13);
    sViewsWithIds.put(com.branemex.lift.R.id.day_text, 14);
    sViewsWithIds.put(com.branemex.lift.R.id.start_label, 15);
    sViewsWithIds.put(com.branemex.lift.R.id.end_text, 16);
    sViewsWithIds.put(com.branemex.lift.R.id.start_picker, 17);
    sViewsWithIds.put(com.branemex.lift.R.id.end_picker, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
  @NonNull
  private final android.widget.ImageView imageView;
  /**
   * One cached listener per click target. Each is created on the first pass with a non-null
   * activity and re-pointed after that, so a view keeps the same listener object across rebinds.
   */
  private SureClickListener sureListener;
  private WxClickListener wxListener;
  private WbClickListener wbListener;
  private NjClickListener navListener;
  private BackClickListener backListener;
  private GrClickListener grListener;
  private CancelClickListener cancelListener;
  private BjClickListener bjListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityHistoryStaticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryStaticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observable slots, matching local ids 0 to 5 given to
    // updateRegistration in executeBindings.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.branemex.lift.ui.historytask.DatePickerView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.branemex.lift.ui.historytask.DatePickerView) bindings[12]
        );
    // These views were located by their binding tags; the tags are cleared once each view is held
    // in a field.
    this.navButton.setTag(null);
    this.wbButton.setTag(null);
    this.wxButton.setTag(null);
    this.startButton.setTag(null);
    this.cancelButton.setTag(null);
    this.grButton.setTag(null);
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.sureButton.setTag(null);
    this.statusText.setTag(null);

    // invalidateAll comes after every field is assigned, so the pass it schedules finds all the
    // views in place.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies inside every mask executeBindings tests (0xc0, 0xc1 up to 0xe0), so the next
        // pass recomputes and writes everything.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 133 is accepted; any other id returns false without touching state, and a
    // value of another type fails the cast.
    if (133 == variableId) {
      setActivity((HistoryStaticsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable HistoryStaticsActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // 0x40 also lies inside every mask, so a new activity rebuilds all listeners, re-registers
      // all six observables against the new activity's fields and rewrites every text.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the order of the updateRegistration calls in executeBindings: 0 count3, 1
    // count5, 2 count4, 3 month, 4 count1, 5 count2. Returning true makes the base class request a
    // rebind; returning false drops the notice.
    switch (localFieldId) {
      case 0 :
        return onField0Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onField1Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onField2Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onField4Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onField5Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-object change that ObservableField.set reports, marks bit 0x1.
   * Example: count3.set(12) sets just 0x1, and the next pass recomputes and writes only the
   * wbButton text.
   */
  private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * onField1Changed through onField5Changed follow the same rule for count5, count4, month, count1
   * and count2, marking 0x2, 0x4, 0x8, 0x10 and 0x20.
   */
  private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step keeps a change that arrives during this
      // pass from being lost: it sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value starts null, and a value whose mask does not match stays null; it is also never
    // written, because each write below tests the same mask as its read.
    java.lang.Integer activityGetCount4 = null;
    HistoryStaticsActivity activity = this.activity;
    java.lang.String activityGetCount5Resources0x7f10008bActivityGetCount5JavaLangInteger = null;
    NjClickListener activityOnAnnualCheckClickAndroidViewView = null;
    SureClickListener activitySureAndroidViewView = null;
    java.lang.Integer activityGetCount5 = null;
    java.lang.Integer activityGetCount2 = null;
    WxClickListener activityOnRepairClickAndroidViewView = null;
    BjClickListener activityOnEscortClickAndroidViewView = null;
    java.lang.Integer activityGetCount3 = null;
    GrClickListener activityOnKeyPersonClickAndroidViewView = null;
    androidx.databinding.ObservableField<java.lang.Integer> activityCount1 = null;
    java.lang.String activityGetMonthJavaLangString = null;
    androidx.databinding.ObservableField<java.lang.Integer> activityCount5 = null;
    java.lang.String activityGetCount3Resources0x7f10008bActivityGetCount3JavaLangInteger = null;
    java.lang.String activityGetCount4Resources0x7f10008bActivityGetCount4JavaLangInteger = null;
    androidx.databinding.ObservableField<java.lang.String> activityMonth = null;
    WbClickListener activityOnMaintainClickAndroidViewView = null;
    java.lang.String activityGetCount2Resources0x7f10008bActivityGetCount2JavaLangInteger = null;
    BackClickListener activityBackAndroidViewView = null;
    androidx.databinding.ObservableField<java.lang.Integer> activityCount4 = null;
    CancelClickListener activityCancelAndroidViewView = null;
    androidx.databinding.ObservableField<java.lang.Integer> activityCount3 = null;
    java.lang.String activityGetCount1Resources0x7f10008bActivityGetCount1JavaLangInteger = null;
    androidx.databinding.ObservableField<java.lang.Integer> activityCount2 = null;
    java.lang.Integer activityGetCount1 = null;

    // 0xff covers all eight bits; with none set, nothing is read or written.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc0 is the activity bit plus the force-all bit, the only inputs the listeners have.
        // With a null activity all eight stay null, and null goes to setDebouncedClickListener for
        // every click target.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (activity != null) {
                    activityOnAnnualCheckClickAndroidViewView = (((navListener == null) ? (navListener = new NjClickListener()) : navListener).setActivity(activity));
                    activityOnMaintainClickAndroidViewView = (((wbListener == null) ? (wbListener = new WbClickListener()) : wbListener).setActivity(activity));
                    activityCancelAndroidViewView = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setActivity(activity));
                    activityOnKeyPersonClickAndroidViewView = (((grListener == null) ? (grListener = new GrClickListener()) : grListener).setActivity(activity));
                    activityBackAndroidViewView = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setActivity(activity));
                    activityOnEscortClickAndroidViewView = (((bjListener == null) ? (bjListener = new BjClickListener()) : bjListener).setActivity(activity));
                    activitySureAndroidViewView = (((sureListener == null) ? (sureListener = new SureClickListener()) : sureListener).setActivity(activity));
                    activityOnRepairClickAndroidViewView = (((wxListener == null) ? (wxListener = new WxClickListener()) : wxListener).setActivity(activity));
                }
        }
        // Mask 0xc1 adds count3's own bit, so the wbButton text is recomputed when count3 changes,
        // when the activity changes or when everything is invalidated.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (activity != null) {
                    // read activity.count3
                    activityCount3 = activity.getCount3();
                }
                // Registering each pass keeps slot 0 watching whatever field the current activity
                // returns; with a null activity or field, null is registered, which drops the
                // earlier watch for that slot.
                updateRegistration(0, activityCount3);


                if (activityCount3 != null) {
                    // read activity.count3.get()
                    activityGetCount3 = activityCount3.get();
                }


                // The string resource with this id serves as a format pattern with the count as
                // its only argument; a null count, from a null activity or field, is still passed
                // in.
                activityGetCount3Resources0x7f10008bActivityGetCount3JavaLangInteger = java.lang.String.format(this.wbButton.getResources().getString(2131755371), activityGetCount3);
        }
        // The same read, register and format steps repeat for count5 (slot 1, startButton), count4
        // (slot 2, navButton), count1 (slot 4, grButton) and count2 (slot 5, wxButton), all with
        // the same pattern resource.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (activity != null) {
                    // read activity.count5
                    activityCount5 = activity.getCount5();
                }
                updateRegistration(1, activityCount5);


                if (activityCount5 != null) {
                    // read activity.count5.get()
                    activityGetCount5 = activityCount5.get();
                }


                activityGetCount5Resources0x7f10008bActivityGetCount5JavaLangInteger = java.lang.String.format(this.startButton.getResources().getString(2131755371), activityGetCount5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (activity != null) {
                    // read activity.count4
                    activityCount4 = activity.getCount4();
                }
                updateRegistration(2, activityCount4);


                if (activityCount4 != null) {
                    // read activity.count4.get()
                    activityGetCount4 = activityCount4.get();
                }


                activityGetCount4Resources0x7f10008bActivityGetCount4JavaLangInteger = java.lang.String.format(this.navButton.getResources().getString(2131755371), activityGetCount4);
        }
        // The month text is used as it is, with no formatting, and goes to statusText.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (activity != null) {
                    // read activity.month
                    activityMonth = activity.getMonth();
                }
                // Slot 3 tracks month the same way, so a month change rewrites only statusText.
                updateRegistration(3, activityMonth);


                if (activityMonth != null) {
                    // read activity.month.get()
                    activityGetMonthJavaLangString = activityMonth.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (activity != null) {
                    // read activity.count1
                    activityCount1 = activity.getCount1();
                }
                updateRegistration(4, activityCount1);


                if (activityCount1 != null) {
                    // read activity.count1.get()
                    activityGetCount1 = activityCount1.get();
                }


                activityGetCount1Resources0x7f10008bActivityGetCount1JavaLangInteger = java.lang.String.format(this.grButton.getResources().getString(2131755371), activityGetCount1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (activity != null) {
                    // read activity.count2
                    activityCount2 = activity.getCount2();
                }
                updateRegistration(5, activityCount2);


                if (activityCount2 != null) {
                    // read activity.count2.get()
                    activityGetCount2 = activityCount2.get();
                }


                activityGetCount2Resources0x7f10008bActivityGetCount2JavaLangInteger = java.lang.String.format(this.wxButton.getResources().getString(2131755371), activityGetCount2);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {

        // Targets: navButton calls nj, wbButton wb, wxButton wx, startButton bj, cancelButton
        // cancel, grButton gr, the image back and sureButton sure.
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.navButton, activityOnAnnualCheckClickAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.wbButton, activityOnMaintainClickAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.wxButton, activityOnRepairClickAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.startButton, activityOnEscortClickAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.cancelButton, activityCancelAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.grButton, activityOnKeyPersonClickAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.imageView, activityBackAndroidViewView);
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.sureButton, activitySureAndroidViewView);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startButton, activityGetCount5Resources0x7f10008bActivityGetCount5JavaLangInteger);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grButton, activityGetCount1Resources0x7f10008bActivityGetCount1JavaLangInteger);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navButton, activityGetCount4Resources0x7f10008bActivityGetCount4JavaLangInteger);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, activityGetMonthJavaLangString);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wbButton, activityGetCount3Resources0x7f10008bActivityGetCount3JavaLangInteger);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxButton, activityGetCount2Resources0x7f10008bActivityGetCount2JavaLangInteger);
    }
  }
  // Listener Stub Implementations
  public static class SureClickListener implements android.view.View.OnClickListener{
    /**
     * Each listener class holds one activity reference and forwards a click, with the clicked
     * view, to a single activity method.
     */
    private HistoryStaticsActivity value;
    public SureClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      // Returning null for a null activity lets the result go straight to the view as an absent
      // listener; the seven classes below repeat this pattern.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.sure(arg0); 
    }
  }
  public static class WxClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public WxClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.wx(arg0); 
    }
  }
  public static class WbClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public WbClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.wb(arg0); 
    }
  }
  public static class NjClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public NjClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.nj(arg0); 
    }
  }
  public static class BackClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public BackClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.back(arg0); 
    }
  }
  public static class GrClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public GrClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.gr(arg0); 
    }
  }
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public CancelClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.cancel(arg0); 
    }
  }
  public static class BjClickListener implements android.view.View.OnClickListener{
    private HistoryStaticsActivity value;
    public BjClickListener setActivity(HistoryStaticsActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.bj(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): activity.count3
        flag 1 (0x2L): activity.count5
        flag 2 (0x4L): activity.count4
        flag 3 (0x8L): activity.month
        flag 4 (0x10L): activity.count1
        flag 5 (0x20L): activity.count2
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
