/*
 * Base type for the record screen's binding: it holds the title text, record list and status text
 * views, each set once by the constructor, plus the bindable RecordActivity that subclasses apply.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.lift.record.RecordActivity;

public abstract class Record extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected RecordActivity activity;

  protected Record(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      RecyclerView recordList, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recordList = recordList;
    this.statusText = statusText;
  }

  /**
   * RecordImpl implements this by storing the activity, marking it dirty and scheduling a rebind.
   */
  public abstract void setActivity(@Nullable RecordActivity activity);
}
