/*
 * Base for a layout binding that exposes an avatar image, a report list and a title text as public
 * fields. It stores the bound WBSubmittedReportActivity for a subclass to read.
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
import com.branemex.lift.ui.report.WBSubmittedReportActivity;

public abstract class WbReport extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final TextView titleText;
    /**
     * Read by the subclass on every rebind; setActivity replaces it.
     */
    @Bindable
    protected WBSubmittedReportActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected WbReport(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView avatarImage, RecyclerView reportList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.reportList = reportList;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable WBSubmittedReportActivity activity);
}
