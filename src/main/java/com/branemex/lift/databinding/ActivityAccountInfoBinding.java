/*
 * The abstract base of the account info binding. It keeps the views of the layout that have ids as
 * final fields, each assigned once in the constructor, and declares the activity variable, which a
 * subclass sets through setActivity. Code that uses the binding reaches the views through these
 * fields rather than by looking them up.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.account.AccountInfoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding for the account info layout: avatar, name, phone and position, and the buttons that
 * change the avatar, the password and the phone number.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final TextView changeImageButton;

    @NonNull
    public final TextView avatarLabel;

    @NonNull
    public final TextView modifyPasswordButton;

    @NonNull
    public final TextView modifyPhoneButton;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView positionLabel;

    @NonNull
    public final TextView titleText;

    /**
     * A SimpleDraweeView, which needs Fresco's image pipeline, set up in MyApplication.onCreate,
     * before the layout is inflated.
     */
    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView accountLabel;

    @NonNull
    public final TextView privacyLabel;

    @Bindable
    protected AccountInfoActivity mActivity;

    /**
     * The views must be passed in this order, matching the fields. _localFieldCount tells
     * ViewDataBinding how many observable slots the binding tracks.
     */
    protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout avatarLayout,
            TextView changeImageButton,
            TextView avatarLabel,
            TextView modifyPasswordButton,
            TextView modifyPhoneButton,
            TextView positionText,
            TextView nameLabel,
            TextView phoneLabel,
            TextView positionLabel,
            TextView titleText,
            SimpleDraweeView avatarImage,
            TextView accountLabel,
            TextView privacyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.changeImageButton = changeImageButton;
        this.avatarLabel = avatarLabel;
        this.modifyPasswordButton = modifyPasswordButton;
        this.modifyPhoneButton = modifyPhoneButton;
        this.positionText = positionText;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.positionLabel = positionLabel;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.accountLabel = accountLabel;
        this.privacyLabel = privacyLabel;
    }

    /**
     * Abstract here; the implementing subclass stores the activity and rebinds the views that
     * depend on it.
     */
    public abstract void setActivity(@Nullable AccountInfoActivity activity);
}
