/*
 * Binds the notification screen to a NotificationActivity: the title shows the activity's address,
 * the back image calls activity.back, and a text view shows the SpannableStringBuilder held in the
 * observable routeInfo field. In mDirtyFlags, bit 0x1 means routeInfo changed, 0x2 means a new
 * activity, and 0x4 means a full refresh. executeBindings takes and clears these bits and rewrites
 * only the views whose mask they hit.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id navigation is found by id and placed in slot 4 of the 5-slot bindings
        // array; the constructor passes it up as mapView.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    // cached click listener
    private BackListener mBackListener;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for routeInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[4]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings (0x6 and 0x7), so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.app.NotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.app.NotificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 also lies in both 0x6 and 0x7, so a new activity refreshes the title, the
            // back handler and the route text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChange(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Text, int fieldId) {
        switch (fieldId) {
            // A routeInfo change sets only 0x1, which is in 0x7 but not in 0x6. Only the route
            // text view is rewritten.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackListener activityBackListener = null;
        java.lang.String activityAddress = null;
        com.branemex.lift.ui.app.NotificationActivity activity = mActivity;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> activityRouteInfo = null;
        android.text.SpannableStringBuilder activityRouteInfoJavaLangObjectNull = null;

        // Any dirty bit leads here. The address and listener are read only for a new activity or a
        // full refresh, but routeInfo is read on every pass because the route text depends on all
        // three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::back
                    activityBackListener = (((mBackListener == null) ? (mBackListener = new BackListener()) : mBackListener).setValue(activity));
                    // read activity.address
                    activityAddress = activity.address;
                }
            }
                if (activity != null) {
                    // read activity.routeInfo
                    activityRouteInfo = activity.routeInfo;
                }
                // Registering slot 0 on the current routeInfo field routes its later changes to
                // onTextFieldChange. With a null activity, null is registered and the route text
                // view receives null text.
                updateRegistration(0, activityRouteInfo);


                if (activityRouteInfo != null) {
                    // read activity.routeInfo.get()
                    activityRouteInfoJavaLangObjectNull = activityRouteInfo.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activityAddress);
                ViewBindings.setDebouncedClickListenerBindingAdapter(this.imageView, activityBackListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, activityRouteInfoJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null activity, so the image then gets a null listener. Otherwise
     * onClick passes the clicked view to back on the stored activity.
     */
    public static class BackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.app.NotificationActivity value;
        public BackListener setValue(com.branemex.lift.ui.app.NotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.back(arg0); 
        }
    }
}
