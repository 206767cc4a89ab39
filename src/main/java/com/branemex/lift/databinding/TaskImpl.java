/*
 * Binds a TaskModel to three TextViews: the model's date and time go to titleView and mboundView2,
 * and its observable status text goes to mboundView3. setModel registers the model itself under
 * local id 0, and executeBindings registers its status field under id 1, so changes to either come
 * back through onFieldChange and set flag 0x1 or 0x2. Date and time are re-read only when the
 * model is replaced or notifies as a whole, or on full invalidation, while the status text is
 * re-read on every pass.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;

public class TaskImpl extends Task  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id; slots 0 to 3 are the bound views, including
        // refreshLayout at slot 0 and titleView at slot 1, both handed to the superclass.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TaskImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the model at id 0 and its status field at id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.branemex.lift.widget.view.CustomSwipeRefreshLayout) bindings[0]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.titleView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0x9 and 0xb, so a full invalidation rewrites all three
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Id 92 goes to setModel and id 133 to setFragment; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setModel((com.branemex.lift.ui.home.TaskModel) variable);
        }
        else if (133 == variableId) {
            setFragment((com.branemex.lift.ui.home.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer from any previous model to this one, or removes it for
     * null, before the field is stored.
     */
    @Override
    public void setModel(@Nullable com.branemex.lift.ui.home.TaskModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.branemex.lift.ui.home.TaskFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.branemex.lift.ui.home.TaskModel) object, fieldId);
            case 1 :
                return onModelFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a change reported with field id 0 and marks 0x1, so date, time and status are
     * all re-read.
     */
    private boolean onModelChanged(com.branemex.lift.ui.home.TaskModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A status change sets 0x2; in executeBindings 0x2 & 0x9 is 0 and 0x2 & 0xb is 0x2, so only
     * mboundView3 is rewritten and the date and time texts stay as they were.
     */
    private boolean onModelFieldChanged(androidx.databinding.ObservableField<java.lang.String> ModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateGet = null;
        com.branemex.lift.ui.home.TaskModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelStatusText = null;
        java.lang.String modelTimeGet = null;
        java.lang.String modelStatusTextGet = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.time
                        modelTimeGet = model.getCurrentTime();
                        // read model.date
                        modelDateGet = model.getTodayDate();
                    }
                }
                if (model != null) {
                    // read model.statusText
                    modelStatusText = model.getStatusText();
                }
                // Re-registers on every pass, so the observer follows whatever field getStatusText
                // returns now, and it is removed when the model is null.
                updateRegistration(1, modelStatusText);


                if (modelStatusText != null) {
                    // read model.statusText.get()
                    modelStatusTextGet = modelStatusText.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelDateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTimeGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.statusText
        flag 3 (0x8L): null
    flag mapping end*/
}
