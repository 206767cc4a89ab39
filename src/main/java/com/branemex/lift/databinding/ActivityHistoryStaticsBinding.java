/*
 * Exposes the buttons, text views, date pickers and root layout of a statistics screen as public
 * final fields assigned once in the constructor, and keeps the bound HistoryStaticsActivity in a
 * @Bindable field. The constructor's parameter order differs from the order of the field
 * declarations, so a subclass must pass views in parameter order. setActivity is left for the
 * subclass, which uses it to mark the activity as changed.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.ui.historytask.DatePickerView;
import com.branemex.lift.ui.historytask.HistoryStaticsActivity;

public abstract class ActivityHistoryStaticsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton navButton;

  @NonNull
  public final MaterialButton wbButton;

  @NonNull
  public final MaterialButton wxButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView endText;

  @NonNull
  public final MaterialButton grButton;

  @NonNull
  public final DatePickerView startPicker;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final MaterialButton sureButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final DatePickerView endPicker;

  /**
   * The subclass reads this on every binding pass to fetch the counts, the month text and the
   * click targets.
   */
  @Bindable
  protected HistoryStaticsActivity activity;

  /**
   * Views are matched by position: many neighbouring parameters share a type (TextView or
   * MaterialButton), so swapping two arguments still compiles but stores the wrong view in a
   * field.
   */
  protected ActivityHistoryStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, MaterialButton startButton, MaterialButton cancelButton,
      ConstraintLayout rootLayout, TextView endText, MaterialButton grButton,
      DatePickerView startPicker, TextView startLabel, MaterialButton navButton,
      TextView statusText, MaterialButton sureButton, TextView dayText, TextView monthText,
      MaterialButton wbButton, TextView yearText, MaterialButton wxButton,
      DatePickerView endPicker) {
    // The base class receives _localFieldCount so it can size its table of observable
    // registrations before any are made.
    super(_bindingComponent, _root, _localFieldCount);
    this.navButton = navButton;
    this.wbButton = wbButton;
    this.wxButton = wxButton;
    this.headerText = headerText;
    this.startButton = startButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.endText = endText;
    this.grButton = grButton;
    this.startPicker = startPicker;
    this.startLabel = startLabel;
    this.sureButton = sureButton;
    this.statusText = statusText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.endPicker = endPicker;
  }

  public abstract void setActivity(@Nullable HistoryStaticsActivity activity);
}
