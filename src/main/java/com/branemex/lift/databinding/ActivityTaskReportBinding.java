/*
 * Declares what a task report screen's layout binding exposes: four person-count text views, a
 * sign time text, a submit button and a report text view arrive through the constructor and are
 * kept as final fields. The one bindable variable, a TaskReportActivity, sits in a protected field
 * that the implementing binding fills through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.task.content.TaskReportActivity;

public abstract class ActivityTaskReportBinding extends ViewDataBinding {

  @NonNull
  public final TextView onePersonText;
  @NonNull
  public final TextView twoPersonText;
  @NonNull
  public final TextView threePersonText;
  @NonNull
  public final TextView noPersonText;
  @NonNull
  public final TextView signTimeText;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TextView reportText;



    /**
     * The view arguments come in a fixed order and are assigned one to one to the same-named
     * fields.
     */
    protected ActivityTaskReportBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , TextView onePersonText
        , TextView twoPersonText
        , TextView threePersonText
        , TextView noPersonText
        , TextView signTimeText
        , Button submitButton
        , TextView reportText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onePersonText = onePersonText;
    this.twoPersonText = twoPersonText;
    this.threePersonText = threePersonText;
    this.noPersonText = noPersonText;
    this.signTimeText = signTimeText;
    this.submitButton = submitButton;
    this.reportText = reportText;
    }

    /**
     * Abstract, so the implementing binding can mark its dirty bits and schedule a refresh when it
     * stores the activity.
     */
    public abstract void setActivity(@Nullable TaskReportActivity Activity);

  @Bindable
  protected TaskReportActivity taskReportActivity;


}
