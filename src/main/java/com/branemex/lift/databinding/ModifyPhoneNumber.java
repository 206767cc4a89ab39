/*
 * Base binding for the phone-change screen. It holds the confirm button, the phone and code
 * inputs, three text views, and the bindable ModifyPhoneNumberActivity that a subclass pushes into
 * them. The view fields are final and set once by the subclass constructor; the activity can
 * change later through setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.ui.account.ModifyPhoneNumberActivity;

public abstract class ModifyPhoneNumber extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so that the subclass's inverse listeners and executeBindings can read and write it
     * directly; it may be null.
     */
    @Bindable
    protected ModifyPhoneNumberActivity activity;

    protected ModifyPhoneNumber(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton, EditText phoneInput, EditText codeInput, TextView tipText,
            TextView sendCodeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.tipText = tipText;
        this.sendCodeText = sendCodeText;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable ModifyPhoneNumberActivity activity);
}
