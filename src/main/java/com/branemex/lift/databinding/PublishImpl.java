/*
 * Binds a publish screen's views to a PublishTaskActivity. The constructor maps the layout's views
 * into fields, and executeBindings pushes onto them the activity's click handlers, reporter label,
 * task-type label, task-time label and the content layout's visibility. Three ObservableFields on
 * the activity are watched in local slots 0 to 2. A change in any of them, a new activity from
 * setActivity, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits and refreshes only the views whose mask overlaps them.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.R;

/**
 * Dirty bits are 0x1 taskTypeId, 0x2 taskTypeLabel, 0x4 taskTimeLabel, 0x8 the activity and 0x10 a
 * full invalidation. Each view group is guarded by its own field bit plus 0x8 and 0x10, for
 * example 0x19 for the content layout.
 */
public class PublishImpl extends Publish  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 of the bindings array is found by R.id.title and is passed to the superclass as
        // its second TextView.
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.google.android.material.button.MaterialButton taskTypeButton;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final com.google.android.material.button.MaterialButton taskTimeButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton publishButton;
    // listeners
    private PublishImpl.TaskTimeClickListenerImpl taskTimeClickListener;
    /**
     * Each listener is created on first need and kept, then re-pointed at the current activity on
     * every pass that touches 0x18.
     */
    private PublishImpl.BackClickListenerImpl backClickListener;
    private PublishImpl.TaskTypeClickListenerImpl taskTypeClickListener;
    private PublishImpl.PublishClickListenerImpl publishClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10, which
     * lies inside every mask, so the first pass refreshes all views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PublishImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PublishImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, matching updateRegistration slots 0 to 2 and the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was needed only for mapBindings to find the view, so it is cleared here and on
        // each view below; publishText is inherited and cleared after super() assigns it.
        this.constraintLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.taskTypeButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.taskTypeButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.taskTimeButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.taskTimeButton.setTag(null);
        this.publishButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.publishButton.setTag(null);
        this.publishText.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every view field is assigned, so the first scheduled pass
        // finds them all set.
        invalidateAll();
    }

    /**
     * Slot 2 handler: field id 0 means the ObservableField's whole value changed, so it marks 0x4
     * and only statusText is refreshed. Returning true makes the base class schedule a rebind; any
     * other field id is ignored.
     */
    private boolean onChangeActivityTaskTimeLabel(androidx.databinding.ObservableField<java.lang.String> ActivityTaskTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0: bit 0x1 falls only under mask 0x19, so just taskTypeId is re-read and
     * contentLayout's visibility reset.
     */
    private boolean onChangeActivityTaskTypeId(androidx.databinding.ObservableField<java.lang.Integer> ActivityTaskTypeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 falls under mask 0x1a, so only titleText is refreshed.
     */
    private boolean onChangeActivityTaskTypeLabel(androidx.databinding.ObservableField<java.lang.String> ActivityTaskTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 so every activity-dependent value is recomputed, and notifies property 133, the id
     * setVariable accepts. A null activity is allowed: the next pass clears listeners and labels
     * and empties the three observable slots.
     */
    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.lift.PublishTaskActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // a fresh bit and is bound on the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.lift.PublishTaskActivity activity = this.activity;
        int activityTaskTypeIdGetVisibility = 0;
        java.lang.String activityReporterLabel = null;
        java.lang.String activityTaskTypeLabelGet = null;
        java.lang.String activityTaskTimeLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityTaskTimeLabel = null;
        androidx.databinding.ObservableField<java.lang.String> activityTaskTypeLabel = null;
        java.lang.Integer activityTaskTypeIdGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> activityTaskTypeId = null;
        PublishImpl.TaskTimeClickListenerImpl activityTaskTimeClick = null;
        PublishImpl.BackClickListenerImpl activityBackClick = null;
        PublishImpl.TaskTypeClickListenerImpl activityTaskTypeClick = null;
        PublishImpl.PublishClickListenerImpl activityPublishClick = null;

        // 0x1f is the union of all bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners and reporterLabel depend only on the activity reference, so they are
            // recomputed only for 0x8 or 0x10 and stay null for a null activity.
            if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                if (taskTimeClickListener == null) {
                    taskTimeClickListener = new PublishImpl.TaskTimeClickListenerImpl();
                }
                activityTaskTimeClick = taskTimeClickListener.setValue(activity);

                if (backClickListener == null) {
                    backClickListener = new PublishImpl.BackClickListenerImpl();
                }
                activityBackClick = backClickListener.setValue(activity);

                // read activity.reporterLabel
                activityReporterLabel = activity.reporterLabel;

                if (taskTypeClickListener == null) {
                    taskTypeClickListener = new PublishImpl.TaskTypeClickListenerImpl();
                }
                activityTaskTypeClick = taskTypeClickListener.setValue(activity);

                if (publishClickListener == null) {
                    publishClickListener = new PublishImpl.PublishClickListenerImpl();
                }
                activityPublishClick = publishClickListener.setValue(activity);
            }


            // Example: taskTypeId changes to 1, so only bit 0x1 is dirty; this block reads 1 and
            // chooses GONE, and contentLayout is the only view written below.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (activity != null) {
                            // read activity.taskTypeId
                            activityTaskTypeId = activity.taskTypeId;
                        }
                        // Re-registering each pass moves slot 0 onto the field the current
                        // activity holds and drops the old one; null empties the slot.
                        updateRegistration(0, activityTaskTypeId);

                        if (activityTaskTypeId != null) {
                            // read activity.taskTypeId.get()
                            activityTaskTypeIdGet = activityTaskTypeId.get();
                        }

                    // the content layout is hidden when the task type id is 1
                    boolean activityTaskTypeIdIsOne = androidx.databinding.ViewDataBinding.safeUnbox(activityTaskTypeIdGet) == 1;
                    // These bits go into the local copy only and record the branch taken;
                    // mDirtyFlags is untouched.
                    dirtyFlags |= activityTaskTypeIdIsOne ? 0x40L : 0x20L;
                    // safeUnbox turns a null Integer into 0, so a missing id leaves visibility at
                    // 0, which is View.VISIBLE.
                    if (activityTaskTypeIdIsOne) {
                        activityTaskTypeIdGetVisibility = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (activity != null) {
                            // read activity.taskTypeLabel
                            activityTaskTypeLabel = activity.taskTypeLabel;
                        }
                        updateRegistration(1, activityTaskTypeLabel);


                        if (activityTaskTypeLabel != null) {
                            // read activity.taskTypeLabel.get()
                            activityTaskTypeLabelGet = activityTaskTypeLabel.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (activity != null) {
                            // read activity.taskTimeLabel
                            activityTaskTimeLabel = activity.taskTimeLabel;
                        }
                        updateRegistration(2, activityTaskTimeLabel);


                        if (activityTaskTimeLabel != null) {
                            // read activity.taskTimeLabel.get()
                            activityTaskTimeLabelGet = activityTaskTimeLabel.get();
                        }
            }
        }
        // Each apply guard repeats the mask used to compute its values; writing outside it would
        // push the null or 0 defaults onto views whose inputs did not change.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setOnClick(this.backButton, activityBackClick);
            ViewBindings.setOnClick(this.taskTypeButton, activityTaskTypeClick);
            ViewBindings.setOnClick(this.taskTimeButton, activityTaskTimeClick);
            ViewBindings.setOnClick(this.publishButton, activityPublishClick);
            // reporterLabel is a plain field, not an observable, so a later change to it appears
            // only after setActivity or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishText, activityReporterLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityTaskTypeLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.contentLayout.setVisibility(activityTaskTypeIdGetVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, activityTaskTimeLabelGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTaskTypeId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityTaskTypeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityTaskTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.lift.PublishTaskActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Listener Stub Implementations
    public static class PublishClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.PublishTaskActivity value;
        /**
         * Returns null for a null activity so no listener is bound, otherwise this same instance
         * pointed at the activity.
         */
        public PublishClickListenerImpl setValue(com.branemex.lift.ui.lift.PublishTaskActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to publishTask; the other listeners
            // forward likewise to selectTaskType, back and selectTaskTime.
            this.value.publishTask(arg0);
        }
    }
    public static class TaskTypeClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.PublishTaskActivity value;
        public TaskTypeClickListenerImpl setValue(com.branemex.lift.ui.lift.PublishTaskActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTaskType(arg0);
        }
    }
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.PublishTaskActivity value;
        public BackClickListenerImpl setValue(com.branemex.lift.ui.lift.PublishTaskActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    public static class TaskTimeClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.PublishTaskActivity value;
        public TaskTimeClickListenerImpl setValue(com.branemex.lift.ui.lift.PublishTaskActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTaskTime(arg0);
        }
    }
}
