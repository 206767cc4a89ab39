/*
 * Declares the three view handles of a person row (an avatar image plus name and phone text
 * views), which a concrete binding supplies once through this constructor and which stay fixed
 * after that.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemTrackPersonBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    /**
     * Stores the views the subclass resolved from the inflated layout; the fields are final, so
     * they cannot be swapped later.
     */
    protected ItemTrackPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView avatar, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
