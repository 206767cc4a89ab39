/*
 * Binds a WXSubmittedReportActivity to its screen. The observable strings satisfaction and opinion
 * fill two text views, and the activity's back method handles clicks on an image view. Each
 * observable has its own dirty bit and registration slot, so setting one rewrites only its text
 * view, while setActivity and invalidateAll set bits that refresh all three bindings.
 * executeBindings snapshots and clears mDirtyFlags under a lock, re-reads what the bits call for,
 * then writes the views.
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
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.R;

public class WxReportImpl extends WxReport  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached only by id take slots 4 to 10 of the array that mapBindings fills; bound
        // views take slots 0 to 3.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.label_layout, 5);
        sViewsWithIds.put(R.id.first_list, 6);
        sViewsWithIds.put(R.id.tag_layout, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.second_list, 9);
        sViewsWithIds.put(R.id.avatar_image, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private BackClickListenerImpl mActivityBackAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 is opinion, 0x2 is satisfaction, 0x4 means the activity was replaced, and 0x8
     * means full invalidation. The initial -1 is replaced by 0x8 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WxReportImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WxReportImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables can be watched: opinion under local id 0 and satisfaction under local id
        // 1.
        super(bindingComponent, root, 2
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
                , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[7]
                , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[5]
                , (com.branemex.lift.widget.view.CustomFlowLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask in executeBindings (0xf, 0xe, 0xd and 0xc), so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only id 133 is accepted; any other id returns false, meaning the variable is not part of
        // this layout.
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.report.WXSubmittedReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.report.WXSubmittedReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is also in every mask, so a new activity re-reads both strings and the back
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls below: opinion is 0 and satisfaction is 1,
        // although satisfaction is read first.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityOpinion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivitySatisfaction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityOpinion(androidx.databinding.ObservableField<java.lang.String> ActivityOpinion, int fieldId) {
        // Field id 0 is what ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitySatisfaction(androidx.databinding.ObservableField<java.lang.String> ActivitySatisfaction, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing under the lock means a change arriving mid-pass sets fresh bits and gets
            // its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String activityOpinion = null;
        com.branemex.lift.ui.report.WXSubmittedReportActivity activity = mActivity;
        java.lang.String activitySatisfaction = null;
        androidx.databinding.ObservableField<java.lang.String> activityOpinion1 = null;
        androidx.databinding.ObservableField<java.lang.String> activitySatisfaction1 = null;
        BackClickListenerImpl activityBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xe covers satisfaction, activity or invalidation. For example, opinion.set
                // gives flags 0x1: 0xe misses and 0xd hits, so only mboundView3 gets new text and
                // satisfaction keeps its registration and value.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (activity != null) {
                            // read activity.satisfaction
                            activitySatisfaction1 = activity.satisfaction;
                        }
                        // Re-registering slot 1 drops the old field; with no activity it registers
                        // null and the text becomes null.
                        updateRegistration(1, activitySatisfaction1);


                        if (activitySatisfaction1 != null) {
                            // read activity.satisfaction.get()
                            activitySatisfaction = activitySatisfaction1.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (activity != null) {
                            // read activity.opinion
                            activityOpinion1 = activity.opinion;
                        }
                        updateRegistration(0, activityOpinion1);


                        if (activityOpinion1 != null) {
                            // read activity.opinion.get()
                            activityOpinion = activityOpinion1.get();
                        }
                }
                // The back listener changes only with the activity itself.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (activity != null) {
                            // read (activity::back)
                            activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new BackClickListenerImpl()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));
                        }
                }
        }
        if ((0xcL & dirtyFlags) != 0) {

            ViewBindings.setOnClick(this.mboundView1, activityBackAndroidViewViewOnClickListener);
        }
        // Satisfaction goes to mboundView2 and opinion to mboundView3, each gated by the mask that
        // read it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitySatisfaction);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityOpinion);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.report.WXSubmittedReportActivity value;
        public BackClickListenerImpl setValue(com.branemex.lift.ui.report.WXSubmittedReportActivity value) {
            this.value = value;
            // A null activity yields a null listener for the view, while the cached instance is
            // kept.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to back on the activity last passed to setValue.
            value.back(arg0); 
        }
    }
}
