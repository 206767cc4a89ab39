/*
 * Declares the typed view fields and the bindable activity variable for the notification screen. A
 * concrete subclass fills in the views through this constructor and implements setActivity to
 * store the activity and schedule a rebind.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityNotificationBinding extends androidx.databinding.ViewDataBinding {
      protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , com.amap.api.maps.MapView mapView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
            this.mapView = mapView;
    }
    /**
     * The subclass's executeBindings reads this field, and only setActivity writes it.
     */
    @Bindable
    protected com.branemex.lift.ui.app.NotificationActivity mActivity;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.amap.api.maps.MapView mapView;

    public abstract void setActivity(@Nullable com.branemex.lift.ui.app.NotificationActivity Activity);
}
