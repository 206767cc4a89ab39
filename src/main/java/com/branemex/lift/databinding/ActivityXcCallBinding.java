/*
 * Declares the binding for the web call screen: the web view handed in by a subclass, and the
 * XCCallActivity variable whose setter the subclass supplies.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.XCCallActivity;

/**
 * Base binding for the call page shown in a web view, and the activity variable.
 */
public abstract class ActivityXcCallBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @Bindable
    protected XCCallActivity activity;

    /**
     * Stores the web view found by the subclass. The local field count goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityXcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable XCCallActivity activity);
}
