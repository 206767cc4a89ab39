package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.view.RecordCalendarView;
import com.branemex.lift.widget.view.WrapViewPager;

/**
 * Base binding for the calendar header and month pager of RecordCalendarView.
 */
public abstract class ViewRecordCalendarBinding extends ViewDataBinding {

    @NonNull
    public final WrapViewPager pager;

    @Bindable
    protected RecordCalendarView calendarView;

    protected ViewRecordCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WrapViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    public abstract void setCalendarView(@Nullable RecordCalendarView calendarView);
}
