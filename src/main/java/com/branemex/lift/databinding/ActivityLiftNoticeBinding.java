/*
 * The abstract base of the notice screen binding. It exposes the tab bar and declares the activity
 * variable, whose observable title the implementation watches.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.app.LiftNoticeActivity;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for the notice screen: the tab bar over the fragment container, and the activity
 * variable.
 */
public abstract class ActivityLiftNoticeBinding extends ViewDataBinding {

    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * Named activity; the implementation reads its title2 field and its back method.
     */
    @Bindable
    protected LiftNoticeActivity activity;

    /**
     * In the implementation _localFieldCount is 1, one slot for the observed title.
     */
    protected ActivityLiftNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    public abstract void setActivity(@Nullable LiftNoticeActivity activity);
}
