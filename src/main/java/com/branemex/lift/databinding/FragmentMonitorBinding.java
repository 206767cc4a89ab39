/*
 * Abstract binding base for the monitor-fragment layout. It holds the search input, refresh layout
 * and recycler view it is given, and leaves setFragment to FragmentMonitorBindingImpl.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.monitor.MonitorFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMonitorBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are kept as passed. FragmentMonitorBindingImpl supplies them from binding slots 1 to 3
     * and declares 0 observable fields.
     */
    protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable MonitorFragment fragment);
}
