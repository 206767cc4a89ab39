/*
 * Binds the document view layout to a ViewProfileActivity. setActivity, or a change in one of four
 * observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the flags under the lock and, whenever any bit is set, rereads every value and pushes
 * all of them to the views. The observed fields are registered again on each pass, so swapping the
 * activity moves the listening to the new activity's fields. Clicks reach the activity through two
 * reusable listener objects that are retargeted on every pass.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.BR;
import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;

/**
 * Binds the document view layout to a ViewProfileActivity: name, download progress and the download
 * button, whose text, enabled state and presence (until downloadDone) the activity observes.
 */
public class ActivityViewProfileBindingImpl extends ActivityViewProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots for views reached by id rather than by a binding tag. Slots
     * 4 to 6 become the pdf view, progress bar and name text passed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.name_text, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView progressText;
    @NonNull
    private final com.google.android.material.button.MaterialButton downloadButton;
    // click listeners
    private BackListener backListener;
    /**
     * Both listeners are created on the first pass that has an activity and reused afterwards.
     * Each later pass only points them at the current activity.
     */
    private DownloadFileListener downloadFileListener;
    /**
     * Bits 0x8 and below: the observed fields in the order they are read; 0x8 also the variable
     * (any dirty bit rebinds everything); 0x10 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven slots in all: 0 to 3 are the root, back button, progress text and download button
     * found by tag, and 4 to 6 are the views listed in sViewsWithIds.
     */
    public ActivityViewProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the observed fields the ids 0 to 3 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
                , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings, so it no longer reads as a binding
        // tag.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        this.downloadButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.downloadButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get values even if no activity is ever set. With
        // none, every text is null, the button is disabled and visible, and both click listeners
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them. Any nonzero value already triggers a
            // full pass, so the single all bit is enough.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The activity is registered under the variable id BR.view. Any other id returns false and
        // changes nothing.
        if (BR.view == variableId) {
            setActivity((com.branemex.lift.ui.liftprofile.ViewProfileActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.liftprofile.ViewProfileActivity activity) {
        // The activity is stored before its bit is set, so the pass that follows reads the new
        // one.
        this.viewProfileActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Sets the field's bit and returns true for a whole-value change of fields 0 to 3. That true
     * result is what lets the base class schedule a rebind, and any other change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field owns the bit of its local id; only whole-value changes arrive.
        if (fieldId == BR._all && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a change made during the pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.liftprofile.ViewProfileActivity v = this.viewProfileActivity;
        // Nothing has changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        // profileName is a plain field, not observed, so a change to it shows only when some other
        // change triggers a pass.
        CharSequence value0 = v != null ? v.profileName : null;
        ObservableField<String> value1Field = v != null ? v.progressText : null;
        // Registering under id 0 listens to this field and drops the listener on whatever field
        // was held there before. A null field just unregisters.
        updateRegistration(0, value1Field);
        String value1 = value1Field != null ? value1Field.get() : null;
        ObservableField<String> value2Field = v != null ? v.statusText : null;
        updateRegistration(1, value2Field);
        String value2 = value2Field != null ? value2Field.get() : null;
        ObservableField<Boolean> value3Field = v != null ? v.downloadEnabled : null;
        updateRegistration(2, value3Field);
        // A field holding null counts as false. For example, downloadEnabled set to null leaves
        // the button disabled until the activity sets true.
        boolean value3 = value3Field != null && Boolean.TRUE.equals(value3Field.get());
        ObservableField<Boolean> value4Field = v != null ? v.downloadDone : null;
        updateRegistration(3, value4Field);
        boolean value4 = value4Field != null && Boolean.TRUE.equals(value4Field.get());
        // The listener is built lazily on the first pass with an activity and only retargeted
        // later, so the button keeps the same listener object across passes.
        BackListener backValue = v == null ? null : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(v);
        DownloadFileListener downloadFileValue = v == null ? null : (downloadFileListener == null ? (downloadFileListener = new DownloadFileListener()) : downloadFileListener).setValue(v);
        // Clicks are attached through the app's debounced setter rather than setOnClickListener. A
        // null listener is passed when there is no activity.
        ViewBindings.setDebouncedClickListener(this.backButton, backValue);
        TextViewBindingAdapter.setText(this.nameText, value0);
        TextViewBindingAdapter.setText(this.progressText, value1);
        // The statusText field supplies the download button's label.
        TextViewBindingAdapter.setText(this.downloadButton, value2);
        this.downloadButton.setEnabled(value3);
        // once the document is here and shown, the download button goes
        this.downloadButton.setVisibility(value4 ? View.GONE : View.VISIBLE);
        ViewBindings.setDebouncedClickListener(this.downloadButton, downloadFileValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.liftprofile.ViewProfileActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private com.branemex.lift.ui.liftprofile.ViewProfileActivity value;

        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * caller can assign the result in one expression.
         */
        public BackListener setValue(com.branemex.lift.ui.liftprofile.ViewProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on setValue having stored an activity. executeBindings only attaches this
            // listener when it has one.
            this.value.back(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.liftprofile.ViewProfileActivity.downloadFile.
     */
    public static class DownloadFileListener implements View.OnClickListener {
        private com.branemex.lift.ui.liftprofile.ViewProfileActivity value;

        /**
         * Same contract as BackListener.setValue: this listener, or null for a null target.
         */
        public DownloadFileListener setValue(com.branemex.lift.ui.liftprofile.ViewProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.downloadFile(arg0);
        }
    }
}
