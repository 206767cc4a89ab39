/*
 * Wires the pick, take and cancel entries of the photo source dialog to a SelectPhotoDialog.
 * setSelectPhotoDialog stores the dialog, marks the variable bit and requests a rebind.
 * executeBindings clears the flags and hands each entry a listener that forwards its click to the
 * matching handler of the current dialog. Nothing is observed, so a new dialog or invalidateAll
 * are the only things that lead to work.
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
 * Binds the gallery, camera and cancel entries to the SelectPhotoDialog click handlers.
 */
public class DialogSelectPhotoBindingImpl extends DialogSelectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All views are found by binding tags, none by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView pickText;
    @NonNull
    private final android.widget.TextView takeText;
    @NonNull
    private final android.widget.TextView cancelText;
    // click listeners
    private OnPickPhotoClickListener onPickPhotoClickListener;
    private OnTakePhotoClickListener onTakePhotoClickListener;
    /**
     * Three reusable listeners, one per entry. Each is created once and after that only retargeted
     * to the current dialog.
     */
    private OnCancelClickListener onCancelClickListener;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then pick, take and cancel in layout order, matching the casts in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is zero.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickText = (android.widget.TextView) bindings[1];
        this.pickText.setTag(null);
        this.takeText = (android.widget.TextView) bindings[2];
        this.takeText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[3];
        this.cancelText.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs. Until a dialog is set, that pass gives the entries null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with the all bit is enough, because any nonzero value makes the
            // next pass rebind everything.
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
        // The dialog is accepted only under BR.photo. Other ids return false and leave the binding
        // unchanged.
        if (BR.photo == variableId) {
            setSelectPhotoDialog((com.branemex.lift.dialog.SelectPhotoDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectPhotoDialog(@Nullable com.branemex.lift.dialog.SelectPhotoDialog dialog) {
        // The dialog is stored before its bit is set, so the requested pass binds to the new
        // dialog.
        this.selectPhotoDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields, nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.dialog.SelectPhotoDialog v = this.selectPhotoDialog;
        // With no dirty bits, the existing listeners are left on the entries.
        if (dirtyFlags == 0) {
            return;
        }
        // A null dialog yields null for all three listeners. A non-null one retargets the shared
        // listener objects, so they stop referring to any earlier dialog.
        OnPickPhotoClickListener onPickPhotoClickValue = v == null ? null : (onPickPhotoClickListener == null ? (onPickPhotoClickListener = new OnPickPhotoClickListener()) : onPickPhotoClickListener).setValue(v);
        OnTakePhotoClickListener onTakePhotoClickValue = v == null ? null : (onTakePhotoClickListener == null ? (onTakePhotoClickListener = new OnTakePhotoClickListener()) : onTakePhotoClickListener).setValue(v);
        OnCancelClickListener onCancelClickValue = v == null ? null : (onCancelClickListener == null ? (onCancelClickListener = new OnCancelClickListener()) : onCancelClickListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.pickText, onPickPhotoClickValue);
        ViewBindings.setDebouncedClickListener(this.takeText, onTakePhotoClickValue);
        ViewBindings.setDebouncedClickListener(this.cancelText, onCancelClickValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.SelectPhotoDialog.onPickPhotoClick.
     */
    public static class OnPickPhotoClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.SelectPhotoDialog value;

        /**
         * Returns this listener, or null when the dialog is null, which lets executeBindings
         * assign the result directly.
         */
        public OnPickPhotoClickListener setValue(com.branemex.lift.dialog.SelectPhotoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached only after setValue stored a non-null dialog.
            this.value.onPickPhotoClick(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.SelectPhotoDialog.onTakePhotoClick.
     */
    public static class OnTakePhotoClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.SelectPhotoDialog value;

        public OnTakePhotoClickListener setValue(com.branemex.lift.dialog.SelectPhotoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTakePhotoClick(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.SelectPhotoDialog.onCancelClick.
     */
    public static class OnCancelClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.SelectPhotoDialog value;

        public OnCancelClickListener setValue(com.branemex.lift.dialog.SelectPhotoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This binding does nothing itself on cancel. The dialog's onCancelClick decides what
            // happens.
            this.value.onCancelClick(arg0);
        }
    }
}
