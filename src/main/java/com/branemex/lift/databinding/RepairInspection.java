/*
 * Holds the views of the repair inspection screen as public final fields: four lists for the check
 * items, reasons, handling and the inspections chosen, with their heading texts. It also keeps the
 * RepairInspectionActivity the layout is bound to. A concrete subclass fills the fields through
 * the constructor and implements setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.task.wx.RepairInspectionActivity;

/**
 * Base binding for the repair inspection layout: the check, reason and handling lists, and the list of
 * inspections chosen so far.
 */
public abstract class RepairInspection extends ViewDataBinding {

    @NonNull
    public final RecyclerView overhaulRecycler;

    @NonNull
    public final RecyclerView inspectionList;

    @NonNull
    public final RecyclerView inspectionRecycler;

    @NonNull
    public final RecyclerView checkRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dealText;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView reasonText;

    /**
     * Written through setActivity; null means no activity is bound.
     */
    @Bindable
    protected RepairInspectionActivity activity;

    /**
     * All four lists are RecyclerViews and the five texts are TextViews, so only argument order
     * ties each view to its field. A swapped pair still compiles and puts data in the wrong list.
     */
    protected RepairInspection(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView overhaulRecycler,
            RecyclerView inspectionList,
            RecyclerView inspectionRecycler,
            RecyclerView checkRecycler,
            TextView titleText,
            TextView dealText,
            TextView checkText,
            TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overhaulRecycler = overhaulRecycler;
        this.inspectionList = inspectionList;
        this.inspectionRecycler = inspectionRecycler;
        this.checkRecycler = checkRecycler;
        this.titleText = titleText;
        this.dealText = dealText;
        this.checkText = checkText;
        this.reasonText = reasonText;
    }

    public abstract void setActivity(@Nullable RepairInspectionActivity activity);
}
