/*
 * Holds the local and remote video containers as public final FrameLayout fields and keeps the
 * VideoCallActivity the layout is bound to, which the subclass sets through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.VideoCallActivity;

/**
 * Base binding for the video call layout: the remote and local video containers, and the activity
 * variable.
 */
public abstract class Video extends ViewDataBinding {

    @NonNull
    public final FrameLayout localContainer;

    @NonNull
    public final FrameLayout remoteContainer;

    @Bindable
    protected VideoCallActivity activity;

    /**
     * Both containers are FrameLayouts, so swapping these arguments still compiles but puts each
     * container in the other's field.
     */
    protected Video(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout localContainer,
            FrameLayout remoteContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localContainer = localContainer;
        this.remoteContainer = remoteContainer;
    }

    public abstract void setActivity(@Nullable VideoCallActivity activity);
}
