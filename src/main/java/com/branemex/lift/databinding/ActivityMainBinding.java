/*
 * Declares the main screen's binding: the content FrameLayout and the CommonTabLayout as public
 * final views, plus a bindable MainActivity reference whose setter subclasses must implement.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.branemex.lift.ui.app.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CommonTabLayout tabLayout;

    @Bindable
    protected MainActivity mainActivity;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setMainActivity(@Nullable MainActivity mainActivity);
}
