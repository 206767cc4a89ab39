/*
 * Binds the notice layout to a LiftNoticeActivity. Unlike the plain list bindings, it watches the
 * activity's title2 ObservableField. executeBindings registers title2 in slot 0, and a later set
 * on title2 comes back through onFieldChange as dirty bit 0x1 and causes a rebind. setActivity
 * uses bit 0x2, and invalidateAll uses 0x4.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.BR;
import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;

/**
 * Binds the notice layout to a LiftNoticeActivity: the back button and the observed title.
 */
public class ActivityLiftNoticeBindingImpl extends ActivityLiftNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tab bar is found by its id, in slot 3; the root, back button and title are
        // found by their tags in slots 0 to 2.
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView titleText;
    // click listeners
    private BackListener backListener;
    /**
     * Bits 0x1 and below: the observed fields in the order they are read; 0x2 the variable; 0x4 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLiftNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLiftNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by title2 at local id 0.
        super(bindingComponent, root, 1
                , (com.flyco.tablayout.CommonTabLayout) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The "all" bit here is 0x4, because bits 0x1 and 0x2 belong to the observed field and
            // the variable.
            mDirtyFlags = 0x4L;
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
            // The variable id BR.view routes to setActivity; any other id is rejected.
            setActivity((com.branemex.lift.ui.app.LiftNoticeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.app.LiftNoticeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 records that the variable changed; it is separate from the field bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field owns the bit of its local id; only whole-value changes arrive.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized (this) {
                // Example: title2.set("x") arrives as localFieldId 0 with BR._all, so the flags
                // gain 1L << 0 = 0x1; returning true makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a title change during this
            // pass sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.app.LiftNoticeActivity v = this.activity;
        if (dirtyFlags == 0) {
            return;
        }
        ObservableField<String> value0Field = v != null ? v.title2 : null;
        // Registers title2 in slot 0. A different field replaces the one registered before it, and
        // null stops the watching; this keeps the watch on the current activity's title.
        updateRegistration(0, value0Field);
        // The value is read after registration, so a change made between the two still triggers a
        // later pass.
        String value0 = value0Field != null ? value0Field.get() : null;
        // A single BackListener is reused across passes; setValue points it at the current
        // activity, and a null activity passes null.
        BackListener backValue = v == null ? null : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.backButton, backValue);
        // Runs on any nonzero flag; bits 0x1, 0x2 and 0x4 all lead to the same full set of
        // assignments.
        TextViewBindingAdapter.setText(this.titleText, value0);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.app.LiftNoticeActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private com.branemex.lift.ui.app.LiftNoticeActivity value;

        public BackListener setValue(com.branemex.lift.ui.app.LiftNoticeActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can be passed on directly as "no
            // listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
