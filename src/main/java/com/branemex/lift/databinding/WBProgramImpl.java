/*
 * Binds a WBProgramActivity to this screen's views. Its remark fills an edit text, its
 * submitEnabled observable enables that field and shows or hides a text view and a button, and its
 * back and submitProgram methods become click handlers. setActivity, onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views they touch. Typing flows the other way, into
 * activity.remark, through an inverse listener.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.task.wb.WBProgramActivity;
import com.branemex.lift.R;

public class WBProgramImpl extends WBProgram  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id. The value is their slot in the array
        // that mapBindings fills, after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final MaterialButton mboundView4;
    // listeners
    private SubmitClickListenerImpl mActivitySubmitProgramAndroidViewViewOnClickListener;
    /**
     * Listeners are created once and kept, so later rebinds retarget the same instance instead of
     * allocating a new one.
     */
    private BackClickListenerImpl mActivityBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit text's content into activity.remark without setting any dirty bit, so
        // the write schedules no rebind that would push the text back. With no activity bound, the
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of activity.remark
            String activityRemarkGet = TextViewBindingAdapter.getTextString(editText);
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            WBProgramActivity activity = WBProgramImpl.this.mActivity;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.remark = ((String) (activityRemarkGet));
            }
        }
    };
    /**
     * Bits: 0x1 means submitEnabled changed, 0x2 means the activity was replaced, and 0x4 means
     * full invalidation. The initial -1 is overwritten with 0x4 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public WBProgramImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WBProgramImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is how many observables this binding watches; submitEnabled is registered under local
        // id 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask in executeBindings (0x7, 0x6 and 0x4), so the
                // next pass refreshes all views and installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // Only id 133 belongs to this layout. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.task.wb.WBProgramActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.task.wb.WBProgramActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 falls in both the 0x7 and 0x6 masks, so a new activity refreshes every bound
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot given to updateRegistration for submitEnabled. Returning true
        // asks for a rebind, and returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ActivitySubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 meets only the 0x7 mask. For example, submitEnabled turning false
                    // disables the edit text and hides the text view and button, but leaves remark
                    // and listeners alone, keeping what the user typed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes arriving mid-binding set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activitySubmitEnabled = null;
        java.lang.String activityRemark = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activitySubmitEnabled1 = null;
        SubmitClickListenerImpl activitySubmitProgramAndroidViewViewOnClickListener = null;
        com.branemex.lift.ui.task.wb.WBProgramActivity activity = mActivity;
        int mboundView4Visibility = 0;
        BackClickListenerImpl activityBackAndroidViewViewOnClickListener = null;
        int mboundView2Visibility = 0;
        boolean activitySubmitEnabledGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.submitEnabled
                    activitySubmitEnabled1 = activity.submitEnabled;
                }
                // Re-registering slot 0 drops the old observable; with no activity it registers
                // null and nothing is watched.
                updateRegistration(0, activitySubmitEnabled1);


                // If activity or its submitEnabled is null, the Boolean stays null and safeUnbox
                // yields false, so the field is disabled and both views are hidden.
                if (activitySubmitEnabled1 != null) {
                    // read activity.submitEnabled.get()
                    activitySubmitEnabled = activitySubmitEnabled1.get();
                }


                // read Boolean.valueOf(activity.submitEnabled.get())
                activitySubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(activitySubmitEnabled);
            if((dirtyFlags & 0x7L) != 0) {
                if(activitySubmitEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // shown only while activity.submitEnabled is true
                mboundView4Visibility = (activitySubmitEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                mboundView2Visibility = (activitySubmitEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Remark and listeners depend only on the activity, so they refresh on 0x2 or 0x4 but not
        // on a bare submitEnabled change.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without an activity, the listeners and remark stay null, which clears the click
                // handlers and empties the edit text.
                if (activity != null) {
                    // read (activity::submitProgram)
                    activitySubmitProgramAndroidViewViewOnClickListener = (((mActivitySubmitProgramAndroidViewViewOnClickListener == null) ? (mActivitySubmitProgramAndroidViewViewOnClickListener = new SubmitClickListenerImpl()) : mActivitySubmitProgramAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.remark
                    activityRemark = activity.remark;
                    // read (activity::back)
                    activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new BackClickListenerImpl()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((0x6L & dirtyFlags) != 0) {

            // On the first pass this runs before the watcher is installed at the end of the
            // method, so the initial remark is not echoed back into the activity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, activityRemark);
            ViewBindings.setOnClick(this.mboundView1, activityBackAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView4, activitySubmitProgramAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.editText.setEnabled(activitySubmitEnabledGet);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4, so the inverse listener is attached once per full
            // invalidation. The null arguments leave the other text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wb.WBProgramActivity value;
        public SubmitClickListenerImpl setValue(com.branemex.lift.ui.task.wb.WBProgramActivity value) {
            this.value = value;
            // Returning null for a null activity makes the view get a null listener, while this
            // instance is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submitProgram(arg0); 
        }
    }
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wb.WBProgramActivity value;
        public BackClickListenerImpl setValue(com.branemex.lift.ui.task.wb.WBProgramActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
}
