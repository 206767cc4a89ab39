/*
 * Declares the three variables of the title bar that screens include: spaceHeight, title and
 * baseActivity. Each has an abstract setter that a subclass implements to store the value and
 * rebind.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.base.BaseActivity;

/**
 * Base binding for the title bar that screens include: a space as high as the status bar, the back
 * button and the title.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {

    /**
     * The subclass assigns this value directly as the space view's layout height, in pixels.
     */
    @Bindable
    protected int spaceHeight;

    @Bindable
    protected String title;

    @Bindable
    protected BaseActivity baseActivity;

    protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSpaceHeight(int spaceHeight);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBaseActivity(@Nullable BaseActivity baseActivity);
}
