/*
 * Declares the abstract binding type for a task list screen: five views from the inflated layout
 * are exposed as public final fields, and subclasses implement setModel and setFragment to receive
 * a TaskModel and a TaskFragment.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.home.TaskModel;

public abstract class Task extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.branemex.lift.widget.view.CustomSwipeRefreshLayout refreshLayout;

    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;

    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @Bindable
    protected TaskModel mModel;
    /**
     * The constructor only stores the views it is given, so the subclass has to pass them in this
     * parameter order; _localFieldCount tells the base class how many observables the subclass
     * will register.
     */
    protected Task(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.branemex.lift.widget.view.CustomSwipeRefreshLayout refreshLayout
            , com.flyco.tablayout.CommonTabLayout tabLayout
            , android.widget.FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
    }
    public abstract void setModel(@Nullable com.branemex.lift.ui.home.TaskModel Model);
    public abstract void setFragment(@Nullable com.branemex.lift.ui.home.TaskFragment Fragment);
}
