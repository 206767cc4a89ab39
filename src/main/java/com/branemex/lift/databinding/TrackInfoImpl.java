/*
 * Binds the track layout to a TrackInfoActivity. It shows the activity's typeTitle and address,
 * and sends clicks on the back button and the report text to the activity's back and
 * viewTaskReport. setActivity records the activity, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, then writes every view from the
 * current activity. No observable field is watched, so a change to typeTitle or address shows only
 * after the next setActivity or invalidateAll.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.BR;
import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;

/**
 * Binds the track layout to a TrackInfoActivity: task type and address, back and the report link.
 */
public class TrackInfoImpl extends TrackInfo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go in slots 5 and 6 of the bindings array,
        // after the five tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_list, 5);
        sViewsWithIds.put(R.id.track_list, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView reportText;
    // click listeners
    private BackListener backListener;
    /**
     * Each listener is created on the first bind and then reused; only its target activity is
     * replaced.
     */
    private ViewTaskReportListener viewTaskReportListener;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrackInfoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array: the root and the four bound views
        // at 0 to 4, and the two lists at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrackInfoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in the array.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.reportText = (android.widget.TextView) bindings[4];
        this.reportText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views even before any activity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id BR.view is accepted. Its value must be a TrackInfoActivity or null,
        // otherwise the cast throws.
        if (BR.view == variableId) {
            setActivity((com.branemex.lift.ui.historytask.TrackInfoActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.historytask.TrackInfoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setActivity that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.historytask.TrackInfoActivity v = this.activity;
        if (dirtyFlags == 0) {
            return;
        }
        // With no activity both texts are null and the views go blank; for example, after
        // setActivity(null), titleText and addressText are cleared on the next pass.
        CharSequence value0 = v != null ? v.typeTitle : null;
        CharSequence value1 = v != null ? v.address : null;
        // setValue returns null for a null activity, so each view gets a null listener rather than
        // one with no target. With an activity, setValue returns the cached listener, now aimed at
        // that activity.
        BackListener backValue = v == null ? null : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(v);
        ViewTaskReportListener viewTaskReportValue = v == null ? null : (viewTaskReportListener == null ? (viewTaskReportListener = new ViewTaskReportListener()) : viewTaskReportListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.backButton, backValue);
        TextViewBindingAdapter.setText(this.titleText, value0);
        TextViewBindingAdapter.setText(this.addressText, value1);
        ViewBindings.setDebouncedClickListener(this.reportText, viewTaskReportValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.historytask.TrackInfoActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private com.branemex.lift.ui.historytask.TrackInfoActivity value;

        public BackListener setValue(com.branemex.lift.ui.historytask.TrackInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands the
            // listener back only after storing a non-null activity.
            this.value.back(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.historytask.TrackInfoActivity.viewTaskReport.
     */
    public static class ViewTaskReportListener implements View.OnClickListener {
        private com.branemex.lift.ui.historytask.TrackInfoActivity value;

        public ViewTaskReportListener setValue(com.branemex.lift.ui.historytask.TrackInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.viewTaskReport(arg0);
        }
    }
}
