/*
 * Binds a task report screen to a TaskReportActivity. No field is observed: report date, address
 * and sign time are plain activity fields, read only when the activity is set or everything is
 * invalidated. Both of those cases fall under one mask, so every view refreshes together. Six
 * reusable listener stubs forward clicks on the back image, the four person-count choices and the
 * submit button to matching activity methods, through the project's debounced click helper.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.task.content.TaskReportActivity;
import com.branemex.lift.R;

public class ActivityTaskReportBindingImpl extends ActivityTaskReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has an id only; it takes slot 10, after the ten tagged views, and becomes
        // reportText.
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private ThreePersonClickListener mActivityThreePersonClickkotlinAndroidViewViewOnClickListener;
    private SubmitReportClickListener mActivitySubmitTaskReportkotlinAndroidViewViewOnClickListener;
    private NoPersonClickListener mActivityNoPersonClickkotlinAndroidViewViewOnClickListener;
    private OnePersonClickListener mActivityOnePersonClickkotlinAndroidViewViewOnClickListener;
    private TaskReportBackListener mActivityBackkotlinAndroidViewViewOnClickListener;
    private TwoPersonClickListener mActivityTwoPersonClickkotlinAndroidViewViewOnClickListener;

    public ActivityTaskReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten tagged views plus the id-only title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so there is never a field registration to report a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[9]
            , (TextView) bindings[10]
            );
        // Each tagged view has its mapping tag cleared; reportText, which was found by id, is left
        // as is.
        this.onePersonText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.twoPersonText.setTag(null);
        this.threePersonText.setTag(null);
        this.noPersonText.setTag(null);
        this.signTimeText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with the activity's 0x1 makes up the single mask 0x3 used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 130 is accepted; any other id returns false.
        if (130 == variableId) {
            setActivity((TaskReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TaskReportActivity Activity) {
        // Setting 0x1 makes the next pass re-read every activity value and rewire every listener.
        this.taskReportActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered there are no field changes to handle, so this always reports
        // none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes made during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityReportDate = null;
        String activityAddress = null;
        TaskReportActivity activity = taskReportActivity;
        String activitySignTime = null;
        TaskReportBackListener activityBackkotlinAndroidViewViewOnClickListener1 = null;
        NoPersonClickListener activityNoPersonClickkotlinAndroidViewViewOnClickListener1 = null;
        TwoPersonClickListener activityTwoPersonClickkotlinAndroidViewViewOnClickListener1 = null;
        ThreePersonClickListener activityThreePersonClickkotlinAndroidViewViewOnClickListener1 = null;
        OnePersonClickListener activityOnePersonClickkotlinAndroidViewViewOnClickListener1 = null;
        SubmitReportClickListener activitySubmitTaskReportkotlinAndroidViewViewOnClickListener1 = null;

        // Example: setActivity gives flags 0x1, and 0x1 & 0x3 is nonzero, so every read below
        // runs; with a null activity every value and listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity.reportDate
                    activityReportDate = activity.reportDate;
                    // read activity.address
                    activityAddress = activity.address;
                    // read activity::threePersonClick
                    activityThreePersonClickkotlinAndroidViewViewOnClickListener1 = (((mActivityThreePersonClickkotlinAndroidViewViewOnClickListener == null) ? (mActivityThreePersonClickkotlinAndroidViewViewOnClickListener = new ThreePersonClickListener()) : mActivityThreePersonClickkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::submitTaskReport
                    activitySubmitTaskReportkotlinAndroidViewViewOnClickListener1 = (((mActivitySubmitTaskReportkotlinAndroidViewViewOnClickListener == null) ? (mActivitySubmitTaskReportkotlinAndroidViewViewOnClickListener = new SubmitReportClickListener()) : mActivitySubmitTaskReportkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::noPersonClick
                    activityNoPersonClickkotlinAndroidViewViewOnClickListener1 = (((mActivityNoPersonClickkotlinAndroidViewViewOnClickListener == null) ? (mActivityNoPersonClickkotlinAndroidViewViewOnClickListener = new NoPersonClickListener()) : mActivityNoPersonClickkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::onePersonClick
                    activityOnePersonClickkotlinAndroidViewViewOnClickListener1 = (((mActivityOnePersonClickkotlinAndroidViewViewOnClickListener == null) ? (mActivityOnePersonClickkotlinAndroidViewViewOnClickListener = new OnePersonClickListener()) : mActivityOnePersonClickkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::back
                    activityBackkotlinAndroidViewViewOnClickListener1 = (((mActivityBackkotlinAndroidViewViewOnClickListener == null) ? (mActivityBackkotlinAndroidViewViewOnClickListener = new TaskReportBackListener()) : mActivityBackkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity.signTime
                    activitySignTime = activity.signTime;
                    // read activity::twoPersonClick
                    activityTwoPersonClickkotlinAndroidViewViewOnClickListener1 = (((mActivityTwoPersonClickkotlinAndroidViewViewOnClickListener == null) ? (mActivityTwoPersonClickkotlinAndroidViewViewOnClickListener = new TwoPersonClickListener()) : mActivityTwoPersonClickkotlinAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        // Same mask as the read block, so everything read above is always written in the same
        // pass, with null values passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setDebouncedClickListener(this.onePersonText, activityOnePersonClickkotlinAndroidViewViewOnClickListener1);
            ViewBindings.setDebouncedClickListener(this.mboundView1, activityBackkotlinAndroidViewViewOnClickListener1);
            // The address goes to mboundView2 and the report date to mboundView8, neither of which
            // is exposed as a public field.
            TextViewBindingAdapter.setText(this.mboundView2, activityAddress);
            TextViewBindingAdapter.setText(this.mboundView8, activityReportDate);
            ViewBindings.setDebouncedClickListener(this.twoPersonText, activityTwoPersonClickkotlinAndroidViewViewOnClickListener1);
            ViewBindings.setDebouncedClickListener(this.threePersonText, activityThreePersonClickkotlinAndroidViewViewOnClickListener1);
            ViewBindings.setDebouncedClickListener(this.noPersonText, activityNoPersonClickkotlinAndroidViewViewOnClickListener1);
            TextViewBindingAdapter.setText(this.signTimeText, activitySignTime);
            ViewBindings.setDebouncedClickListener(this.submitButton, activitySubmitTaskReportkotlinAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class TwoPersonClickListener implements View.OnClickListener{
        private TaskReportActivity value;
        /**
         * Returns null for a null activity, so the view receives null instead of a stub with
         * nothing to call.
         */
        public TwoPersonClickListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the activity's twoPersonClick method.
            this.value.twoPersonClick(arg0); 
        }
    }

    /**
     * Forwards clicks on the back image to the activity's back method.
     */
    public static class TaskReportBackListener implements View.OnClickListener{
        private TaskReportActivity value;
        public TaskReportBackListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0); 
        }
    }

    /**
     * Forwards clicks to the activity's onePersonClick method.
     */
    public static class OnePersonClickListener implements View.OnClickListener{
        private TaskReportActivity value;
        public OnePersonClickListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onePersonClick(arg0); 
        }
    }

    /**
     * Forwards clicks to the activity's noPersonClick method.
     */
    public static class NoPersonClickListener implements View.OnClickListener{
        private TaskReportActivity value;
        public NoPersonClickListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.noPersonClick(arg0); 
        }
    }

    /**
     * Forwards submit button clicks to the activity's submitTaskReport method.
     */
    public static class SubmitReportClickListener implements View.OnClickListener{
        private TaskReportActivity value;
        public SubmitReportClickListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitTaskReport(arg0); 
        }
    }

    /**
     * Forwards clicks to the activity's threePersonClick method.
     */
    public static class ThreePersonClickListener implements View.OnClickListener{
        private TaskReportActivity value;
        public ThreePersonClickListener setActivity(TaskReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.threePersonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
