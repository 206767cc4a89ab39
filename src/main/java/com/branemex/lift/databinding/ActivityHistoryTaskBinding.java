/*
 * Holds the RecyclerView and title TextView of a list screen as final fields set once in the
 * constructor, and keeps the bound HistoryTaskActivity in a @Bindable field that a subclass sets
 * through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.historytask.HistoryTaskActivity;

public abstract class ActivityHistoryTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HistoryTaskActivity activity;

  /**
   * The subclass passes 0 for _localFieldCount because it registers no observables.
   */
  protected ActivityHistoryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable HistoryTaskActivity activity);
}
