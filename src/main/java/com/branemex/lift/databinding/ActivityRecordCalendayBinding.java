/*
 * Abstract binding for the record calendar screen. It holds the calendar view, a nested header
 * binding and a bindable RecordCalendarActivity, which subclasses store through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.RecordCalendarActivity;
import com.branemex.lift.ui.lift.record.view.RecordCalendarView;

public abstract class ActivityRecordCalendayBinding extends ViewDataBinding {
    @NonNull
    public final RecordCalendarView calendarView;
    @NonNull
    public final ViewHeaderBinding mcontainHeader;

    @Bindable
    protected RecordCalendarActivity mActivity;

    protected ActivityRecordCalendayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordCalendarView calendarView,
        ViewHeaderBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.mcontainHeader = headerBinding;
        // Marking the header as contained ties its pending bindings to this binding's rebind
        // passes.
        setContainedBinding(this.mcontainHeader);
    }

	  public abstract void setActivity(@Nullable RecordCalendarActivity activity);

}
