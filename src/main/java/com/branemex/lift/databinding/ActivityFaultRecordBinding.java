/*
 * Holds a screen's RecyclerView and title TextView as final fields set once in the constructor,
 * and keeps the bound FaultRecordActivity in a @Bindable field that a subclass fills through
 * setActivity, where it also marks the change and schedules a rebind.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.lift.record.FaultRecordActivity;

public abstract class ActivityFaultRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass reads this on each binding pass; its setActivity is what writes it.
   */
  @Bindable
  protected FaultRecordActivity activity;

  protected ActivityFaultRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable FaultRecordActivity activity);
}
