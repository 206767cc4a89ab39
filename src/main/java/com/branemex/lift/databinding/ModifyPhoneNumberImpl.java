/*
 * Binds the phone-change screen to a ModifyPhoneNumberActivity. The phone and code inputs are
 * bound two ways to the activity's newPhone and verificationCode, three clickable views forward
 * clicks to the activity, and the send-code label follows the activity's codeButtonText
 * observable. Dirty bits record what changed: 1 for the observable, 2 for a new activity and 4 for
 * a full rebind. executeBindings clears them and touches only the views whose mask includes a set
 * bit, so an update to the label text leaves the inputs alone.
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

import com.google.android.material.button.MaterialButton;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.account.ModifyPhoneNumberActivity;
import com.branemex.lift.R;

public class ModifyPhoneNumberImpl extends ModifyPhoneNumber {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private ModifyPhoneNumberImpl.SendCodeClickListener sendCodeListener;
    private ModifyPhoneNumberImpl.BackClickListener backListener;
    private ModifyPhoneNumberImpl.ConfirmClickListener confirmListener;
    /**
     * Copies phoneInput's text into activity.newPhone after each edit; the edit is ignored while
     * no activity is set.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(ModifyPhoneNumberImpl.this.phoneInput);
            ModifyPhoneNumberActivity activity = ModifyPhoneNumberImpl.this.activity;
            boolean activityJavaLangObjectNull = activity != null;
            if (activityJavaLangObjectNull) {
                activity.newPhone = phone;
            }
        }
    };

    /**
     * Does the same for the code input, writing to activity.verificationCode.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(ModifyPhoneNumberImpl.this.codeInput);
            ModifyPhoneNumberActivity activity = ModifyPhoneNumberImpl.this.activity;
            boolean activityJavaLangObjectNull = activity != null;
            if (activityJavaLangObjectNull) {
                activity.verificationCode = code;
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this starting value with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backIcon;

    public ModifyPhoneNumberImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: slots 6 and 7 come from the id table, and the rest come from binding tags.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModifyPhoneNumberImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindingList) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for
        // codeButtonText.
        super(bindingComponent, root, 1, (MaterialButton) bindingList[5],
                (EditText) bindingList[2], (EditText) bindingList[3], (TextView) bindingList[7],
                (TextView) bindingList[4], (TextView) bindingList[6]);
        this.confirmButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindingList[1];
        this.backIcon.setTag(null);
        this.sendCodeText.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 and schedules the first pass, which installs the watchers and reads every
        // source.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        // Only id 133 is handled; its value is cast to ModifyPhoneNumberActivity, and any other id
        // returns false.
        if (133 == variableId) {
            this.setActivity((ModifyPhoneNumberActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ModifyPhoneNumberActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 2 reruns the activity-dependent block and the label block, and leaves the
            // watchers as they are.
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the codeButtonText field registered in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onObservableChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onObservableChanged(ObservableField<String> sendButtonText, int fieldId) {
        // ObservableField.set reports changes with fieldId 0; any other id is not tracked and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLoc;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised during this pass, such as a label
            // change, wait for the next pass.
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModifyPhoneNumberActivity activity = this.activity;
        ModifyPhoneNumberImpl.SendCodeClickListener activitySendCode = null;
        String codeInputVal = null;
        ModifyPhoneNumberImpl.BackClickListener activityBack = null;
        String phoneInputVal = null;
        ObservableField sendButtonText = null;
        ModifyPhoneNumberImpl.ConfirmClickListener activityConfirm = null;
        String sendCodeTextJavaLangObjectNull = null;
        // Mask 7 means any change re-reads the label source.
        if ((dirtyFlagsLoc & 7L) != 0L) {
            if (activity != null) {
                sendButtonText = activity.codeButtonText;
            }

            // Re-registering on each pass keeps the subscription on the current activity's field;
            // a null field drops the old subscription.
            this.updateRegistration(0, sendButtonText);
            if (sendButtonText != null) {
                sendCodeTextJavaLangObjectNull = (String) sendButtonText.get();
            }
        }

        // Mask 6 means a new activity or a full rebind, which rebuilds the click listeners and
        // copies the activity's strings into the inputs. Example: after codeButtonText.set the
        // flags are 1, and 1 & 6 is 0, so typed phone and code text is not overwritten.
        if ((dirtyFlagsLoc & 6L) != 0L && activity != null) {
            // Each listener object is created once and retargeted on later passes.
            ModifyPhoneNumberImpl.ConfirmClickListener activityConfirmLoc = this.confirmListener;
            if (activityConfirmLoc == null) {
                activityConfirmLoc = new ModifyPhoneNumberImpl.ConfirmClickListener();
                this.confirmListener = activityConfirmLoc;
            }

            activityConfirm = activityConfirmLoc.setActivity(activity);
            ModifyPhoneNumberImpl.BackClickListener activityBackLoc = this.backListener;
            if (activityBackLoc == null) {
                activityBackLoc = new ModifyPhoneNumberImpl.BackClickListener();
                this.backListener = activityBackLoc;
            }

            activityBack = activityBackLoc.setActivity(activity);
            codeInputVal = activity.verificationCode;
            ModifyPhoneNumberImpl.SendCodeClickListener activitySendCodeLoc = this.sendCodeListener;
            if (activitySendCodeLoc == null) {
                activitySendCodeLoc = new ModifyPhoneNumberImpl.SendCodeClickListener();
                this.sendCodeListener = activitySendCodeLoc;
            }

            activitySendCode = activitySendCodeLoc.setActivity(activity);
            phoneInputVal = activity.newPhone;
        }

        // Runs even with a null activity, clearing text and listeners, since the locals stayed
        // null.
        if ((dirtyFlagsLoc & 6L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.confirmButton, activityConfirm);
            TextViewBindingAdapter.setText(this.phoneInput, phoneInputVal);
            TextViewBindingAdapter.setText(this.codeInput, codeInputVal);
            ViewBindings.setDebouncedClickListener(this.backIcon, activityBack);
            ViewBindings.setDebouncedClickListener(this.sendCodeText, activitySendCode);
        }

        // Watchers are attached only under bit 4, which the constructor's invalidateAll sets.
        if ((dirtyFlagsLoc & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeListener);
        }

        // The label is refreshed when any bit is set; with no activity, or a field holding null,
        // it receives null text.
        if ((dirtyFlagsLoc & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.sendCodeText, sendCodeTextJavaLangObjectNull);
        }
    }

    static {
        sIncludes = null;
        // Slots 6 and 7 are resolved by view id, and R.id.title fills slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131362306, 7);
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        private ModifyPhoneNumberActivity activity;

        public ModifyPhoneNumberImpl.ConfirmClickListener setActivity(
                ModifyPhoneNumberActivity value) {
            this.activity = value;
            // A null argument gives a null result, so views get no listener when there is no
            // activity, and onClick never sees a null activity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.confirm(arg0);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        private ModifyPhoneNumberActivity activity;

        public ModifyPhoneNumberImpl.BackClickListener setActivity(
                ModifyPhoneNumberActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.back(arg0);
        }
    }

    public static class SendCodeClickListener implements View.OnClickListener {
        private ModifyPhoneNumberActivity activity;

        /**
         * Follows the same contract; onClick forwards to sentVerificationCode.
         */
        public ModifyPhoneNumberImpl.SendCodeClickListener setActivity(
                ModifyPhoneNumberActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.sentVerificationCode(arg0);
        }
    }
}
