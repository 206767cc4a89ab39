/*
 * Binds a repair-report screen's views to a RepairReportActivity held in mActivity. Four
 * observable label fields and an observable Boolean set the text of four TextViews and the enabled
 * state of five views, and six click listeners forward taps to activity methods. Changes arrive as
 * bits in mDirtyFlags, set by setActivity, invalidateAll or the per-field handlers behind
 * onFieldChange, and each of these then requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and rewrites only the views whose masks they touch. Listener
 * objects are created once, cached in fields and pointed at the current activity on each pass that
 * rebinds them.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.R;

/**
 * Concrete binding for the RepairReport layout: the six views it hands to the superclass come from
 * binding slots 8 to 13, while the views it writes to itself are kept privately from slots 0 to 7.
 */
public class RepairReportImpl extends RepairReport  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the array that mapBindings fills, so the constructor
     * can cast bindings[8] through bindings[13]; the size of 14 in the public constructor has to
     * stay one past the highest slot used here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.fault_root_view, 9);
        sViewsWithIds.put(R.id.fault_recycler_view, 10);
        sViewsWithIds.put(R.id.duties, 11);
        sViewsWithIds.put(R.id.phenomenons, 12);
        sViewsWithIds.put(R.id.faults, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 1 to 7 receive click listeners, text or enabled state in executeBindings; mboundView6
     * is only enabled or disabled and never gets text or a listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // variables
    private com.branemex.lift.databinding.RepairReportImpl.BackListener mActivityBackAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on the first pass that has a non-null activity,
     * and is reused after that, with setValue pointing it at whichever activity is current.
     */
    private com.branemex.lift.databinding.RepairReportImpl.SelectDutiesListener mActivitySelectDutiesAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.RepairReportImpl.SelectInspectionsListener mActivitySelectInspectionsAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.RepairReportImpl.SelectPhenomenonListener mActivitySelectPhenomenonAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.RepairReportImpl.SubmitRepairListener mActivitySubmitRepairInfoAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.RepairReportImpl.SelectFaultsListener mActivitySelectFaultsAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks root and returns a 14-slot array of views, which
     * the private constructor then unpacks.
     */
    public RepairReportImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count because executeBindings registers observers under local
     * ids 0 through 4, one for each observable field it reads.
     */
    private RepairReportImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[12]
            , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[11]
            , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, leaving only bit 0x40, which every read
     * and apply mask in executeBindings contains, so the next pass re-reads every field and
     * rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 133 is recognised, and it is routed to setActivity; any other id leaves the
     * binding unchanged and returns false, and a value under 133 that is not a
     * RepairReportActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.task.wx.RepairReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every read mask also contains, so a new or null activity makes the next
     * pass re-read all five fields, move the five observer registrations to the new activity's
     * fields, and rebuild or clear all six listeners.
     */
    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.task.wx.RepairReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Dispatches a change reported by an observed field to the handler for the local id it was
     * registered under in executeBindings (0 to 4, in the order of the reads there); returning
     * true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to field id 0 and marks the single bit that re-reads its
     * field; any other id returns false and schedules nothing. Example: a new value in the field
     * registered under id 4 sets 0x10, and the next pass changes only mboundView2's text, because
     * 0x10 lies in mask 0x70 and in no other mask.
     */
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthTextChanged(androidx.databinding.ObservableField<java.lang.String> FourthText, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mActivity once, so the whole pass works from a single activity reference even if
        // setActivity runs meanwhile.
        com.branemex.lift.ui.task.wx.RepairReportActivity activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityDutiesText = null;
        java.lang.String activityDutiesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityFaultsText = null;
        java.lang.String activityFaultsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityInspectionsText = null;
        java.lang.String activityInspectionsTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityEditable = null;
        boolean activityEditableGet = false;
        androidx.databinding.ObservableField<java.lang.String> activityPhenomenonText = null;
        java.lang.String activityPhenomenonTextGet = null;
        com.branemex.lift.databinding.RepairReportImpl.SelectDutiesListener activitySelectDutiesAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.RepairReportImpl.BackListener activityBackAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.RepairReportImpl.SelectInspectionsListener activitySelectInspectionsAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.RepairReportImpl.SelectPhenomenonListener activitySelectPhenomenonAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.RepairReportImpl.SubmitRepairListener activitySubmitRepairInfoAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.RepairReportImpl.SelectFaultsListener activitySelectFaultsAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven flag bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read mask combines the field's own bit with the activity bit 0x20 and the
            // full-invalidate bit 0x40; for example 0x61 is 0x40 | 0x20 | 0x1, so dutyLabel is
            // re-read when that field changes, when the activity changes, or after invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read activity.dutiesText
                        activityDutiesText = ((activity) != null) ? activity.dutyLabel : null;

                        // Registers the field, or null when there is no activity, under local id 0
                        // so that its later changes reach onFieldChange case 0; registering null
                        // drops any observer left on a previous activity's field.
                        updateRegistration(0, activityDutiesText);


                        // A null field leaves the text null, and that null is still written to
                        // mboundView5 in the apply phase.
                        if (activityDutiesText != null) {
                            // read activity.dutiesText.get()
                            activityDutiesTextGet = activityDutiesText.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        // read activity.faultsText
                        activityFaultsText = ((activity) != null) ? activity.faultLabel : null;

                        updateRegistration(1, activityFaultsText);


                        if (activityFaultsText != null) {
                            // read activity.faultsText.get()
                            activityFaultsTextGet = activityFaultsText.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        // read activity.inspectionsText
                        activityInspectionsText = ((activity) != null) ? activity.inspectionLabel : null;

                        updateRegistration(2, activityInspectionsText);


                        if (activityInspectionsText != null) {
                            // read activity.inspectionsText.get()
                            activityInspectionsTextGet = activityInspectionsText.get();
                        }
            }
            // safeUnbox turns a missing activity, a missing field or a null value into false, so
            // in each of those cases the five views toggled below end up disabled.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read activity.editable
                        activityEditable = ((activity) != null) ? activity.submitEnabled : null;

                        updateRegistration(3, activityEditable);

                        // read activity.editable.get()
                        activityEditableGet = ViewDataBinding.safeUnbox((activityEditable != null) ? activityEditable.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        // read activity.phenomenonText
                        activityPhenomenonText = ((activity) != null) ? activity.phenomenonLabel : null;

                        updateRegistration(4, activityPhenomenonText);


                        if (activityPhenomenonText != null) {
                            // read activity.phenomenonText.get()
                            activityPhenomenonTextGet = activityPhenomenonText.get();
                        }
            }
            // Listeners depend only on the activity, so they are rebuilt only for bits 0x20 or
            // 0x40 and never for a field change.
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null activity this block is skipped and all six listener locals stay
                // null, so the views below receive null listeners while the cached objects keep
                // pointing at the previous activity.
                if (activity != null) {
                    // read activity::back
                    activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new BackListener()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::selectDuties
                    activitySelectDutiesAndroidViewViewOnClickListener = (((mActivitySelectDutiesAndroidViewViewOnClickListener == null) ? (mActivitySelectDutiesAndroidViewViewOnClickListener = new SelectDutiesListener()) : mActivitySelectDutiesAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::selectInspections
                    activitySelectInspectionsAndroidViewViewOnClickListener = (((mActivitySelectInspectionsAndroidViewViewOnClickListener == null) ? (mActivitySelectInspectionsAndroidViewViewOnClickListener = new SelectInspectionsListener()) : mActivitySelectInspectionsAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::selectPhenomenon
                    activitySelectPhenomenonAndroidViewViewOnClickListener = (((mActivitySelectPhenomenonAndroidViewViewOnClickListener == null) ? (mActivitySelectPhenomenonAndroidViewViewOnClickListener = new SelectPhenomenonListener()) : mActivitySelectPhenomenonAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::submitRepairInfo
                    activitySubmitRepairInfoAndroidViewViewOnClickListener = (((mActivitySubmitRepairInfoAndroidViewViewOnClickListener == null) ? (mActivitySubmitRepairInfoAndroidViewViewOnClickListener = new SubmitRepairListener()) : mActivitySubmitRepairInfoAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::selectFaults
                    activitySelectFaultsAndroidViewViewOnClickListener = (((mActivitySelectFaultsAndroidViewViewOnClickListener == null) ? (mActivitySelectFaultsAndroidViewViewOnClickListener = new SelectFaultsListener()) : mActivitySelectFaultsAndroidViewViewOnClickListener).setValue(activity));
                }
            }
        }
        // Apply phase: each view write sits behind the same mask as the read that produced its
        // value, so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindings.setOnClick(this.mboundView1, activityBackAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView2, activitySelectPhenomenonAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView3, activitySelectInspectionsAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView4, activitySelectFaultsAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView5, activitySelectDutiesAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView7, activitySubmitRepairInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityPhenomenonTextGet);
        }
        // The single Boolean read from submitEnabled sets the enabled state of mboundView2 through
        // mboundView6 together.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setEnabled(activityEditableGet);
            this.mboundView3.setEnabled(activityEditableGet);
            this.mboundView4.setEnabled(activityEditableGet);
            this.mboundView5.setEnabled(activityEditableGet);
            this.mboundView6.setEnabled(activityEditableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityInspectionsTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityFaultsTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityDutiesTextGet);
        }
    }
    // Listener Stub Implementations
    public static class BackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        /**
         * Returns null for a null activity, so a caller gets no listener instead of one whose
         * onClick would dereference null; otherwise it returns this, which lets one cached
         * instance be retargeted on each pass.
         */
        public BackListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * The five listener classes below follow BackListener's pattern, and each one forwards the
     * clicked view to a different activity method.
     */
    public static class SelectDutiesListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        public SelectDutiesListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDuties(arg0); 
        }
    }
    public static class SelectInspectionsListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        public SelectInspectionsListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectInspections(arg0); 
        }
    }
    public static class SelectPhenomenonListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        public SelectPhenomenonListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPhenomenon(arg0); 
        }
    }
    public static class SubmitRepairListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        public SubmitRepairListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitRepairInfo(arg0); 
        }
    }
    public static class SelectFaultsListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairReportActivity value;
        public SelectFaultsListener setValue(com.branemex.lift.ui.task.wx.RepairReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectFaults(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.dutiesText
        flag 1 (0x2L): activity.faultsText
        flag 2 (0x4L): activity.inspectionsText
        flag 3 (0x8L): activity.editable
        flag 4 (0x10L): activity.phenomenonText
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
