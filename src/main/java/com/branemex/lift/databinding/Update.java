/*
 * Holds the QMUIProgressBar of the app update screen as a public final field and keeps the
 * UpdateAppActivity the layout is bound to. A subclass passes the bar to the constructor and
 * implements setActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.app.UpdateAppActivity;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/**
 * Base binding for the app update layout: the download progress bar, and the activity variable.
 */
public abstract class Update extends ViewDataBinding {

    @NonNull
    public final QMUIProgressBar progressBar;

    /**
     * Written through setActivity; null detaches the activity.
     */
    @Bindable
    protected UpdateAppActivity activity;

    protected Update(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setActivity(@Nullable UpdateAppActivity activity);
}
