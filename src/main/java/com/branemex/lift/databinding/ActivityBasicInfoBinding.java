/*
 * Declares the base binding for the basic-info screen. It holds four views as final fields, which
 * the constructor sets once, and a bindable BasicInfoActivity that subclasses set through
 * setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.ui.lift.record.BasicInfoActivity;

public abstract class ActivityBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton progressBar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BasicInfoActivity mActivity;

  /**
   * Argument order differs from field order: the first button goes to progressBar, and titleText
   * comes before prevButton, so callers must pass views in this parameter order.
   */
  protected ActivityBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dateButton, MaterialButton nextButton, TextView titleText,
      MaterialButton prevButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = dateButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable BasicInfoActivity activity);
}
