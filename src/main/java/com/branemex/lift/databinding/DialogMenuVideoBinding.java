/*
 * Declares the binding for the call menu dialog: no view fields, only the MenuDialog variable
 * whose setter a subclass supplies.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.dialog.MenuDialog;

/**
 * Base binding for the call menu dialog, with the dialog as its variable.
 */
public abstract class DialogMenuVideoBinding extends ViewDataBinding {

    @Bindable
    protected MenuDialog menuDialog;

    /**
     * There are no views to store, so the arguments go straight to ViewDataBinding.
     */
    protected DialogMenuVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenuDialog(@Nullable MenuDialog menuDialog);
}
