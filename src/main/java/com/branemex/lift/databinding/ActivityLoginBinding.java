/*
 * Declares the login screen's binding: the views the layout hands over and the LoginActivity
 * variable the layout reads. A subclass supplies setActivity and all binding work, while this
 * class only keeps the view references, which are fixed once construction ends.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.ui.app.LoginActivity;

/**
 * Base binding for the login layout: the three inputs, the captcha picture the activity loads and
 * the version text, plus the bindable activity variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView versionText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final SimpleDraweeView logoImage;

    @Bindable
    protected LoginActivity activity;

    /**
     * Receives the views already found by the subclass and stores them in the final fields. The
     * local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView versionText, EditText phoneInput, EditText passwordInput, EditText codeInput,
            SimpleDraweeView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.logoImage = logoImage;
    }

    public abstract void setActivity(@Nullable LoginActivity activity);
}
