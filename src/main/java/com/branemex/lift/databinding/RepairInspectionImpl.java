/*
 * Binds a repair inspection screen to a RepairInspectionActivity. Three Boolean ObservableFields
 * are watched in slots 0 to 2: checkSelected switches the left indicator's background, checkText's
 * colour and checkRecycler's visibility, and reasonSelected does the same for the right indicator,
 * reasonText and inspectionRecycler. hasInspections shows or hides inspectionList. Any field
 * change, setActivity or invalidateAll sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings applies only the groups whose mask overlaps it. Reused listeners forward back
 * and sure clicks to the activity.
 */
package com.branemex.lift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.R;

/**
 * Dirty bits are 0x1 checkSelected, 0x2 hasInspections, 0x4 reasonSelected, 0x8 the activity and
 * 0x10 a full invalidation. This gives masks 0x19, 0x1a and 0x1c for the three view groups, and
 * 0x18 for the listeners.
 */
public class RepairInspectionImpl extends RepairInspection  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10, 11 and 12 of the 13-slot array are found by these ids and passed to the
        // superclass together with slots 2, 4, 6, 7 and 8.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(2131362611, 11);
        sViewsWithIds.put(2131362415, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.view.View leftIndicator;
    @NonNull
    private final android.view.View rightIndicator;
    @NonNull
    private final com.google.android.material.button.MaterialButton sureButton;
    // listeners
    private RepairInspectionImpl.BackClickListenerImpl backClickListener;
    private RepairInspectionImpl.SureSelectClickListenerImpl sureSelectClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10, which lies
     * in every mask, so the first pass refreshes all views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RepairInspectionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RepairInspectionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, matching updateRegistration slots 0 to 2 and the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once mapBindings has located the view; the five inherited views
        // below are cleared after super() assigns them.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.leftIndicator = (android.view.View) bindings[3];
        this.leftIndicator.setTag(null);
        this.rightIndicator = (android.view.View) bindings[5];
        this.rightIndicator.setTag(null);
        this.sureButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.sureButton.setTag(null);
        this.inspectionRecycler.setTag(null);
        this.checkRecycler.setTag(null);
        this.inspectionList.setTag(null);
        this.checkText.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1 handler: field id 0 means the whole value changed. It marks 0x2 so only
     * inspectionList is updated, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeActivityHasInspections(androidx.databinding.ObservableField<java.lang.Boolean> ActivityHasInspections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 refreshes the right indicator, inspectionRecycler and reasonText.
     */
    private boolean onChangeActivityReasonSelected(androidx.databinding.ObservableField<java.lang.Boolean> ActivityReasonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0: bit 0x1 refreshes the left indicator, checkRecycler and checkText.
     */
    private boolean onChangeActivityCheckSelected(androidx.databinding.ObservableField<java.lang.Boolean> ActivityCheckSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.task.wx.RepairInspectionActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving mid-pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.task.wx.RepairInspectionActivity activity = this.activity;
        java.lang.Boolean activityCheckSelectedGet = null;
        java.lang.Boolean activityHasInspectionsGet = null;
        java.lang.Boolean activityReasonSelectedGet = null;
        ObservableField<Boolean> activityCheckSelected = null;
        ObservableField<Boolean> activityHasInspections = null;
        ObservableField<Boolean> activityReasonSelected = null;
        Drawable leftIndicatorDrawable = null;
        int checkTextColor = 0;
        int checkRecyclerVisibility = 0;
        int inspectionListVisibility = 0;
        RepairInspectionImpl.BackClickListenerImpl activityBackClick = null;
        RepairInspectionImpl.SureSelectClickListenerImpl activitySureSelectClick = null;
        Drawable rightIndicatorDrawable = null;
        int inspectionRecyclerVisibility = 0;
        int reasonTextColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.checkSelected
                    activityCheckSelected = activity.checkSelected;
                }
                // Re-registering each pass moves slot 0 onto the field the current activity holds
                // and drops the previous one; null empties the slot.
                updateRegistration(0, activityCheckSelected);

                if (activityCheckSelected != null) {
                    // read activity.checkSelected.get()
                    activityCheckSelectedGet = activityCheckSelected.get();
                }
                // safeUnbox maps a null Boolean to false, so an unset field shows the unselected
                // look. Example: setting checkSelected to true marks 0x1, this block picks the
                // first drawable and colour ids and VISIBLE, and only the left group is written
                // below.
                boolean checkSelected = ViewDataBinding.safeUnbox(activityCheckSelectedGet);
                if (checkSelected) {
                    // These bits go into the local copy only and record the branch taken.
                    dirtyFlags |= 0x100L | 0x4000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L | 0x20000L;
                }
                // selected and unselected looks of the left tab
                leftIndicatorDrawable = checkSelected ? ViewDataBinding.getDrawableFromResource(leftIndicator, 2131231009)
                        : ViewDataBinding.getDrawableFromResource(leftIndicator, 2131231010);
                checkTextColor = checkSelected ? ViewDataBinding.getColorFromResource(checkText, 2131099677)
                        : ViewDataBinding.getColorFromResource(checkText, 2131099682);
                checkRecyclerVisibility = checkSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.hasInspections
                    activityHasInspections = activity.hasInspections;
                }
                updateRegistration(1, activityHasInspections);

                if (activityHasInspections != null) {
                    // read activity.hasInspections.get()
                    activityHasInspectionsGet = activityHasInspections.get();
                }
                // Null or false hides inspectionList; only true shows it.
                boolean hasInspections = ViewDataBinding.safeUnbox(activityHasInspectionsGet);
                dirtyFlags |= hasInspections ? 0x10000L : 0x8000L;
                inspectionListVisibility = hasInspections ? View.VISIBLE : View.GONE;
            }
            // Listeners depend only on the activity reference, so they are skipped when just an
            // observable changed and stay null for a null activity.
            if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                if (backClickListener == null) {
                    backClickListener = new RepairInspectionImpl.BackClickListenerImpl();
                }
                activityBackClick = backClickListener.setValue(activity);

                if (sureSelectClickListener == null) {
                    sureSelectClickListener = new RepairInspectionImpl.SureSelectClickListenerImpl();
                }
                activitySureSelectClick = sureSelectClickListener.setValue(activity);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.reasonSelected
                    activityReasonSelected = activity.reasonSelected;
                }
                updateRegistration(2, activityReasonSelected);

                if (activityReasonSelected != null) {
                    // read activity.reasonSelected.get()
                    activityReasonSelectedGet = activityReasonSelected.get();
                }
                boolean reasonSelected = ViewDataBinding.safeUnbox(activityReasonSelectedGet);
                if (reasonSelected) {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
                // selected and unselected looks of the right tab
                rightIndicatorDrawable = reasonSelected ? ViewDataBinding.getDrawableFromResource(rightIndicator, 2131231009)
                        : ViewDataBinding.getDrawableFromResource(rightIndicator, 2131231010);
                // The right side uses the same two drawable ids and the same two colour ids as the
                // left, so both sides share one selected and one unselected look.
                inspectionRecyclerVisibility = reasonSelected ? View.VISIBLE : View.GONE;
                reasonTextColor = reasonSelected ? ViewDataBinding.getColorFromResource(reasonText, 2131099677)
                        : ViewDataBinding.getColorFromResource(reasonText, 2131099682);
            }
        }
        // Each apply guard repeats its compute mask; writing outside it would push the defaults
        // (null drawable, colour 0, VISIBLE) onto views whose inputs did not change.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setOnClick(this.backButton, activityBackClick);
            ViewBindings.setOnClick(this.sureButton, activitySureSelectClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.branemex.lift.help.ViewBindings.setBackgroundDrawable(this.leftIndicator, leftIndicatorDrawable);
            this.checkRecycler.setVisibility(checkRecyclerVisibility);
            this.checkText.setTextColor(checkTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.branemex.lift.help.ViewBindings.setBackgroundDrawable(this.rightIndicator, rightIndicatorDrawable);
            this.inspectionRecycler.setVisibility(inspectionRecyclerVisibility);
            this.reasonText.setTextColor(reasonTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.inspectionList.setVisibility(inspectionListVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10 and discards pending bits; since 0x10 is in every mask, the next
                // pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCheckSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityHasInspections((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityReasonSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.task.wx.RepairInspectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Listener Stub Implementations
    public static class SureSelectClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairInspectionActivity value;
        /**
         * Returns null for a null activity so no listener is bound, otherwise this same instance,
         * reused across passes.
         */
        public SureSelectClickListenerImpl setValue(com.branemex.lift.ui.task.wx.RepairInspectionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to sureSelect.
            this.value.sureSelect(arg0);
        }
    }
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.task.wx.RepairInspectionActivity value;
        public BackClickListenerImpl setValue(com.branemex.lift.ui.task.wx.RepairInspectionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to back.
            this.value.back(arg0);
        }
    }
}
