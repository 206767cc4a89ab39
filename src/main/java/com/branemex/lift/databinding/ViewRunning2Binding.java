/*
 * Base binding for a seven-panel running-status layout. It exposes seven FrameLayouts as public
 * fields for callers, and it declares the MonitorData variable that an implementing subclass binds
 * into the layout. The constructor stores the frames it is given after passing the root view and
 * the observable slot count to ViewDataBinding.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.MonitorData;

public abstract class ViewRunning2Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameFive;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameSeven;

    @NonNull
    public final FrameLayout frameSix;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameTwo;

    /**
     * Protected so the implementing subclass can read it while rebinding; it is changed through
     * setMonitorData.
     */
    @Bindable
    protected MonitorData monitorData;
    protected ViewRunning2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
        FrameLayout frameFour, FrameLayout frameFive, FrameLayout frameSix,
        FrameLayout frameSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.frameSeven = frameSeven;
    }

    /**
     * Implementations store the data, observe it and schedule a rebind; null is allowed.
     */
    public abstract void setMonitorData(@Nullable MonitorData monitorData);
}
