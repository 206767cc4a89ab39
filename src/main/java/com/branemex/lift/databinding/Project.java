/*
 * Base binding for a community list screen. It exposes an action label, a search input, a summary
 * label, a RecyclerView, a SwipeRefreshLayout and an inner ConstraintLayout, plus the bindable
 * CommunityFragment whose observable fields drive the labels. The views are final and set once by
 * the subclass constructor; the fragment can be replaced through setFragment.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branemex.lift.ui.lift.home.CommunityFragment;

public abstract class Project extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * An inner layout found by id; ProjectImpl keeps the inflated root separately as rootLayout4.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read by the subclass in executeBindings; it may be null, in which case both labels get null
     * text.
     */
    @Bindable
    protected CommunityFragment fragment;

    protected Project(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText, RecyclerView recyclerView, EditText searchInput,
            TextView summaryText, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.summaryText = summaryText;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setFragment(@Nullable CommunityFragment fragment);
}
