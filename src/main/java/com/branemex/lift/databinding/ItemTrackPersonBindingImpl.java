/*
 * Concrete binding for the person row: it locates the avatar, name and phone views in the inflated
 * layout and tracks pending work in a dirty-flag word. It declares no bindable variables, so a
 * rebind only clears the flag and never writes to the views.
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

public class ItemTrackPersonBindingImpl extends ItemTrackPersonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1, so the first
     * executeBindings sees pending work and resets it to 0.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTrackPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 3
        // come from the id table in the static block.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackPersonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindingList) {
        // Slot order matters here: slot 1 goes to avatar, slot 3 to nameText and slot 2 to
        // phoneText, as the id table assigns them.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindingList[1],
                (TextView) bindingList[3], (TextView) bindingList[2]);
        this.rootLayout = (ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362349, 1);
        sViewsWithIds.put(2131362351, 2);
        sViewsWithIds.put(2131362350, 3);
    }
}
