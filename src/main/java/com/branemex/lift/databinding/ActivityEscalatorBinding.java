/*
 * The abstract base of the escalator binding. It exposes the chart, its container, the video
 * player, the start button and the text views as final fields set once in the constructor, and
 * declares the activity variable that setActivity fills.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.EscalatorActivity;
import com.branemex.lift.widget.EmptyControlVideo;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for the escalator layout: passenger flow chart, video player and the today, month and
 * year tabs.
 */
public abstract class ActivityEscalatorBinding extends ViewDataBinding {

    @NonNull
    public final LineChart chart;

    @NonNull
    public final ConstraintLayout chartContainer;

    /**
     * Typed as a plain View, so callers get only View methods on it, such as click listeners and
     * visibility.
     */
    @NonNull
    public final View startVideoButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView todayButton;

    @NonNull
    public final TextView totalText;

    /**
     * A custom player widget from the app's widget package, inflated as part of the layout.
     */
    @NonNull
    public final EmptyControlVideo videoPlayer;

    @Bindable
    protected EscalatorActivity mActivity;

    /**
     * The arguments must follow the order of the fields; the implementing subclass supplies them
     * from its mapped views.
     */
    protected ActivityEscalatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart chart,
            ConstraintLayout chartContainer,
            View startVideoButton,
            TextView titleText,
            TextView todayButton,
            TextView totalText,
            EmptyControlVideo videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.startVideoButton = startVideoButton;
        this.titleText = titleText;
        this.todayButton = todayButton;
        this.totalText = totalText;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setActivity(@Nullable EscalatorActivity activity);
}
