/*
 * The concrete binding for the identity card layout. The constructor maps the root view, tags it
 * and marks everything dirty. Because the layout has no variables or observables, setVariable
 * rejects every id, onFieldChange ignores all changes, and executeBindings only clears the dirty
 * flags. The class is still needed so the layout has a binding type.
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

/**
 * Binds the identity card layout. Nothing in it is bound; the class lets the mapper resolve the layout.
 */
public class ActivityIdentityCardBindingImpl extends ActivityIdentityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, because no view is looked up by id; only the tagged root is mapped.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0x0 and below: the observed fields in the order they are read; 0x1 the variable; 0x2 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdentityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag that was placed on the root for mapping, now that the view has
        // been found.
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 "all" bit, which is enough to make hasPendingBindings true.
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
        // Every variable id returns false, since the layout declares none.
        return false;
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
            mDirtyFlags = 0;
        }
        // Nothing follows this check; the call only clears the pending flags.
        if (dirtyFlags == 0) {
            return;
        }
    }
}
