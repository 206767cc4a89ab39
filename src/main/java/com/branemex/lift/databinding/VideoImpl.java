/*
 * Binds the video call layout to a VideoCallActivity; the only bound behaviour is sending clicks
 * on the hang-up button to hangUp. The two video containers are found by id and exposed through
 * the Video fields for other code to fill. setActivity sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under a lock and, if any were set, attaches or removes
 * the click listener.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.BR;
import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;

/**
 * Binds the video call layout to a VideoCallActivity: the hang-up button.
 */
public class VideoImpl extends Video {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Containers found by id go in slots 2 and 3, after the root and the hang-up button in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.local_container, 2);
        sViewsWithIds.put(R.id.remote_container, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton hangUpButton;
    // click listeners
    private HangUpListener hangUpListener;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array matches the slot layout used by the static block and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hangUpButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.hangUpButton.setTag(null);
        setRootTag(root);
        // Starting with the all bit makes the first pass attach the listener if an activity is
        // already set, or a null listener if not.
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
        if (BR.view == variableId) {
            // Only BR.view is handled; the value must be a VideoCallActivity or null for the cast
            // to succeed.
            setActivity((com.branemex.lift.ui.lift.record.VideoCallActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.lift.record.VideoCallActivity activity) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setActivity made during this pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.lift.record.VideoCallActivity v = this.activity;
        if (dirtyFlags == 0) {
            return;
        }
        // With a null activity, setValue returns null and the button is left without a listener;
        // otherwise the one cached listener is retargeted.
        HangUpListener hangUpValue = v == null ? null : (hangUpListener == null ? (hangUpListener = new HangUpListener()) : hangUpListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.hangUpButton, hangUpValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.lift.record.VideoCallActivity.hangUp.
     */
    public static class HangUpListener implements View.OnClickListener {
        private com.branemex.lift.ui.lift.record.VideoCallActivity value;

        public HangUpListener setValue(com.branemex.lift.ui.lift.record.VideoCallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.hangUp(arg0);
        }
    }
}
