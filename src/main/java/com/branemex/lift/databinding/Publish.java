/*
 * Base binding for a publish screen: it holds publish and cancel text views, fixed at
 * construction, and the bindable PublishTaskActivity that a subclass assigns through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.PublishTaskActivity;

public abstract class Publish extends ViewDataBinding {
    @NonNull
    public final TextView publishText;

    @NonNull
    public final TextView cancelText;

    /**
     * Protected so that a subclass can read it when binding; it is null until set.
     */
    @Bindable
    protected PublishTaskActivity activity;

    protected Publish(Object _bindingComponent, View _root, int _localFieldCount,
            TextView publishText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publishText = publishText;
        this.cancelText = cancelText;
    }

    public abstract void setActivity(@Nullable PublishTaskActivity activity);
}
