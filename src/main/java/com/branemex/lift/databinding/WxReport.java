/*
 * Base for a layout binding that exposes an avatar image, three CustomFlowLayout containers, two
 * RecyclerViews and a title text as public fields. It stores the bound WXSubmittedReportActivity,
 * and a subclass implements setActivity and the binding work.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.ui.report.WXSubmittedReportActivity;
import com.branemex.lift.widget.view.CustomFlowLayout;

public abstract class WxReport extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final CustomFlowLayout tagLayout;
    @NonNull
    public final CustomFlowLayout labelLayout;
    @NonNull
    public final CustomFlowLayout contentLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected WXSubmittedReportActivity mActivity;

    /**
     * Views are passed in by the subclass after it locates them; _localFieldCount is how many
     * observables it may register.
     */
    protected WxReport(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView avatarImage, CustomFlowLayout tagLayout, CustomFlowLayout labelLayout, CustomFlowLayout contentLayout, RecyclerView firstList, RecyclerView secondList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.tagLayout = tagLayout;
        this.labelLayout = labelLayout;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable WXSubmittedReportActivity activity);
}
