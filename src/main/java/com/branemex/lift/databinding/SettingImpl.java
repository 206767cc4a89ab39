/*
 * Binds a settings screen to a SystemSettingActivity: whenever the activity is set or the binding
 * is invalidated, executeBindings reads two plain fields and builds five click listeners, then
 * writes all of them to the views in one block. Nothing here is observed, so onFieldChange never
 * marks anything, and mDirtyFlags changes only through setActivity (bit 0x1) and invalidateAll
 * (bit 0x2). A later change to the activity's version fields therefore reaches the screen only
 * after one of those two calls. Listener objects are cached in fields and pointed at the current
 * activity on each pass.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.R;

public class SettingImpl extends Setting  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 8 to 11; slots 0 to 7 are found by mapBindings through the bound views'
     * tags, which is why slot 4 can reach the superclass as summaryView without appearing in this
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.container_layout, 9);
        sViewsWithIds.put(R.id.notification_switch, 10);
        sViewsWithIds.put(R.id.auto_update_switch, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A plain View whose only binding is its visibility.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // variables
    private com.branemex.lift.databinding.SettingImpl.BackListener mActivityBackAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.SettingImpl.ExitAccountListener mActivityExitAccountAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.SettingImpl.NotificationListener mActivityNotificationSettingAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.SettingImpl.UpdateAppListener mActivityUpdateAppAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.SettingImpl.WhiteListListener mActivityWhiteListMattersAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 12-slot array, one past slot 11, the highest index in the id map.
     */
    public SettingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because this class makes no updateRegistration call.
     */
    private SettingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        // summaryView is cleared here too, because it comes from slot 4, one of the tagged bound
        // views, even though the superclass holds the field.
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which lies inside the 0x3 mask used throughout executeBindings, so a full
     * invalidation rebuilds everything exactly as a new activity does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Variable id 133 is routed to setActivity; any other id returns false with no change, and a
     * value under 133 that is not a SystemSettingActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.account.SystemSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null activity is accepted; the next pass then clears all five listeners, hides mboundView5
     * and writes null to the version text.
     */
    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.account.SystemSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Always false, because no observable was registered, so no field change can schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.account.SystemSettingActivity activity = mActivity;
        com.branemex.lift.databinding.SettingImpl.BackListener activityBackAndroidViewViewOnClickListener = null;
        boolean hasVersion = false;
        com.branemex.lift.databinding.SettingImpl.ExitAccountListener activityExitAccountAndroidViewViewOnClickListener = null;
        int hasVersionViewVISIBLEViewGONE = 0;
        com.branemex.lift.databinding.SettingImpl.NotificationListener activityNotificationSettingAndroidViewViewOnClickListener = null;
        java.lang.String currentVersion = null;
        com.branemex.lift.databinding.SettingImpl.UpdateAppListener activityUpdateAppAndroidViewViewOnClickListener = null;
        com.branemex.lift.databinding.SettingImpl.WhiteListListener activityWhiteListMattersAndroidViewViewOnClickListener = null;

        // Bits 0x1 and 0x2 lead to the same full read, since every value here depends only on the
        // activity.
        if ((dirtyFlags & 0x3L) != 0) {



                // hasNewVersion and currentVersion are read as plain fields at this moment; with a
                // null activity they keep their defaults of false and null.
                if (activity != null) {
                    // read activity::notificationSetting
                    activityNotificationSettingAndroidViewViewOnClickListener = (((mActivityNotificationSettingAndroidViewViewOnClickListener == null) ? (mActivityNotificationSettingAndroidViewViewOnClickListener = new NotificationListener()) : mActivityNotificationSettingAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::exitAccount
                    activityExitAccountAndroidViewViewOnClickListener = (((mActivityExitAccountAndroidViewViewOnClickListener == null) ? (mActivityExitAccountAndroidViewViewOnClickListener = new ExitAccountListener()) : mActivityExitAccountAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::back
                    activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new BackListener()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));

                    // read activity.hasNewVersion
                    hasVersion = activity.hasNewVersion;
                    // read activity.currentVersion
                    currentVersion = activity.currentVersion;
                    // read activity::updateApp
                    activityUpdateAppAndroidViewViewOnClickListener = (((mActivityUpdateAppAndroidViewViewOnClickListener == null) ? (mActivityUpdateAppAndroidViewViewOnClickListener = new UpdateAppListener()) : mActivityUpdateAppAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::whiteListMatters
                    activityWhiteListMattersAndroidViewViewOnClickListener = (((mActivityWhiteListMattersAndroidViewViewOnClickListener == null) ? (mActivityWhiteListMattersAndroidViewViewOnClickListener = new WhiteListListener()) : mActivityWhiteListMattersAndroidViewViewOnClickListener).setValue(activity));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasVersion) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read activity.hasNewVersion ? View.VISIBLE : View.GONE
                    hasVersionViewVISIBLEViewGONE = ((hasVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on any dirty pass; for example hasNewVersion true makes
        // mboundView5 VISIBLE, while false or a null activity makes it GONE, so it takes no space
        // in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setOnClick(this.mboundView1, activityBackAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView2, activityWhiteListMattersAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.mboundView3, activityNotificationSettingAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(hasVersionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentVersion);
            ViewBindings.setOnClick(this.mboundView7, activityExitAccountAndroidViewViewOnClickListener);
            ViewBindings.setOnClick(this.summaryView, activityUpdateAppAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ExitAccountListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.SystemSettingActivity value;
        /**
         * setValue returns null for a null activity and this otherwise, so one cached instance
         * serves every pass; onClick forwards the clicked view to the activity and relies on
         * setValue having last received a non-null value.
         */
        public ExitAccountListener setValue(com.branemex.lift.ui.account.SystemSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitAccount(arg0); 
        }
    }
    /**
     * UpdateAppListener, WhiteListListener, NotificationListener and BackListener repeat
     * ExitAccountListener's pattern, and each forwards to a different activity method.
     */
    public static class UpdateAppListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.SystemSettingActivity value;
        public UpdateAppListener setValue(com.branemex.lift.ui.account.SystemSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateApp(arg0); 
        }
    }
    public static class WhiteListListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.SystemSettingActivity value;
        public WhiteListListener setValue(com.branemex.lift.ui.account.SystemSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.whiteListMatters(arg0); 
        }
    }
    public static class NotificationListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.SystemSettingActivity value;
        public NotificationListener setValue(com.branemex.lift.ui.account.SystemSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notificationSetting(arg0); 
        }
    }
    public static class BackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.SystemSettingActivity value;
        public BackListener setValue(com.branemex.lift.ui.account.SystemSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag 2 (0x4L): !activity.hasNewVersion
        flag 3 (0x8L): activity.hasNewVersion
    flag mapping end*/
}
