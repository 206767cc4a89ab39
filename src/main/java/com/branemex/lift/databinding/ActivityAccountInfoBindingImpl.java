/*
 * Binds the account-info layout to an AccountInfoActivity. It shows the activity's user name,
 * position and observable phone value, and sends clicks on five views to activity methods through
 * small listener objects that are reused across rebinds. setActivity and any change to the phone
 * field set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the object lock and rewrites only the views those bits cover. The constructor ends
 * with invalidateAll, so the first pass writes every view even before an activity is given.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branemex.lift.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.constraintLayout4, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.constraintLayout5, 15);
        sViewsWithIds.put(R.id.textView21, 16);
        sViewsWithIds.put(R.id.constraintLayout6, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * By the writes in executeBindings, mboundView1 gets the back listener, mboundView2 the user
     * name, mboundView4 the phone text and mboundView8 the privacy listener; mboundView0 is the
     * root and only has its tag cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // cached click listeners
    private AccountInfoPrivacyListener mActivityPrivacyAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is kept
     * afterwards. Later passes only swap the activity it points at, so rebinding does not allocate
     * new listeners.
     */
    private AccountInfoChangeImageListener mActivityChangeUserImageAndroidViewViewOnClickListener;
    private AccountInfoBackListener mActivityBackAndroidViewViewOnClickListener;
    private AccountInfoModifyPasswordListener mActivityModifyPasswordAndroidViewViewOnClickListener;
    private AccountInfoModifyPhoneListener mActivityModifyPhoneNumberAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 18 entries, one per slot
     * number 0 to 17 used by the constructor below and by sViewsWithIds.
     */
    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable tracked here, the phone field
        // registered in slot 0. The remaining arguments are the slots the superclass keeps as
        // fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.positionText.setTag(null);
        this.modifyPhoneButton.setTag(null);
        this.changeImageButton.setTag(null);
        this.modifyPasswordButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last, after
        // every view field is assigned, since it schedules a pass that writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It falls inside both the 0x6 and 0x7 masks of
                // executeBindings, so the next pass re-reads and rewrites every view.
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
        // 133 is the only accepted variable id and is routed to setActivity, whose cast throws
        // ClassCastException for a non-null value of another type. Any other id leaves the binding
        // untouched and returns false.
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.account.AccountInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.account.AccountInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as replaced. It lies inside both masks of
            // executeBindings, so listeners, name, position and the phone registration are all
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the phone ObservableField registered by executeBindings.
        // A change on any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPhone(androidx.databinding.ObservableField<java.lang.String> ActivityPhone, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value changes. Only then is
        // bit 0x1 set and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityPhoneGet = null;
        AccountInfoPrivacyListener activityPrivacyAndroidViewViewOnClickListener = null;
        AccountInfoChangeImageListener activityChangeUserImageAndroidViewViewOnClickListener = null;
        java.lang.String activityPositionGet = null;
        AccountInfoBackListener activityBackAndroidViewViewOnClickListener = null;
        com.branemex.lift.ui.account.AccountInfoActivity activity = mActivity;
        java.lang.String activityUserNameGet = null;
        AccountInfoModifyPasswordListener activityModifyPasswordAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> activityPhone = null;
        AccountInfoModifyPhoneListener activityModifyPhoneNumberAndroidViewViewOnClickListener = null;

        // 0x7 covers all three flags, so some reading happens on any pass. Example: a phone change
        // alone gives 0x1, which passes this test but fails the 0x6 test below, so only the phone
        // value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners, user name and position are plain activity fields with no observer. They
            // are re-read only when the activity changed (0x2) or everything was invalidated
            // (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity every local here stays null, so the views later get null
                // text and no click listener.
                if (activity != null) {
                    // read activity::modifyPasswordAndroidViewViewOnClickListener
                    activityModifyPasswordAndroidViewViewOnClickListener = (((mActivityModifyPasswordAndroidViewViewOnClickListener == null) ? (mActivityModifyPasswordAndroidViewViewOnClickListener = new AccountInfoModifyPasswordListener()) : mActivityModifyPasswordAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::privacyAndroidViewViewOnClickListener
                    activityPrivacyAndroidViewViewOnClickListener = (((mActivityPrivacyAndroidViewViewOnClickListener == null) ? (mActivityPrivacyAndroidViewViewOnClickListener = new AccountInfoPrivacyListener()) : mActivityPrivacyAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::changeUserImageAndroidViewViewOnClickListener
                    activityChangeUserImageAndroidViewViewOnClickListener = (((mActivityChangeUserImageAndroidViewViewOnClickListener == null) ? (mActivityChangeUserImageAndroidViewViewOnClickListener = new AccountInfoChangeImageListener()) : mActivityChangeUserImageAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::modifyPhoneNumberAndroidViewViewOnClickListener
                    activityModifyPhoneNumberAndroidViewViewOnClickListener = (((mActivityModifyPhoneNumberAndroidViewViewOnClickListener == null) ? (mActivityModifyPhoneNumberAndroidViewViewOnClickListener = new AccountInfoModifyPhoneListener()) : mActivityModifyPhoneNumberAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity.userName
                    activityUserNameGet = activity.userName;
                    // read activity.position
                    activityPositionGet = activity.position;
                    // read activity::back
                    activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new AccountInfoBackListener()) : mActivityBackAndroidViewViewOnClickListener).setActivity(activity));
                }
            }


                if (activity != null) {
                    // read activity.phone
                    activityPhone = activity.phone;
                }
                // updateRegistration points slot 0's observer at the current phone field and drops
                // the old one. With a null field nothing is observed and the phone text becomes
                // null.
                updateRegistration(0, activityPhone);


                if (activityPhone != null) {
                    // read activity.phone.get()
                    activityPhoneGet = activityPhone.get();
                }
        }
        // The write mask equals the read mask above. Writing under a wider mask would push the
        // null defaults into these views on a phone-only pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, activityPositionGet);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.modifyPhoneButton, activityModifyPhoneNumberAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.changeImageButton, activityChangeUserImageAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.modifyPasswordButton, activityModifyPasswordAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView1, activityBackAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityUserNameGet);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView8, activityPrivacyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class AccountInfoPrivacyListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.AccountInfoActivity value;
        /**
         * Returns null when given a null activity, so no listener is attached instead of one whose
         * onClick would hit a null value. Otherwise it returns itself, so executeBindings can
         * cache and rebind in one expression.
         */
        public AccountInfoPrivacyListener setActivity(com.branemex.lift.ui.account.AccountInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings hands this object to a view only after setting value to a non-null
            // activity.
            this.value.privacy(view);
        }
    }
    public static class AccountInfoChangeImageListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.AccountInfoActivity value;
        /**
         * Same pattern as AccountInfoPrivacyListener; clicks go to changeUserImage.
         */
        public AccountInfoChangeImageListener setActivity(com.branemex.lift.ui.account.AccountInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeUserImage(view);
        }
    }
    public static class AccountInfoBackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.AccountInfoActivity value;
        /**
         * Same pattern as AccountInfoPrivacyListener; clicks go to back.
         */
        public AccountInfoBackListener setActivity(com.branemex.lift.ui.account.AccountInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }
    public static class AccountInfoModifyPasswordListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.AccountInfoActivity value;
        /**
         * Same pattern as AccountInfoPrivacyListener; clicks go to modifyPassword.
         */
        public AccountInfoModifyPasswordListener setActivity(com.branemex.lift.ui.account.AccountInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.modifyPassword(view);
        }
    }
    public static class AccountInfoModifyPhoneListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.account.AccountInfoActivity value;
        /**
         * Same pattern as AccountInfoPrivacyListener; clicks go to modifyPhoneNumber.
         */
        public AccountInfoModifyPhoneListener setActivity(com.branemex.lift.ui.account.AccountInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.modifyPhoneNumber(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.phone
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
