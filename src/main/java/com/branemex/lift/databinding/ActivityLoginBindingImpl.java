/*
 * Connects the login screen's views to a LoginActivity. Three text inputs mirror the activity's
 * username, password and captcha strings in both directions, and the captcha image, login button
 * and privacy text forward clicks to the activity. Setting the activity or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * copies the field values into the inputs and attaches debounced click listeners. Text watchers,
 * attached only on a full pass, push each edit back into the matching activity field.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;
import com.branemex.lift.ui.app.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; each value is the slot the view lands
     * in within the bindings array, so introduce_layout ends up at index 7 and version_text at
     * index 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.introduce_layout, 7);
        sViewsWithIds.put(R.id.version_text, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView captchaImage;
    @NonNull
    private final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    private final android.widget.TextView privacyText;
    // click listeners
    private LoginClickListener loginListener;
    /**
     * The listener instances are built on the first pass that has an activity and are reused
     * afterwards; later passes only retarget them through setActivity.
     */
    private RefreshClickListener refreshListener;
    private PrivacyClickListener privacyListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots: slots 0 to 6 come from tagged views in the layout, and
        // slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle, then
        // the views the base class exposes, each picked from its slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
        );
        // Clears the tag mapBindings used to locate each bound view.
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captchaImage = (android.widget.ImageView) bindings[4];
        this.captchaImage.setTag(null);
        this.loginButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.loginButton.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[6];
        this.privacyText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Java runs field initializers before this constructor body, so the all-ones starting
        // value of mDirtyFlags is replaced by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests 0x3 for
            // values and listeners and 0x2 for watchers, so a pending 0x1 is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 89 is recognised. Any other id returns false and leaves the binding untouched;
        // the cast throws ClassCastException if the object is not a LoginActivity.
        if (89 == variableId) {
            setActivity((com.branemex.lift.ui.app.LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.app.LoginActivity Activity) {
        // Stored before the flag is set, so the pass that follows reads the new activity.
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh texts and listeners but not re-attach the text
            // watchers, since that branch needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for id 89, the same id that setVariable routes here.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A setActivity that lands during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUsername = null;
        java.lang.String activityCaptcha = null;
        java.lang.String activityPassword = null;
        LoginClickListener androidViewViewOnClickListenerLogin = null;
        com.branemex.lift.ui.app.LoginActivity activity = this.activity;
        PrivacyClickListener AndroidViewViewOnClickListenerPrivacy = null;
        RefreshClickListener androidViewViewOnClickListenerRefresh = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so values and
        // listeners are read; after setActivity alone the flags are 0x1, with the same result.
        // With a null activity every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (activity != null) {
                // read activity.username
                activityUsername = activity.username;
                // read activity.captcha
                activityCaptcha = activity.captcha;
                // read activity.password
                activityPassword = activity.password;
                // read (activity::refreshImage)
                androidViewViewOnClickListenerRefresh = (((refreshListener == null) ? (refreshListener = new RefreshClickListener()) : refreshListener).setActivity(activity));
                // read (activity::privacy)
                AndroidViewViewOnClickListenerPrivacy = (((privacyListener == null) ? (privacyListener = new PrivacyClickListener()) : privacyListener).setActivity(activity));
                // read (activity::login)
                androidViewViewOnClickListenerLogin = (((loginListener == null) ? (loginListener = new LoginClickListener()) : loginListener).setActivity(activity));
            }
        }
        // Pushes the values read into the views. When the activity is null, the inputs get null
        // text and the three views get null listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, activityUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, activityPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, activityCaptcha);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.captchaImage, androidViewViewOnClickListenerRefresh);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.loginButton, androidViewViewOnClickListenerLogin);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.privacyText, AndroidViewViewOnClickListenerPrivacy);
        }
        // Watchers are attached only on a full invalidation (0x2), such as the constructor's; a
        // later setActivity (0x1) leaves the existing watchers in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Inverse of activity.username
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            // Inverse of activity.password
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            // Inverse of activity.captcha
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, thirdInputListener);
        }
    }

    // Inverse binding listeners
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // Reads the activity at edit time, so edits go to whichever activity is current; if
            // none is set, the text is dropped.
            com.branemex.lift.ui.app.LoginActivity activity = ActivityLoginBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                // Writes straight to the field without setting dirty bits, so an edit never causes
                // a rebind back into the input.
                activity.username = callbackArg_0;
            }
        }
    };
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // Same pattern as the username watcher, feeding the password input into
            // activity.password.
            com.branemex.lift.ui.app.LoginActivity activity = ActivityLoginBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.password = callbackArg_0;
            }
        }
    };
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.captcha
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // Feeds the code input into activity.captcha under the same null-activity rule.
            com.branemex.lift.ui.app.LoginActivity activity = ActivityLoginBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.captcha = callbackArg_0;
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class LoginClickListener implements android.view.View.OnClickListener {
        /**
         * Set by setActivity. onClick dereferences it, which works because the binding attaches
         * this listener only when setActivity returned it for a non-null activity.
         */
        private LoginActivity activity;

        public LoginClickListener setActivity(LoginActivity value) {
            this.activity = value;
            // Returning null for a null activity means the caller passes no listener to the view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to LoginActivity.login.
            this.activity.login(arg0);
        }
    }

    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private LoginActivity activity;

        public RefreshClickListener setActivity(LoginActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked captcha image to refreshImage.
            this.activity.refreshImage(arg0);
        }
    }

    public static class PrivacyClickListener implements android.view.View.OnClickListener {
        private LoginActivity activity;

        public PrivacyClickListener setActivity(LoginActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked privacy text to privacy.
            this.activity.privacy(arg0);
        }
    }

}
