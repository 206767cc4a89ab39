/*
 * Holds the views of the modify password screen as public final fields: three password inputs,
 * their labels, the title and the confirm button. It also keeps the ModifyPasswordActivity the
 * layout is bound to. A concrete subclass supplies the views to the constructor and implements
 * setActivity to attach or detach the activity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.account.ModifyPasswordActivity;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the modify password layout: the old, new and repeated password inputs and the
 * confirm button.
 */
public abstract class ModifyPassword extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final EditText newPasswordInput;

    @NonNull
    public final EditText oldPasswordInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmPasswordLabel;

    @NonNull
    public final TextView newPasswordLabel;

    @NonNull
    public final TextView oldPasswordLabel;

    /**
     * Written through setActivity; null is accepted and leaves no activity bound.
     */
    @Bindable
    protected ModifyPasswordActivity activity;

    /**
     * The three EditText and four TextView arguments share types, so their order is all that ties
     * each one to its field. Swapping the old and new password inputs would still compile, and
     * code reading these fields would then get the wrong text.
     */
    protected ModifyPassword(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton,
            EditText confirmPasswordInput,
            EditText newPasswordInput,
            EditText oldPasswordInput,
            TextView titleText,
            TextView confirmPasswordLabel,
            TextView newPasswordLabel,
            TextView oldPasswordLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.titleText = titleText;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.oldPasswordLabel = oldPasswordLabel;
    }

    public abstract void setActivity(@Nullable ModifyPasswordActivity activity);
}
