/*
 * Holds the two lists of a finished task's track, pointList and trackList, as public final fields.
 * It also keeps the TrackInfoActivity the layout is bound to, which a subclass sets through
 * setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.historytask.TrackInfoActivity;

/**
 * Base binding for the track of a finished task: the workers and the progress lists, and the
 * activity variable.
 */
public abstract class TrackInfo extends ViewDataBinding {

    @NonNull
    public final RecyclerView pointList;

    @NonNull
    public final RecyclerView trackList;

    @Bindable
    protected TrackInfoActivity activity;

    /**
     * pointList and trackList share a type, so swapping these two arguments still compiles but
     * fills each field with the other list.
     */
    protected TrackInfo(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView pointList,
            RecyclerView trackList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointList = pointList;
        this.trackList = trackList;
    }

    public abstract void setActivity(@Nullable TrackInfoActivity activity);
}
