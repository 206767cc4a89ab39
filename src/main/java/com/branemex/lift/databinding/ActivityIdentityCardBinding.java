/*
 * An abstract binding base with no view fields and no variables; its constructor only passes its
 * arguments on to ViewDataBinding.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the identity card layout, which binds no views and no variables.
 */
public abstract class ActivityIdentityCardBinding extends ViewDataBinding {

    protected ActivityIdentityCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
