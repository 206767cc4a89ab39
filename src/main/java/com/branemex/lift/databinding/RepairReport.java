/*
 * Base type for a repair report screen's binding. It holds three CustomFlowLayouts, two
 * RecyclerViews and a remark TextView, each assigned once in the constructor and final afterwards,
 * plus the bindable RepairReportActivity kept in mActivity. Subclasses supply setActivity and
 * decide how the activity reaches these views.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.task.wx.RepairReportActivity;
import com.branemex.lift.widget.view.CustomFlowLayout;

public abstract class RepairReport extends ViewDataBinding {
  @NonNull
  public final CustomFlowLayout faultFlowLayout;

  @NonNull
  public final CustomFlowLayout partFlowLayout;

  @NonNull
  public final CustomFlowLayout photoFlowLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView partList;

  @NonNull
  public final TextView remarkText;

  @Bindable
  protected RepairReportActivity mActivity;

  protected RepairReport(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFlowLayout faultFlowLayout, CustomFlowLayout partFlowLayout,
      CustomFlowLayout photoFlowLayout, RecyclerView photoList, RecyclerView partList,
      TextView remarkText) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.faultFlowLayout = faultFlowLayout;
    this.partFlowLayout = partFlowLayout;
    this.photoFlowLayout = photoFlowLayout;
    this.photoList = photoList;
    this.partList = partList;
    this.remarkText = remarkText;
  }

  public abstract void setActivity(@Nullable RepairReportActivity activity);
}
