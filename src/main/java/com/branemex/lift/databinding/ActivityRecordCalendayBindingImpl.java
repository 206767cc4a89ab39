/*
 * Binds a calendar record screen by mapping the inflated layout into five bound views, an included
 * header binding and a calendar view, then copying values from a RecordCalendarActivity into them.
 * Each of four observable string fields of the activity owns one dirty bit, setting the activity
 * sets another bit, and invalidateAll sets a catch-all bit. executeBindings snapshots and clears
 * these bits and rewrites only the text views whose mask they hit. The header binding is driven
 * from the same pass: it receives the status bar height, title and activity, shares the lifecycle
 * owner, and is flushed at the end of every pass.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.branemex.lift.BR;
import com.branemex.lift.ui.lift.record.RecordCalendarActivity;
import com.branemex.lift.ui.lift.record.view.RecordCalendarView;

public class ActivityRecordCalendayBindingImpl extends ActivityRecordCalendayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the header layout is included into the root view (slot 0), and its
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_header"},
            new int[] {5},
            new int[] { com.branemex.lift.R.layout.view_header});
        sViewsWithIds = new SparseIntArray();
        // The calendar view has an id but no binding expression, so mapping finds it by id and
        // puts it in slot 6, after the tagged views.
        sViewsWithIds.put(com.branemex.lift.R.id.record_calendarview, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are the text views filled from the activity, in this order: selected date,
     * total count, finish count, chao count.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;

    public ActivityRecordCalendayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a seven-entry array laid out by sIncludes
        // and sViewsWithIds; the private constructor then casts each entry by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecordCalendayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used with updateRegistration: slot 0 for the header
        // and slots 1 to 4 for the activity's string fields.
        super(bindingComponent, root, 5
            , (RecordCalendarView) bindings[6]
            , (ViewHeaderBinding) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, so the first pass refreshes every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value; 0x40 is
                // part of every mask that executeBindings tests, so this single bit forces a full
                // refresh.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        mcontainHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (mcontainHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 102 is accepted; any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (102 == variableId) {
            setActivity((RecordCalendarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RecordCalendarActivity Activity) {
        // The activity is stored before the bit is set, so a pass started by requestRebind reads
        // the new value; 0x20 is in every field mask, so a new activity re-reads every field.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header observes with the same lifecycle owner as this binding.
        mcontainHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case sets the dirty
        // bit for that slot, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainHeader((ViewHeaderBinding) object, fieldId);
            case 1 :
                return onChangeActivityQueryField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeActivityDayField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeActivityYearField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeActivityMonthField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainHeader(ViewHeaderBinding ContainHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is not in any mask that executeBindings tests; the header instead
                    // refreshes through executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityQueryField(ObservableField<String> ActivityQueryField, int fieldId) {
        // Only a BR._all notification counts as a change here; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDayField(ObservableField<String> ActivityDayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityYearField(ObservableField<String> ActivityYearField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMonthField(ObservableField<String> ActivityMonthField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> activityChaoCount = null;
        String activityChaoCountGet = null;
        String activityChaoCountText = null;
        ObservableField<String> activitySelectedDate = null;
        String activitySelectedDateGet = null;
        ObservableField<String> activityFinishCount = null;
        int activityStatusBarHeight = 0;
        String activityFinishCountGet = null;
        String activityFinishCountText = null;
        String activityTitle4 = null;
        RecordCalendarActivity activity = mActivity;
        ObservableField<String> activityTotalCount = null;
        String activityTotalCountGet = null;
        String activityTotalCountText = null;

        // 0x7e covers every bit except the header's 0x1, so a header-only change skips all reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Example: if only chaoCount changes, the flags are 0x4; 0x4 & 0x62 is 0, so this
            // block is skipped, while 0x4 & 0x64 is nonzero, so only mboundView4 is rewritten.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (activity != null) {
                        // read activity.queryField
                        activitySelectedDate = activity.selectedDate;
                    }
                    // Moves slot 1 to the current selectedDate field, so a replaced activity stops
                    // feeding the old field; with a null activity the slot is given null.
                    updateRegistration(1, activitySelectedDate);

                    if (activitySelectedDate != null) {
                        // read activity.queryField.get()
                        activitySelectedDateGet = activitySelectedDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (activity != null) {
                        // read activity.chaoCount
                        activityChaoCount = activity.chaoCount;
                    }
                    updateRegistration(2, activityChaoCount);

                    if (activityChaoCount != null) {
                        // read activity.chaoCount.get()
                        activityChaoCountGet = activityChaoCount.get();
                    }
                    // The count is inserted into a format string taken from resources through
                    // mboundView4; this runs even when the count is null.
                    activityChaoCountText = String.format(mboundView4.getResources().getString(2131755050), activityChaoCountGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activity != null) {
                        // read activity.finishCount
                        activityFinishCount = activity.finishCount;
                    }
                    updateRegistration(3, activityFinishCount);

                    if (activityFinishCount != null) {
                        // read activity.finishCount.get()
                        activityFinishCountGet = activityFinishCount.get();
                    }
                    activityFinishCountText = String.format(mboundView3.getResources().getString(2131755049), activityFinishCountGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (activity != null) {
                        // read activity.totalCount
                        activityTotalCount = activity.totalCount;
                    }
                    updateRegistration(4, activityTotalCount);

                    if (activityTotalCount != null) {
                        // read activity.totalCount.get()
                        activityTotalCountGet = activityTotalCount.get();
                    }
                    activityTotalCountText = String.format(mboundView2.getResources().getString(2131755048), activityTotalCountGet);
            }
            // Title and status bar height are plain fields rather than observables, so they are
            // re-read only after setActivity or invalidateAll (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (activity != null) {
                        // read activity.title4
                        activityTitle4 = activity.title4;
                        // read activity.statusBarHeight
                        activityStatusBarHeight = activity.statusBarHeight;
                    }
            }
        }
        // All reads finish before any view is written, so each view gets values from the same
        // snapshot of flags.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mcontainHeader.setSpaceHeight(activityStatusBarHeight);
            this.mcontainHeader.setTitle(activityTitle4);
            this.mcontainHeader.setBaseActivity(activity);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, activitySelectedDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, activityTotalCountText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, activityFinishCountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, activityChaoCountText);
        }
        // Runs on every pass regardless of the flags, letting the header apply its own pending
        // changes.
        executeBindingsOn(mcontainHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containHeader
        flag 1 (0x2L): activity.queryField
        flag 2 (0x4L): activity.chaoCount
        flag 3 (0x8L): activity.finishCount
        flag 4 (0x10L): activity.totalCount
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
