package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.dialog.SelectPhotoDialog;

/**
 * Base binding for the photo source dialog, with the dialog as its variable.
 */
public abstract class DialogSelectPhotoBinding extends ViewDataBinding {

    @Bindable
    protected SelectPhotoDialog selectPhotoDialog;

    protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelectPhotoDialog(@Nullable SelectPhotoDialog selectPhotoDialog);
}
