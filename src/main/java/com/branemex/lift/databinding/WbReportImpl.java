/*
 * Binds a WBSubmittedReportActivity to its screen. Three observable SpannableStringBuilder fields
 * (memoText, opinionText, satisfactionText) each fill one text view, and the activity's back
 * method handles clicks on an image view. Each observable has its own dirty bit and registration
 * slot, so setting one refreshes only its text view, while setActivity and invalidateAll set bits
 * that refresh everything. executeBindings reads and clears mDirtyFlags under a lock and then
 * applies the changes.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.widget.view.TextViewDrawable;
import com.branemex.lift.R;

public class WbReportImpl extends WbReport  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached only by id get slots 5 to 7 in the array that mapBindings fills; the bound
        // views take slots 0 to 4.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.report_list, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextViewDrawable mboundView2;
    @NonNull
    private final TextViewDrawable mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private BackClickListenerImpl mActivityBackAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 is memoText, 0x2 is opinionText, 0x4 is satisfactionText, 0x8 means the activity
     * was replaced, and 0x10 means full invalidation. The initial -1 is replaced by 0x10 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WbReportImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WbReportImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables can be watched, one per text field, under local ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.branemex.lift.widget.view.TextViewDrawable) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.branemex.lift.widget.view.TextViewDrawable) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x18), so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 133 is accepted; other ids return false to signal that the variable is not part
        // of this layout.
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.report.WBSubmittedReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.report.WBSubmittedReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 also lies in every mask, so a new activity re-reads all three texts and the back
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the slot used in updateRegistration: 0 is memoText, 1 is
        // opinionText and 2 is satisfactionText. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMemoText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeActivityOpinionText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeActivitySatisfactionText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMemoText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ActivityMemoText, int fieldId) {
        // ObservableField.set reports field id 0; on that, bit 0x1 marks only the memo text as
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityOpinionText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ActivityOpinionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitySatisfactionText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ActivitySatisfactionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by changes during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder activityMemoText = null;
        com.branemex.lift.ui.report.WBSubmittedReportActivity activity = mActivity;
        android.text.SpannableStringBuilder activityOpinionText = null;
        android.text.SpannableStringBuilder activitySatisfactionText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> activityMemoText1 = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> activitySatisfactionText1 = null;
        BackClickListenerImpl activityBackAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> activityOpinionText1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Each text is re-read only when its own bit, the activity bit or the invalidation
                // bit is set. For example, opinionText.set gives flags 0x2: 0x19 and 0x1c miss and
                // 0x1a hits, so only mboundView3 is rewritten and the other two registrations stay
                // as they were.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (activity != null) {
                            // read activity.memoText
                            activityMemoText1 = activity.memoText;
                        }
                        // Registering slot 0 swaps out the previously watched field. A null
                        // activity or field leaves it unwatched and the text null.
                        updateRegistration(0, activityMemoText1);


                        if (activityMemoText1 != null) {
                            // read activity.memoText.get()
                            activityMemoText = activityMemoText1.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (activity != null) {
                            // read activity.opinionText
                            activityOpinionText1 = activity.opinionText;
                        }
                        updateRegistration(1, activityOpinionText1);


                        if (activityOpinionText1 != null) {
                            // read activity.opinionText.get()
                            activityOpinionText = activityOpinionText1.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (activity != null) {
                            // read activity.satisfactionText
                            activitySatisfactionText1 = activity.satisfactionText;
                        }
                        updateRegistration(2, activitySatisfactionText1);


                        if (activitySatisfactionText1 != null) {
                            // read activity.satisfactionText.get()
                            activitySatisfactionText = activitySatisfactionText1.get();
                        }
                }
                // The listener depends only on the activity, not on any text field.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With no activity, setValue is not called and the listener stays null, so
                        // null is passed to ViewBindings.setOnClick for the image view.
                        if (activity != null) {
                            // read (activity::back)
                            activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new BackClickListenerImpl()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));
                        }
                }
        }
        if ((0x18L & dirtyFlags) != 0) {

            ViewBindings.setOnClick(this.mboundView1, activityBackAndroidViewViewOnClickListener);
        }
        // Each view is written under the same mask that gated its read above, so it receives the
        // value just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityMemoText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityOpinionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activitySatisfactionText);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.report.WBSubmittedReportActivity value;
        public BackClickListenerImpl setValue(com.branemex.lift.ui.report.WBSubmittedReportActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass a null listener while
            // the instance stays cached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to back on the activity last given to
            // setValue.
            value.back(arg0); 
        }
    }
}
