/*
 * The abstract base of the lift documents list binding. It exposes the RecyclerView and declares
 * the activity variable, from which the implementation reads the folder title.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.liftprofile.LiftProfileListActivity;

/**
 * Base binding for the lift documents list: the list, and the activity variable.
 */
public abstract class ActivityLiftProfileListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Named activity; the implementation reads its title5 field and its back method.
     */
    @Bindable
    protected LiftProfileListActivity activity;

    /**
     * _localFieldCount is 0 in the implementation, because title5 is read as a plain value and is
     * not observed.
     */
    protected ActivityLiftProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable LiftProfileListActivity activity);
}
