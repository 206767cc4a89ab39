/*
 * The abstract base of the lift list binding. It exposes the RecyclerView and declares the
 * activity variable, which the implementation reads for the title and the back button.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.lift.home.LiftActivity;

/**
 * Base binding for the lift list of a project: the list, and the activity variable.
 */
public abstract class ActivityLiftBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Named activity rather than mActivity; the implementation reads this field directly when it
     * binds.
     */
    @Bindable
    protected LiftActivity activity;

    /**
     * _localFieldCount is 0 in the implementation, because no observable is watched.
     */
    protected ActivityLiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable LiftActivity activity);
}
