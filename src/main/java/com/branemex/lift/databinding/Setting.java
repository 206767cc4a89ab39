/*
 * Declares the abstract binding type for a settings screen: five views taken from the inflated
 * layout are held as public final fields, and a bindable SystemSettingActivity is stored and acted
 * on by subclasses through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.account.SystemSettingActivity;

public abstract class Setting extends ViewDataBinding {

    @NonNull
    public final android.widget.Switch notificationSwitch;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final android.widget.Switch autoUpdateSwitch;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView summaryView;
    @Bindable
    protected SystemSettingActivity mActivity;
    /**
     * The subclass supplies each view from its own binding array and the constructor stores them
     * unchanged, so the subclass has to pass them in this parameter order.
     */
    protected Setting(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Switch notificationSwitch
            , android.widget.LinearLayout containerLayout
            , android.widget.Switch autoUpdateSwitch
            , android.widget.TextView titleView
            , android.widget.TextView summaryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSwitch = notificationSwitch;
        this.containerLayout = containerLayout;
        this.autoUpdateSwitch = autoUpdateSwitch;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }
    public abstract void setActivity(@Nullable com.branemex.lift.ui.account.SystemSettingActivity Activity);
}
