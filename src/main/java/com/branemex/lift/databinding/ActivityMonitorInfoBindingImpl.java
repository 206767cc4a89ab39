/*
 * Connects the monitor-info screen to a MonitorInfoActivity. The info text shows the activity's
 * title3, and the back image, search button and confirm button forward clicks to the activity's
 * back, search and sure methods through debounced listeners. setMonitorInfoActivity or
 * invalidateAll sets dirty bits and requests a rebind, and executeBindings snapshots and clears
 * them before reading the activity. The edit text, recycler view and setting layout are only
 * located by id; nothing here writes values to them. Listener objects are created on first use and
 * retargeted on later passes.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;
import com.branemex.lift.ui.lift.record.MonitorInfoActivity;

public class ActivityMonitorInfoBindingImpl extends ActivityMonitorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views mapped by id land in slots 5 to 7; slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.setting_layout, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final com.google.android.material.button.MaterialButton searchButton;
    // click listeners
    private SureClickListener sureListener;
    /**
     * Built on the first pass with an activity and reused afterwards.
     */
    private SearchClickListener searchListener;
    private BackClickListener backListener;

    public ActivityMonitorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, info text, back image, search button and sure button, then the three
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMonitorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; the remaining arguments pick the public views out of
        // their slots.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.searchButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.searchButton.setTag(null);
        // sureButton and infoText receive bindings, so their locating tags are cleared like those
        // of the private views.
        this.sureButton.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones flags become 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every pass tests 0x3, so 0x2 and 0x1 lead to the same work here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 133; other ids return false without touching the binding.
        if (133 == variableId) {
            setMonitorInfoActivity((com.branemex.lift.ui.lift.record.MonitorInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMonitorInfoActivity(@Nullable com.branemex.lift.ui.lift.record.MonitorInfoActivity MonitorInfoActivity) {
        this.monitorInfoActivity = MonitorInfoActivity;
        synchronized (this) {
            // Bit 0x1 triggers the same full refresh as invalidateAll, since executeBindings
            // checks both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter call during the pass sets
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monitorInfoActivityTitle3 = null;
        com.branemex.lift.ui.lift.record.MonitorInfoActivity monitorInfoActivity = this.monitorInfoActivity;
        // Holds the same value as dirtyFlags and is used for the second check.
        long dirtyFlagsSub = dirtyFlags;
        SearchClickListener androidViewViewOnClickListenerSearch = null;
        BackClickListener androidViewViewOnClickListenerBack = null;
        SureClickListener androidViewViewOnClickListenerSure = null;

        // Example: after setMonitorInfoActivity the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // title and listeners are read. With a null activity they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (monitorInfoActivity != null) {
                // read (monitorInfoActivity::back)
                androidViewViewOnClickListenerBack = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setActivity(monitorInfoActivity));
                // read monitorInfoActivity.title3
                monitorInfoActivityTitle3 = monitorInfoActivity.title3;
                // read (monitorInfoActivity::search)
                androidViewViewOnClickListenerSearch = (((searchListener == null) ? (searchListener = new SearchClickListener()) : searchListener).setActivity(monitorInfoActivity));
                // read (monitorInfoActivity::sure)
                androidViewViewOnClickListenerSure = (((sureListener == null) ? (sureListener = new SureClickListener()) : sureListener).setActivity(monitorInfoActivity));
            }
        }
        // Applies the results. A null activity leaves the info text null and passes null listeners
        // to the three views.
        if ((dirtyFlagsSub & 0x3L) != 0) {

            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.backImage, androidViewViewOnClickListenerBack);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.searchButton, androidViewViewOnClickListenerSearch);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.sureButton, androidViewViewOnClickListenerSure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, monitorInfoActivityTitle3);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorInfoActivity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class SureClickListener implements android.view.View.OnClickListener {
        private MonitorInfoActivity activity;

        public SureClickListener setActivity(MonitorInfoActivity value) {
            this.activity = value;
            // A null activity yields null, so the binding attaches no listener rather than one
            // holding a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to MonitorInfoActivity.sure. The activity is non-null
            // whenever the binding has attached this listener.
            this.activity.sure(arg0);
        }
    }

    public static class SearchClickListener implements android.view.View.OnClickListener {
        private MonitorInfoActivity activity;

        public SearchClickListener setActivity(MonitorInfoActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked search button to search.
            this.activity.search(arg0);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener {
        private MonitorInfoActivity activity;

        public BackClickListener setActivity(MonitorInfoActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked back image to back.
            this.activity.back(arg0);
        }
    }

}
