/*
 * Binds the progress-item layout, which has no variables or observables. The constructor maps
 * views into an 8-slot array, passes seven of them to the ItemProgressBinding constructor, and
 * keeps the root ConstraintLayout itself. Bind passes only clear dirtyFlags.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.R;

public class ItemProgressBindingImpl extends ItemProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seven ids map to slots 1 to 7; slot 0 is the root, which mapBindings fills without this
        // map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362369, 1);
        viewIdMap.put(2131362368, 2);
        viewIdMap.put(2131362016, 3);
        viewIdMap.put(2131362584, 4);
        viewIdMap.put(2131361917, 5);
        viewIdMap.put(2131362572, 6);
        viewIdMap.put(R.id.image, 7);
    }

    private long dirtyFlags = -1;
    private @NonNull
    final ConstraintLayout rootLayout;

    public ItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, slots 0 to 7, from root; includes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ItemProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The slots are passed in the order the superclass constructor takes
        // them (5, 3, 7, 2, 1, 6, 4), not in slot order.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[3]
                , (SimpleDraweeView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; it marks a pending bind that executeBindings
            // clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false; no view is updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
