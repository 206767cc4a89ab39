/*
 * Binds a calendar header (previous and next arrows, a title text and a pager) to a
 * RecordCalendarView object. Setting that object marks a dirty bit and schedules a rebind.
 * executeBindings then gives the arrows and the title click listeners that forward to methods of
 * the view, and shows the value of the view's observable title. The title field is observed in
 * slot 0, so later changes to it only refresh the text and leave the listeners alone. Dirty bits
 * are guarded by the instance lock and are read and cleared at the start of each rebind.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branemex.lift.R;

public class ViewRecordCalendarBindingImpl extends ViewRecordCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the pager's resource id to index 4 of the bindings array so mapBindings can find it
        // by id; the views at indices 0 to 3 are cast straight from that array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView nextButton;
    @NonNull
    private final android.widget.ImageView prevButton;
    // listeners
    private CalendarClickListenerC calendarClickListenerC;
    /**
     * Each listener object is created on the first rebind that has a non-null calendar view, then
     * reused; later rebinds only swap its target through setValue.
     */
    private CalendarClickListenerA calendarClickListenerA;
    private CalendarClickListenerB calendarClickListenerB;

    @NonNull
    private final MaterialTextView titleText;

    public ViewRecordCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the bindings array and must be one more than the highest index
        // used, here the pager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewRecordCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 is used for
        // the title field in executeBindings.
        super(bindingComponent, root, 1
                , (com.branemex.lift.widget.view.WrapViewPager) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags leaves the views without the markers mapBindings used to find them.
        this.container.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[3];
        this.nextButton.setTag(null);
        this.prevButton = (android.widget.ImageView) bindings[1];
        this.prevButton.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled before anything else sets a
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone is enough: every test in
            // executeBindings masks with 0x7 or 0x6, and both include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id is ignored and reported back as not set.
        if (133 == variableId) {
            setCalendarView((com.branemex.lift.ui.lift.record.view.RecordCalendarView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendarView(@Nullable com.branemex.lift.ui.lift.record.view.RecordCalendarView CalendarView) {
        // The field is stored before bit 0x2 is set so the scheduled rebind reads the new view;
        // bit 0x2 makes that rebind redo both the listeners and the title.
        this.calendarView = CalendarView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title field registered in executeBindings, is handled; any other slot
        // returns false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a new value with field id 0; bit 0x1 makes the next rebind
            // re-read only the text, and returning true requests that rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.branemex.lift.ui.lift.record.view.RecordCalendarView calendarView = this.calendarView;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        CalendarClickListenerB calendarClickListenerBCalendarView = null;
        CalendarClickListenerA calendarClickListenerACalendarView = null;
        CalendarClickListenerC calendarClickListenerCCalendarView = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for bit 0x2 or 0x4; for a title-only change the flags are
            // 0x1, 0x1 & 0x6 is 0, and this block is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (calendarView != null) {
                        // setValue returns the listener itself for a non-null target, which the
                        // null check above ensures.
                        calendarClickListenerCCalendarView = (((calendarClickListenerC == null) ? (calendarClickListenerC = new CalendarClickListenerC()) : calendarClickListenerC).setValue(calendarView));
                        calendarClickListenerACalendarView = (((calendarClickListenerA == null) ? (calendarClickListenerA = new CalendarClickListenerA()) : calendarClickListenerA).setValue(calendarView));
                        calendarClickListenerBCalendarView = (((calendarClickListenerB == null) ? (calendarClickListenerB = new CalendarClickListenerB()) : calendarClickListenerB).setValue(calendarView));
                    }
            }


            // The title is read outside the listener block so a change of bit 0x1 alone still
            // reaches it.
            if (calendarView != null) {
                // read calendarView.title
                titleField = calendarView.title;
            }
            // Moves the slot 0 observer to the current title field; with a null field the previous
            // registration is dropped.
            updateRegistration(0, titleField);


            if (titleField != null) {
                // read calendarView.title.get()
                titleGet = titleField.get();
            }
        }
        // When calendarView is null, all three locals are still null here and are passed on as the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            // The previous arrow goes to showPreviousMonth, the title to showDatePicker and the
            // next arrow to showNextMonth.
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.prevButton, calendarClickListenerCCalendarView);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.titleText, calendarClickListenerBCalendarView);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.nextButton, calendarClickListenerACalendarView);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // Listener Stub Implementations

    public static class CalendarClickListenerA implements android.view.View.OnClickListener {
        private com.branemex.lift.ui.lift.record.view.RecordCalendarView value;
        /**
         * Returns null for a null target so the caller ends up with no listener instead of one
         * that would call into null.
         */
        public CalendarClickListenerA setValue(com.branemex.lift.ui.lift.record.view.RecordCalendarView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the calendar view's method.
            this.value.showNextMonth(arg0); 
        }
    }

    public static class CalendarClickListenerB implements android.view.View.OnClickListener {
        private com.branemex.lift.ui.lift.record.view.RecordCalendarView value;
        public CalendarClickListenerB setValue(com.branemex.lift.ui.lift.record.view.RecordCalendarView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatePicker(arg0); 
        }
    }

    public static class CalendarClickListenerC implements android.view.View.OnClickListener {
        private com.branemex.lift.ui.lift.record.view.RecordCalendarView value;
        public CalendarClickListenerC setValue(com.branemex.lift.ui.lift.record.view.RecordCalendarView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPreviousMonth(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView::title
        flag 1 (0x2L): calendarView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
