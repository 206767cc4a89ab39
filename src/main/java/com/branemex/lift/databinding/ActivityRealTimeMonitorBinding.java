/*
 * Declares the typed view references and two bindable variables, a MonitorData and a
 * RealTimeMonitorActivity, for the real-time monitor layout. A subclass passes the mapped views
 * into the constructor, which stores each one in a public final field. The subclass must also
 * implement both setters.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityRealTimeMonitorBinding extends androidx.databinding.ViewDataBinding {
      /**
       * The parameter order must match the order in which the subclass passes its mapped views.
       * Swapping two of the same-typed LinearLayouts would still compile and would hand out the
       * wrong panel.
       */
      protected ActivityRealTimeMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout topPanel
        , android.widget.LinearLayout middlePanel
        , android.widget.LinearLayout bottomPanel
        , android.widget.LinearLayout leftPanel
        , android.widget.LinearLayout rightPanel
        , android.widget.LinearLayout controlPanel
        , android.widget.LinearLayout statusPanel
        , android.widget.LinearLayout footerPanel
        , android.view.View dividerView
        , android.widget.TextView titleView
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , com.branemex.lift.widget.view.WrapViewPager viewPager
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.topPanel = topPanel;
            this.middlePanel = middlePanel;
            this.bottomPanel = bottomPanel;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.controlPanel = controlPanel;
            this.statusPanel = statusPanel;
            this.footerPanel = footerPanel;
            this.dividerView = dividerView;
            this.titleView = titleView;
            this.playerView = playerView;
            this.viewPager = viewPager;
    }
    @Bindable
    protected com.branemex.lift.ui.lift.record.MonitorData monitorData;
    @Bindable
    protected com.branemex.lift.ui.lift.record.RealTimeMonitorActivity activity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout topPanel;
    @NonNull
    public final android.widget.LinearLayout middlePanel;
    @NonNull
    public final android.widget.LinearLayout bottomPanel;
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final android.widget.LinearLayout controlPanel;
    @NonNull
    public final android.widget.LinearLayout statusPanel;
    @NonNull
    public final android.widget.LinearLayout footerPanel;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final com.branemex.lift.widget.view.WrapViewPager viewPager;

    public abstract void setMonitorData(@Nullable com.branemex.lift.ui.lift.record.MonitorData MonitorData);

    public abstract void setActivity(@Nullable com.branemex.lift.ui.lift.record.RealTimeMonitorActivity Activity);
}
