/*
 * Binds the monitor-fragment layout, which has no data expressions. The constructor locates four
 * views and clears the root's lookup tag, and each bind pass only resets dirtyFlags without
 * touching any view. setFragment keeps nothing, so the fragment never reaches this binding's
 * state.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.monitor.MonitorFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ids map to slots 1 to 3, which the constructor casts to the search EditText, the
        // SmartRefreshLayout and the RecyclerView; slot 0 is the root LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361966, 1);
        viewIdMap.put(2131362403, 2);
        viewIdMap.put(2131362602, 3);
    }

    private long dirtyFlags = -1;
    private @NonNull
    final LinearLayout rootLayout;

    public FragmentMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from root; includes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private FragmentMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pending full bind; executeBindings clears it without testing any bit.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 133 is routed to setFragment, which stores nothing, so the call returns true yet
        // changes no state.
        if (133 == variableId) {
            setFragment((MonitorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable MonitorFragment fragment) {
        // The layout has no expressions using the fragment.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local fields and nothing is registered, so no field change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a bind pass does; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
