/*
 * Wires a password-change screen to a ModifyPasswordActivity: three text inputs are bound two ways
 * to the activity's password strings, and a back icon and confirm button forward clicks to the
 * activity. Setting the activity raises dirty bit 1 and invalidateAll raises bit 2;
 * executeBindings snapshots and clears the flags, then pushes strings and click listeners into the
 * views when either bit is set. Text watchers are attached only under bit 2, so a later activity
 * change does not reattach them. The anonymous InverseBindingListener objects carry edits back
 * into the activity's fields.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.account.ModifyPasswordActivity;
import com.branemex.lift.R;

public class ModifyPasswordImpl extends ModifyPassword {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private ModifyPasswordImpl.BackClickListener backListener;
    private ModifyPasswordImpl.ConfirmClickListener confirmListener;

    /**
     * Attached to confirmPasswordInput below; after each edit it copies that input's text into
     * activity.confirmPassword, and drops the edit while no activity is set.
     */
    private InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldPasswordInputVal = TextViewBindingAdapter
                    .getTextString(ModifyPasswordImpl.this.confirmPasswordInput);
            ModifyPasswordActivity activity = ModifyPasswordImpl.this.activity;
            boolean activityJavaLangObjectNull = activity != null;
            if (activityJavaLangObjectNull) {
                activity.confirmPassword = oldPasswordInputVal;
            }
        }
    };

    /**
     * Copies newPasswordInput's text into activity.newPassword after each edit, skipping when the
     * activity is null.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordInputVal = TextViewBindingAdapter
                    .getTextString(ModifyPasswordImpl.this.newPasswordInput);
            ModifyPasswordActivity activity = ModifyPasswordImpl.this.activity;
            boolean activityJavaLangObjectNull = activity != null;
            if (activityJavaLangObjectNull) {
                activity.newPassword = newPasswordInputVal;
            }
        }
    };

    /**
     * Attached to oldPasswordInput below; stores its text in activity.oldPassword.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordInputVal = TextViewBindingAdapter
                    .getTextString(ModifyPasswordImpl.this.oldPasswordInput);
            ModifyPasswordActivity activity = ModifyPasswordImpl.this.activity;
            boolean activityJavaLangObjectNull = activity != null;
            if (activityJavaLangObjectNull) {
                activity.oldPassword = confirmPasswordInputVal;
            }
        }
    };
    /**
     * Bit 1 means the activity changed and bit 2 means a full rebind; the constructor's
     * invalidateAll replaces the -1 start with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backIcon;

    public ModifyPasswordImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ModifyPasswordImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindingList) {
        super(bindingComponent, root, 0, (MaterialButton) bindingList[5],
                (EditText) bindingList[4], (EditText) bindingList[3], (EditText) bindingList[2],
                (TextView) bindingList[6], (TextView) bindingList[9], (TextView) bindingList[8],
                (TextView) bindingList[7]);
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.confirmButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindingList[1];
        this.backIcon.setTag(null);
        this.setRootTag(root);
        // Marks bit 2 and schedules the first executeBindings, which writes initial values and
        // attaches the text watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted. Its value is cast to ModifyPasswordActivity, so a
        // value of another type throws ClassCastException, and any other id returns false.
        if (133 == variableId) {
            this.setActivity((ModifyPasswordActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ModifyPasswordActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR-ing keeps a pending full rebind (bit 2) if one is queued; the notify and the
            // rebind request run outside the lock.
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLoc;
        synchronized (this) {
            // Snapshot and reset under the lock, so a flag raised during this pass is kept for the
            // next pass instead of lost.
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModifyPasswordActivity activity = this.activity;
        ModifyPasswordImpl.BackClickListener activityBack = null;
        String activityNewPassword = null;
        ModifyPasswordImpl.ConfirmClickListener activityConfirm = null;
        String activityConfirmPassword = null;
        String activityOldPassword = null;
        // With a null activity every local stays null, so the inputs get null text and both
        // clickable views get a null listener.
        if ((dirtyFlagsLoc & 3L) != 0L && activity != null) {
            ModifyPasswordImpl.BackClickListener activityBackLoc = this.backListener;
            // Listener objects are created once and reused; each rebind only points them at the
            // current activity.
            if (activityBackLoc == null) {
                activityBackLoc = new ModifyPasswordImpl.BackClickListener();
                this.backListener = activityBackLoc;
            }

            activityBack = activityBackLoc.setActivity(activity);
            activityConfirmPassword = activity.confirmPassword;
            activityOldPassword = activity.oldPassword;
            activityNewPassword = activity.newPassword;
            ModifyPasswordImpl.ConfirmClickListener activityConfirmLoc = this.confirmListener;
            if (activityConfirmLoc == null) {
                activityConfirmLoc = new ModifyPasswordImpl.ConfirmClickListener();
                this.confirmListener = activityConfirmLoc;
            }

            activityConfirm = activityConfirmLoc.setActivity(activity);
        }

        // Example: setActivity after construction leaves the flags at 1. 1 & 3 is nonzero, so this
        // block runs, but 1 & 2 is zero, so the watchers below are not reattached.
        if ((dirtyFlagsLoc & 3L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.confirmButton, activityConfirm);
            TextViewBindingAdapter.setText(this.confirmPasswordInput, activityConfirmPassword);
            TextViewBindingAdapter.setText(this.newPasswordInput, activityNewPassword);
            TextViewBindingAdapter.setText(this.oldPasswordInput, activityOldPassword);
            ViewBindings.setDebouncedClickListener(this.backIcon, activityBack);
        }

        // Runs only on a full rebind. Each watcher copies edits back into the activity, which
        // closes the two-way loop with the setText calls above.
        if ((dirtyFlagsLoc & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null,
                    this.oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null,
                    this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null,
                    this.confirmPasswordListener);
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 6 to 9, which are found by id rather than by tag;
        // mapBindings is sized 10 to cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131362615, 7);
        sViewsWithIds.put(2131362614, 8);
        sViewsWithIds.put(2131362609, 9);
    }

    public static class BackClickListener implements View.OnClickListener {
        private ModifyPasswordActivity activity;

        /**
         * Returns null for a null activity, so executeBindings hands the view no listener rather
         * than one that would fail on click.
         */
        public BackClickListener setActivity(ModifyPasswordActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // activity is non-null whenever this object is attached, because executeBindings only
            // calls setActivity with a non-null activity.
            this.activity.back(arg0);
        }
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        private ModifyPasswordActivity activity;

        /**
         * Follows the same contract as BackClickListener.setActivity: a null argument gives a null
         * result.
         */
        public ModifyPasswordImpl.ConfirmClickListener setActivity(
                ModifyPasswordActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.confirmModify(arg0);
        }
    }
}
