/*
 * Binds a task detail screen to a TaskDetailModel and a TaskDetailActivity. The model is observed
 * in slot 0 and the activity's canSign boolean field in slot 1; these two slots, the activity
 * setter and invalidateAll each set their own dirty bit. executeBindings clears the bits, reads
 * project name, address and title from the model, wires three click listeners to the activity, and
 * shows or hides the bottom button according to canSign. Listener objects are kept in fields and
 * reused across passes; each pass only changes the activity they point at.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.branemex.lift.BR;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.task.content.TaskDetailActivity;
import com.branemex.lift.ui.task.content.TaskDetailModel;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapView and recyclerView have ids but no expressions, so they take slots 6 and 7, after
        // the tagged views in slots 0 to 5.
        sViewsWithIds.put(com.branemex.lift.R.id.mapView, 6);
        sViewsWithIds.put(com.branemex.lift.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final MaterialButton mboundView5;
    // listeners
    private SubmitClickListener mActivityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener;
    private TaskNavClickListener mActivityMTaskNavkotlinAndroidViewViewOnClickListener;
    private BackClickListener mActivityMBackkotlinAndroidViewViewOnClickListener;

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the model in slot 0 and the activity's canSign field in slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MapView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so this single bit forces
                // every view to refresh.
                mDirtyFlags = 0x10L;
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
        // Two variable ids are accepted, 92 for the model and 134 for the activity; any other id
        // returns false.
        if (92 == variableId) {
            setTaskDetailModel((TaskDetailModel) variable);
        }
        else if (134 == variableId) {
            setActivity((TaskDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskDetailModel(@Nullable TaskDetailModel TaskDetailModel) {
        // Registering the model in slot 0 routes its property changes to onChangeTaskDetailModel,
        // and a new model moves the registration; bit 0x1 re-reads name, address and title.
        updateRegistration(0, TaskDetailModel);
        this.taskDetailModel = TaskDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable TaskDetailActivity Activity) {
        // The activity itself is not observed; bit 0x4 rebuilds the click listeners and the button
        // visibility.
        this.taskDetailActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskDetailModel((TaskDetailModel) object, fieldId);
            case 1 :
                return onChangeActivityActivityLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which re-reads every model value; field id 5 sets only 0x8, and since 0x8
     * & 0x11 is 0 while 0x8 & 0x19 is not, only the title is re-read and written to mboundView5.
     */
    private boolean onChangeTaskDetailModel(TaskDetailModel TaskDetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityActivityLoading(ObservableField<Boolean> ActivityActivityLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskDetailModelProjectName = null;
        String activityTitle = null;
        String taskDetailModelAddress = null;
        TaskDetailActivity activity = taskDetailActivity;
        BackClickListener activityMBackkotlinAndroidViewViewOnClickListener = null;
        SubmitClickListener activityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener = null;
        TaskDetailModel taskDetailModel = this.taskDetailModel;
        TaskNavClickListener activityMTaskNavkotlinAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> activityCanSign = null;
        Boolean activityCanSignGet = null;
        int activityVisibility = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            // Name and address are read only when the whole model changed or everything was
            // invalidated; the title read below also runs for bit 0x8.
            if ((dirtyFlags & 0x11L) != 0) {

                if (taskDetailModel != null) {
                    // read taskDetailModel.address
                    taskDetailModelAddress = taskDetailModel.getAddress();
                    // read taskDetailModel.projectName
                    taskDetailModelProjectName = taskDetailModel.getProjectName();
                }
            }

                if (taskDetailModel != null) {
                    // read taskDetailModel.title
                    activityTitle = taskDetailModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Each stub is created once and then given the current activity; its setActivity
                // returns the stub itself, or null when the activity is null.
                if (activity != null) {
                    // read activity::bottomButtonSubmit
                    activityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener = (((mActivityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener == null) ? (mActivityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener = new SubmitClickListener()) : mActivityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::taskNav
                    activityMTaskNavkotlinAndroidViewViewOnClickListener = (((mActivityMTaskNavkotlinAndroidViewViewOnClickListener == null) ? (mActivityMTaskNavkotlinAndroidViewViewOnClickListener = new TaskNavClickListener()) : mActivityMTaskNavkotlinAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::back
                    activityMBackkotlinAndroidViewViewOnClickListener = (((mActivityMBackkotlinAndroidViewViewOnClickListener == null) ? (mActivityMBackkotlinAndroidViewViewOnClickListener = new BackClickListener()) : mActivityMBackkotlinAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        // 0x16 covers a canSign change, a new activity, and full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {


                if (activity != null) {
                    // read activity.activityLoading
                    activityCanSign = activity.canSign;
                }
                // Moves slot 1 to the current activity's canSign field, so a later change to that
                // field sets 0x2.
                updateRegistration(1, activityCanSign);

                if (activityCanSign != null) {
                    // read activity.activityLoading.get()
                    activityCanSignGet = activityCanSign.get();
                }

                // read safeUnbox(activity.activityLoading.get())
                boolean activityCanSignGetUnbox = ViewDataBinding.safeUnbox(activityCanSignGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(activityCanSignGetUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(activity.activityLoading.get()) ? View.VISIBLE : View.GONE
                activityVisibility = ((activityCanSignGetUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, taskDetailModelProjectName);
            TextViewBindingAdapter.setText(this.addressText, taskDetailModelAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Back goes to the first image, navigation to the second image, and submit to the
            // bottom button, all through the project's debounced click helper.
            ViewBindings.setDebouncedClickListener(this.mboundView1, activityMBackkotlinAndroidViewViewOnClickListener);
            ViewBindings.setDebouncedClickListener(this.mboundView2, activityMTaskNavkotlinAndroidViewViewOnClickListener);
            ViewBindings.setDebouncedClickListener(this.mboundView5, activityMBottomButtonSubmitkotlinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView5 receives both the title as its text here and its visibility from canSign
            // below.
            TextViewBindingAdapter.setText(this.mboundView5, activityTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView5.setVisibility(activityVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each pass that sets a new
         * activity.
         */
        private TaskDetailActivity value;
        public SubmitClickListener setActivity(TaskDetailActivity value) {
            this.value = value;
            // Returning null for a null activity means the view receives null rather than a stub
            // with no activity to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.bottomButtonSubmit(arg0); 
        }
    }

    /**
     * Same pattern as SubmitClickListener, but forwards clicks to the activity's taskNav method.
     */
    public static class TaskNavClickListener implements View.OnClickListener{
        private TaskDetailActivity value;
        public TaskNavClickListener setActivity(TaskDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.taskNav(arg0); 
        }
    }

    /**
     * Same pattern, forwarding clicks to the activity's back method.
     */
    public static class BackClickListener implements View.OnClickListener{
        private TaskDetailActivity value;
        public BackClickListener setActivity(TaskDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskDetailModel
        flag 1 (0x2L): activity.activityLoading
        flag 2 (0x4L): activity
        flag 3 (0x8L): taskDetailModel.title
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(activity.activityLoading.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(activity.activityLoading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
