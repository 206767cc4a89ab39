/*
 * Binds the community screen to a CommunityFragment. The action label shows the fragment's
 * areaText and forwards clicks to showAreaPicker, and the summary label shows countInfo. Both
 * sources are ObservableFields watched in local slots 0 and 1, so a set on either schedules a
 * rebind. Four dirty bits record the cause (1 countInfo, 2 areaText, 4 new fragment, 8 full
 * rebind), and executeBindings uses masks 13, 12 and 14 to update only what depends on the bits
 * raised.
 */
package com.branemex.lift.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.lift.home.CommunityFragment;

public class ProjectImpl extends Project {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private ProjectImpl.FragmentClickListener fragmentListener;
    /**
     * The constructor's invalidateAll overwrites this starting value with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout4;

    public ProjectImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 3 to 6 come from the id table, and the others come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProjectImpl(DataBindingComponent bindingComponent, View root, Object[] bindingList) {
        // The 2 is the number of observable slots: 0 for countInfo and 1 for areaText.
        super(bindingComponent, root, 2, (TextView) bindingList[1], (RecyclerView) bindingList[6], (EditText) bindingList[4], (TextView) bindingList[2], (SwipeRefreshLayout) bindingList[5], (ConstraintLayout) bindingList[3]);
        this.actionText.setTag((Object) null);
        this.rootLayout4 = (ConstraintLayout) bindingList[0];
        this.rootLayout4.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            this.setFragment((CommunityFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommunityFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 4 falls in all three masks, so a new fragment refreshes both labels and the
            // click listener.
            this.dirtyFlags |= 4L;
        }

        super.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false return means the change is ignored and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return this.onBuilderChanged((ObservableField) object, fieldId);
            case 1:
                return this.onTextChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBuilderChanged(ObservableField<SpannableStringBuilder> countInfo, int fieldId) {
        // ObservableField changes arrive with fieldId 0, and only that id marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onTextChanged(ObservableField<String> areaText, int fieldId) {
        // Marks bit 2, which only mask 14 contains, so only the action label's text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLoc;
        synchronized (this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CommunityFragment Fragment = this.fragment;
        String Fragment1 = null;
        ProjectImpl.FragmentClickListener fragmentListenerLoc = null;
        ObservableField areaText = null;

        SpannableStringBuilder countInfoJavaLangObjectNull = null;
        // 15 is the union of all four bits, a guard before reading any source.
        if ((dirtyFlagsLoc & 15L) != 0L) {
            // 13 = 1 | 4 | 8: countInfo changed, a new fragment, or a full rebind.
            if ((dirtyFlagsLoc & 13L) != 0L) {
                ObservableField countInfo = null;
                if (Fragment != null) {
                    countInfo = Fragment.countInfo;
                }

                // Re-registering follows the field of the current fragment; with a null fragment
                // or field, the old subscription is dropped.
                this.updateRegistration(0, countInfo);
                if (countInfo != null) {
                    countInfoJavaLangObjectNull = (SpannableStringBuilder) countInfo.get();
                }
            }

            // 12 = 4 | 8: the listener depends only on the fragment, so an observable change alone
            // leaves it untouched.
            if ((dirtyFlagsLoc & 12L) != 0L && Fragment != null) {
                fragmentListenerLoc = this.fragmentListener;
                if (fragmentListenerLoc == null) {
                    fragmentListenerLoc = new ProjectImpl.FragmentClickListener();
                    this.fragmentListener = fragmentListenerLoc;
                }

                // setFragment returns null for a null fragment, but the null check above already
                // skips that case, so the local stays null only when there is no fragment.
                fragmentListenerLoc = fragmentListenerLoc.setFragment(Fragment);
            }

            // 14 = 2 | 4 | 8. Example: areaText.set raises bit 2; 2 & 14 is nonzero, but 2 & 13
            // and 2 & 12 are zero, so only actionText's text changes.
            if ((dirtyFlagsLoc & 14L) != 0L) {
                if (Fragment != null) {
                    areaText = Fragment.areaText;
                }

                this.updateRegistration(1, areaText);
                if (areaText != null) {
                    Fragment1 = (String) areaText.get();
                }
            }
        }

        // With no fragment, the action label gets a null listener.
        if ((dirtyFlagsLoc & 12L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.actionText, fragmentListenerLoc);
        }

        if ((dirtyFlagsLoc & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, Fragment1);
        }

        // Passed as a CharSequence; it is null when there is no fragment or no countInfo field.
        if ((dirtyFlagsLoc & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, countInfoJavaLangObjectNull);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362583, 3);
        sViewsWithIds.put(2131361966, 4);
        sViewsWithIds.put(2131362525, 5);
        sViewsWithIds.put(2131361965, 6);
    }

    public static class FragmentClickListener implements View.OnClickListener {
        private CommunityFragment fragment;

        /**
         * A null argument gives a null result, so the view gets no listener without a fragment,
         * and onClick never sees a null fragment.
         */
        public ProjectImpl.FragmentClickListener setFragment(CommunityFragment value) {
            this.fragment = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.showAreaPicker(arg0);
        }
    }
}
