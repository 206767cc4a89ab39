/*
 * Wires the three menu entries of the dialog layout to a MenuDialog. setMenuDialog stores the
 * dialog, sets the variable bit and requests a rebind. executeBindings then clears the flags and
 * gives each entry its own listener, each forwarding to a different handler of the current dialog.
 * No fields are observed, so the dialog is the only input.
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
 * Binds the three menu entries to the MenuDialog click handlers.
 */
public class DialogMenuVideoBindingImpl extends DialogMenuVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are reached by id; all four slots are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView thirdText;
    // click listeners
    private OnFirstClickListener onFirstClickListener;
    private OnSecondClickListener onSecondClickListener;
    /**
     * Each of the three listeners is made on the first pass that has a dialog, and on later passes
     * it is retargeted, not recreated.
     */
    private OnThirdClickListener onThirdClickListener;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMenuVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and then the three entries in layout order, so slot 1 becomes
        // firstText and leads to onFirstClick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogMenuVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no dialog set yet, that pass leaves all three entries with
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the all bit alone is enough, since executeBindings only checks for a nonzero
            // value.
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
        // The dialog is the variable BR.menu. Any other id is refused and nothing changes.
        if (BR.menu == variableId) {
            setMenuDialog((com.branemex.lift.dialog.MenuDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuDialog(@Nullable com.branemex.lift.dialog.MenuDialog dialog) {
        // The dialog is stored before the flag is set, so the pass that follows reads the new one.
        this.menuDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.dialog.MenuDialog v = this.menuDialog;
        // Nothing dirty means the listeners already on the entries stay as they are.
        if (dirtyFlags == 0) {
            return;
        }
        // With no dialog, all three entries get a null listener. Otherwise each listener is
        // pointed at the same dialog, and entry order decides which handler a click reaches.
        OnFirstClickListener onFirstClickValue = v == null ? null : (onFirstClickListener == null ? (onFirstClickListener = new OnFirstClickListener()) : onFirstClickListener).setValue(v);
        OnSecondClickListener onSecondClickValue = v == null ? null : (onSecondClickListener == null ? (onSecondClickListener = new OnSecondClickListener()) : onSecondClickListener).setValue(v);
        OnThirdClickListener onThirdClickValue = v == null ? null : (onThirdClickListener == null ? (onThirdClickListener = new OnThirdClickListener()) : onThirdClickListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.firstText, onFirstClickValue);
        ViewBindings.setDebouncedClickListener(this.secondText, onSecondClickValue);
        ViewBindings.setDebouncedClickListener(this.thirdText, onThirdClickValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.MenuDialog.onFirstClick.
     */
    public static class OnFirstClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.MenuDialog value;

        /**
         * Returns this listener, or null for a null dialog, so it can be assigned in one
         * expression.
         */
        public OnFirstClickListener setValue(com.branemex.lift.dialog.MenuDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached only after setValue stored a dialog.
            this.value.onFirstClick(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.MenuDialog.onSecondClick.
     */
    public static class OnSecondClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.MenuDialog value;

        public OnSecondClickListener setValue(com.branemex.lift.dialog.MenuDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The second entry's clicks go to onSecondClick of whichever dialog the last pass
            // stored.
            this.value.onSecondClick(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.dialog.MenuDialog.onThirdClick.
     */
    public static class OnThirdClickListener implements View.OnClickListener {
        private com.branemex.lift.dialog.MenuDialog value;

        public OnThirdClickListener setValue(com.branemex.lift.dialog.MenuDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onThirdClick(arg0);
        }
    }
}
