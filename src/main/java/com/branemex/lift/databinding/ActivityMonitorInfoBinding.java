/*
 * Declares the monitor-info screen's binding. An EditText, RecyclerView, FrameLayout, confirm
 * MaterialButton and info TextView are exposed as public final fields, plus a bindable
 * MonitorInfoActivity reference set through the abstract setter. The subclass locates the views,
 * hands them to the constructor in this order and implements the setter.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.ui.lift.record.MonitorInfoActivity;

public abstract class ActivityMonitorInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MaterialButton sureButton;

    @NonNull
    public final TextView infoText;

    @Bindable
    protected MonitorInfoActivity monitorInfoActivity;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; the views are stored exactly as
     * the subclass passes them.
     */
    protected ActivityMonitorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, RecyclerView recyclerView, FrameLayout frameLayout, MaterialButton sureButton,
            TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.sureButton = sureButton;
        this.infoText = infoText;
    }

    public abstract void setMonitorInfoActivity(@Nullable MonitorInfoActivity monitorInfoActivity);
}
