/*
 * Declares the binding for the notice view screen: ten views handed in by a subclass, held in
 * final fields, and the NoticeViewActivity variable the layout reads. Only setActivity is left to
 * the subclass, which does the binding work. This class keeps no state beyond these references and
 * the variable.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.monitor.NoticeViewActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base binding for the notice (trouble) view: where and when it happened, the trouble photo, the video
 * player and the buttons that close or confirm it.
 */
public abstract class ActivityNoticeViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView buildingLabelView;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final TextView faultTypeLabelView;

    @NonNull
    public final TextView liftLabelView;

    @NonNull
    public final TextView projectLabelView;

    @NonNull
    public final View startVideoView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SimpleDraweeView troubleImageView;

    @NonNull
    public final TextView timeLabelView;

    /**
     * playerView and startVideoView are plain view references here, and nothing in this class
     * starts or controls playback.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * The layout's only variable. It is null until a setter stores one.
     */
    @Bindable
    protected NoticeViewActivity mActivity;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
     * Passing two TextViews in swapped order would compile and put the wrong label in each field.
     */
    protected ActivityNoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buildingLabelView,
            ConstraintLayout buttonLayout,
            TextView faultTypeLabelView,
            TextView liftLabelView,
            TextView projectLabelView,
            View startVideoView,
            TextView titleText,
            SimpleDraweeView troubleImageView,
            TextView timeLabelView,
            PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingLabelView = buildingLabelView;
        this.buttonLayout = buttonLayout;
        this.faultTypeLabelView = faultTypeLabelView;
        this.liftLabelView = liftLabelView;
        this.projectLabelView = projectLabelView;
        this.startVideoView = startVideoView;
        this.titleText = titleText;
        this.troubleImageView = troubleImageView;
        this.timeLabelView = timeLabelView;
        this.playerView = playerView;
    }

    public abstract void setActivity(@Nullable NoticeViewActivity activity);
}
