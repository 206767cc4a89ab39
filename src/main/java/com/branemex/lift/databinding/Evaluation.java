/*
 * Holds the views of the customer evaluation screen as public final fields, from the option flow
 * layout to the submit button, and keeps the TaskEvaluationActivity the layout is bound to. A
 * concrete subclass passes the views in through the constructor and implements setActivity,
 * through which callers attach or detach the activity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.task.content.TaskEvaluationActivity;
import com.branemex.lift.widget.view.CustomFlowLayout;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the customer evaluation layout: satisfaction options, comment, signature pad and
 * the clear and submit buttons.
 */
public abstract class Evaluation extends ViewDataBinding {

    @NonNull
    public final CustomFlowLayout flowLayout;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView titleText;

    /**
     * Written through setActivity; null is allowed and leaves no activity bound.
     */
    @Bindable
    protected TaskEvaluationActivity activity;

    /**
     * Each view argument fills the field of the same name. clearButton and submitButton share a
     * type, so swapping those two arguments still compiles but wires each field to the other
     * button.
     */
    protected Evaluation(Object _bindingComponent, View _root, int _localFieldCount,
            CustomFlowLayout flowLayout,
            MaterialButton clearButton,
            EditText commentEdit,
            SignaturePad signaturePad,
            MaterialButton submitButton,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.clearButton = clearButton;
        this.commentEdit = commentEdit;
        this.signaturePad = signaturePad;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable TaskEvaluationActivity activity);
}
