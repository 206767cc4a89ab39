/*
 * Declares what a task detail screen's layout binding exposes: the name and address text views, a
 * map view and a recycler view arrive through the constructor as final fields. Two bindable fields
 * hold the detail model and the activity, and a concrete subclass fills them through the abstract
 * setters and reads them when refreshing views.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.branemex.lift.ui.task.content.TaskDetailActivity;
import com.branemex.lift.ui.task.content.TaskDetailModel;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final RecyclerView recyclerView;



    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , TextView nameText
        , TextView addressText
        , MapView mapView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    this.addressText = addressText;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    }

    /**
     * Left abstract so the implementing binding can register observers and mark dirty bits
     * alongside storing the value.
     */
    public abstract void setTaskDetailModel(@Nullable TaskDetailModel TaskDetailModel);

  @Bindable
  protected TaskDetailModel taskDetailModel;

    public abstract void setActivity(@Nullable TaskDetailActivity Activity);

  @Bindable
  protected TaskDetailActivity taskDetailActivity;


}
