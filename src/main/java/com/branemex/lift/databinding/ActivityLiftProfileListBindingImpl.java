/*
 * Binds the documents list layout to a LiftProfileListActivity. setActivity stores the activity,
 * sets bit 0x1 and requests a rebind. executeBindings then shows title5 in the title and points
 * the back button's listener at the activity. Nothing is observed, so changing title5 later
 * changes the screen only after another setActivity or invalidateAll.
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
 * Binds the documents list layout to a LiftProfileListActivity: the back button and the folder title.
 */
public class ActivityLiftProfileListBindingImpl extends ActivityLiftProfileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by its id, in slot 3; the root, back button and title are found
        // by their tags in slots 0 to 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView titleText;
    // click listeners
    private BackListener backListener;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLiftProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the back button, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLiftProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because every value is read as a plain field.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Resets to only the "all" bit 0x2, which replaces any pending variable bit.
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
        // Only BR.view is accepted, as the activity; any other id returns false, so a caller can
        // tell the variable was not taken.
        if (BR.view == variableId) {
            setActivity((com.branemex.lift.ui.liftprofile.LiftProfileListActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.liftprofile.LiftProfileListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 is the variable bit; onFieldChange never sets a bit, because nothing is
            // observed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding that BR.view changed, before the rebind is
        // requested.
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
            // The flags are copied and cleared under the lock, so a setActivity call during
            // binding marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.liftprofile.LiftProfileListActivity v = this.activity;
        if (dirtyFlags == 0) {
            return;
        }
        // A null activity gives a null title; title5 is read once per pass.
        CharSequence value0 = v != null ? v.title5 : null;
        // The listener object is created once and reused; only its target is updated on each pass,
        // and a null activity yields a null listener.
        BackListener backValue = v == null ? null : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.backButton, backValue);
        // Any nonzero flag redoes both assignments.
        TextViewBindingAdapter.setText(this.titleText, value0);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.liftprofile.LiftProfileListActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private com.branemex.lift.ui.liftprofile.LiftProfileListActivity value;

        public BackListener setValue(com.branemex.lift.ui.liftprofile.LiftProfileListActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result on as "no
            // listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls back on the activity last given to setValue.
            this.value.back(arg0);
        }
    }
}
