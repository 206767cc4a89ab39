/*
 * Base binding for a screen with a text input, a title text and a RecyclerView. It exposes those
 * three views as public fields, and it declares a WBProgramActivity variable that an implementing
 * subclass binds. The constructor stores the views it is given after passing the root view and the
 * observable slot count to ViewDataBinding.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.ui.task.wb.WBProgramActivity;

public abstract class WBProgram extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView programTitle;

    /**
     * Protected so the implementing subclass can read it while rebinding; it is set through
     * setActivity.
     */
    @Bindable
    protected WBProgramActivity mActivity;

    @NonNull
    public final RecyclerView recyclerView;
    protected WBProgram(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, RecyclerView recyclerView, TextView programTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.programTitle = programTitle;
    }

    /**
     * Implementations store the activity for use by the layout's bindings; null is allowed.
     */
    public abstract void setActivity(@Nullable WBProgramActivity activity);
}
