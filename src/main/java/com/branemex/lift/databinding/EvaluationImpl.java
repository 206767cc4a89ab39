/*
 * Binds an evaluation screen layout to a TaskEvaluationActivity. The constructor finds the views
 * through mapBindings. setActivity and the activity's canConfirm observable set bits in
 * dirtyFlags, and executeBindings later reads and clears those bits to push state into the views.
 * While canConfirm is true, the clear and submit buttons are VISIBLE and the comment box and title
 * are enabled; otherwise the buttons are GONE and both are disabled. Text typed in commentEdit
 * flows back into activity.remark through textChangeListener. The three nested listener classes
 * forward clicks to the activity's back, submit and clearPad methods.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.branemex.lift.BR;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.task.content.TaskEvaluationActivity;
import com.branemex.lift.widget.view.CustomFlowLayout;
import com.branemex.lift.R;

public class EvaluationImpl extends Evaluation {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Maps view ids to slots of the array that mapBindings fills. The constructor casts slots
        // 6, 7 and 8 to the title TextView, the CustomFlowLayout and the SignaturePad it hands to
        // the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(2131361938, 7);
        viewIdMap.put(2131362459, 8);
    }

    /**
     * Inverse listener for two-way text binding. On each edit of commentEdit it copies the current
     * text into activity.remark; with no activity set, the text is not stored anywhere. It is
     * attached once, on the first full rebind.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(commentEdit);
            TaskEvaluationActivity activityactivity = activity;
            boolean activityBoolean = activityactivity != null ? true : false;
            if (activityBoolean) {
                activityactivity.remark = textValue;
            }
        }
    };
    /**
     * Listener stubs are created on first use in executeBindings and reused on every later rebind;
     * only the activity they hold changes.
     */
    private SubmitClickListener submitListener;
    private BackClickListener backListener;
    private ClearPadClickListener clearPadListener;
    /**
     * These three views come from slots 0, 1 and 2 of the bindings array; the other views go to
     * the superclass constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    // 0x1: canConfirm, 0x2: activity, 0x4: full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root into a 9-slot array and places the views listed
     * in viewIdMap at their mapped slots. includes is null, so no included layouts are expanded.
     */
    public EvaluationImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private EvaluationImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, namely canConfirm, which executeBindings
        // registers as local id 0.
        super(bindingComponent, root, 1
                , (CustomFlowLayout) bindings[7]
                , (MaterialButton) bindings[4]
                , (EditText) bindings[3]
                , (SignaturePad) bindings[8]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[6]
        );
        // Each bound view's lookup tag is cleared once the view has been placed in its field.
        this.clearButton.setTag(null);
        this.commentEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then queues the first full
        // bind with flag 0x4, which also attaches the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 alone passes every mask
            // executeBindings tests: 0x7, 0x6 and 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a bind is still owed; executeBindings zeroes the field when it runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the only variable id accepted here. Any other id changes nothing and returns
        // false.
        if (133 == variableId) {
            setActivity((TaskEvaluationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable TaskEvaluationActivity activity) {
        // Flag 0x2 passes masks 0x7 and 0x6 but not 0x4. The next pass therefore rebinds the
        // listeners and remark text and re-registers canConfirm, but does not reattach the text
        // watcher.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 133 changed, then schedules the rebind.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the canConfirm observable registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<Boolean> statusObservableField, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set reports, marks canConfirm
        // dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int statusVisibility = 0;
        TaskEvaluationActivity activity = this.activity;
        boolean statusGetStatus = false;
        BackClickListener activityBackAndroidViewViewBackClickListener = null;
        SubmitClickListener activitySubmitAndroidViewViewSubmitClickListener = null;
        String activityRemark = null;
        ClearPadClickListener activityClearPadAndroidViewViewClearPadClickListener = null;

        // Example: after a canConfirm change only 0x1 is set. This block recomputes visibility,
        // but 0x1 & 0x6 is 0, so the listeners and remark text below are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity, every listener local and activityRemark stay null, and
                // those nulls are what get pushed to the views below.
                if (activity != null) {
                    // read activity::back
                    if (backListener == null) {
                        backListener = new BackClickListener();
                    }
                    // bindActivity returns the stub itself for a non-null activity, so one object
                    // per listener type is reused across rebinds.
                    activityBackAndroidViewViewBackClickListener = backListener.bindActivity(activity);
                    // read activity.remark
                    activityRemark = activity.remark;
                    // read activity::submit
                    if (submitListener == null) {
                        submitListener = new SubmitClickListener();
                    }
                    activitySubmitAndroidViewViewSubmitClickListener = submitListener.bindActivity(activity);
                    // read activity::clearPad
                    if (clearPadListener == null) {
                        clearPadListener = new ClearPadClickListener();
                    }
                    activityClearPadAndroidViewViewClearPadClickListener = clearPadListener.bindActivity(activity);
                }
            }

            // canConfirm is re-read and re-registered on each pass, so replacing the activity
            // moves the change listener onto the new activity's observable.
            ObservableField<Boolean> activityCanConfirm = null;
            if (activity != null) {
                // read activity.canConfirm
                activityCanConfirm = activity.canConfirm;
            }
            updateRegistration(0, activityCanConfirm);
            // read safeUnbox(activity.canConfirm.get())
            statusGetStatus = safeUnbox(activityCanConfirm != null ? activityCanConfirm.get() : null);
            // The 0x8 and 0x10 bits are set only on the local copy; the field was already cleared,
            // and none of the masks below test them.
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusGetStatus) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read activity.canConfirm.get() ? View.VISIBLE : View.GONE
            statusVisibility = statusGetStatus ? View.VISIBLE : View.GONE;
        }
        // true gives VISIBLE plus enabled, and false gives GONE plus disabled, applied together to
        // all four views.
        if ((0x7L & dirtyFlags) != 0) {
            this.clearButton.setVisibility(statusVisibility);
            this.commentEdit.setEnabled(statusGetStatus);
            this.titleView.setEnabled(statusGetStatus);
            this.submitButton.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setClickListener(this.clearButton, activityClearPadAndroidViewViewClearPadClickListener);
            // Setting the remark here can fire textChangeListener, which writes the same text back
            // into activity.remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, activityRemark);
            ViewBindings.setClickListener(this.imageView, activityBackAndroidViewViewBackClickListener);
            ViewBindings.setClickListener(this.submitButton, activitySubmitAndroidViewViewSubmitClickListener);
        }
        // The text watcher is installed only on a full rebind, so later passes keep the same
        // watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, textChangeListener);
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        private TaskEvaluationActivity activity;

        /**
         * Stores the activity and returns this stub, or null when the activity is null.
         * executeBindings then hands the view null rather than a stub with no target.
         */
        public BackClickListener bindActivity(TaskEvaluationActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to activity.back. It relies on
            // bindActivity having stored a non-null activity.
            this.activity.back(arg0);
        }
    }

    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private TaskEvaluationActivity activity;

        /**
         * Same bind pattern as BackClickListener: this stub for a non-null activity, null
         * otherwise.
         */
        public SubmitClickListener bindActivity(TaskEvaluationActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to activity.submit.
            this.activity.submit(arg0);
        }
    }

    public static class ClearPadClickListener implements android.view.View.OnClickListener {
        private TaskEvaluationActivity activity;

        /**
         * Same bind pattern; the returned stub is set on clearButton.
         */
        public ClearPadClickListener bindActivity(TaskEvaluationActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to activity.clearPad.
            this.activity.clearPad(arg0);
        }
    }
}
