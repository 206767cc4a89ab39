/*
 * Binds the update layout to an UpdateAppActivity. It shows the version, update information and
 * permission tip texts and the download button's text, and sends clicks on the back and download
 * buttons to back and updateApp. Unlike the plain texts, buttonText is an ObservableField
 * registered in local slot 0, so calling set on it marks bit 0x1 and schedules a rebind without a
 * new setActivity. executeBindings copies and clears the dirty bits under a lock, then rereads
 * every value from the current activity and rewrites every view.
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
 * Binds the update layout to an UpdateAppActivity: target version, what is new, the install permission
 * tip and the download button, whose text the activity observes.
 */
public class UpdateImpl extends Update {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, in slot 6; slots 0 to 5 hold the root and the five
        // tagged views.
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView informationText;
    @NonNull
    private final android.widget.TextView permissionText;
    @NonNull
    private final com.google.android.material.button.MaterialButton updateButton;
    // click listeners
    private BackListener backListener;
    private UpdateAppListener updateAppListener;
    /**
     * Bits 0x1 and below: the observed fields in the order they are read; 0x2 the variable; 0x4 all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UpdateImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, laid out as the static block and
        // the constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdateImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the activity's buttonText.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.versionText = (android.widget.TextView) bindings[2];
        this.versionText.setTag(null);
        this.informationText = (android.widget.TextView) bindings[3];
        this.informationText.setTag(null);
        this.permissionText = (android.widget.TextView) bindings[4];
        this.permissionText.setTag(null);
        this.updateButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.updateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.view == variableId) {
            // Only BR.view is accepted; a value that is neither an UpdateAppActivity nor null
            // fails the cast.
            setActivity((com.branemex.lift.ui.app.UpdateAppActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.app.UpdateAppActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 marks the variable, and it is set before the rebind request so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field owns the bit of its local id; only whole-value changes arrive.
        if (fieldId == BR._all && localFieldId < 1) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change that arrives during this pass sets new bits
            // and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.app.UpdateAppActivity v = this.activity;
        if (dirtyFlags == 0) {
            return;
        }
        CharSequence value0 = v != null ? v.targetVersionText : null;
        CharSequence value1 = v != null ? v.updateInformation : null;
        CharSequence value2 = v != null ? v.permissionTip : null;
        ObservableField<String> value3Field = v != null ? v.buttonText : null;
        // updateRegistration moves the change listener for slot 0 onto the current field and drops
        // the one on a previous activity's field. With null, slot 0 is left unwatched. It runs on
        // every pass, so a replaced activity is tracked through its own field.
        updateRegistration(0, value3Field);
        // A missing activity or field gives null text, which clears the button label.
        String value3 = value3Field != null ? value3Field.get() : null;
        // setValue yields null for a null activity, so both buttons lose their listeners when the
        // activity is detached.
        BackListener backValue = v == null ? null : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(v);
        UpdateAppListener updateAppValue = v == null ? null : (updateAppListener == null ? (updateAppListener = new UpdateAppListener()) : updateAppListener).setValue(v);
        ViewBindings.setDebouncedClickListener(this.backButton, backValue);
        TextViewBindingAdapter.setText(this.versionText, value0);
        TextViewBindingAdapter.setText(this.informationText, value1);
        TextViewBindingAdapter.setText(this.permissionText, value2);
        TextViewBindingAdapter.setText(this.updateButton, value3);
        ViewBindings.setDebouncedClickListener(this.updateButton, updateAppValue);
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.app.UpdateAppActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private com.branemex.lift.ui.app.UpdateAppActivity value;

        public BackListener setValue(com.branemex.lift.ui.app.UpdateAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set whenever this listener is attached, since setValue returns the listener
            // only for a non-null activity.
            this.value.back(arg0);
        }
    }

    /**
     * Forwards clicks to com.branemex.lift.ui.app.UpdateAppActivity.updateApp.
     */
    public static class UpdateAppListener implements View.OnClickListener {
        private com.branemex.lift.ui.app.UpdateAppActivity value;

        public UpdateAppListener setValue(com.branemex.lift.ui.app.UpdateAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.updateApp(arg0);
        }
    }
}
