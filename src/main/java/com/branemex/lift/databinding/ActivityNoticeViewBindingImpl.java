/*
 * Binds a notice screen's views to a NoticeViewActivity: it copies the activity's text labels,
 * points click handlers at activity methods, and sets button, progress and playback-control
 * visibility from the activity's flags and two observable fields. Each change is recorded as a bit
 * in mDirtyFlags: 0x1 means confirmVisible changed, 0x2 means playState changed, 0x4 means a new
 * activity, and 0x8 means a full refresh. requestRebind schedules executeBindings, which takes and
 * clears those bits and updates only the view groups whose mask they hit. setActivity and the two
 * field callbacks only set bits, and every view write happens in executeBindings.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.lift.record.PlaybackState;
import com.branemex.lift.ui.monitor.NoticeViewActivity;
import com.branemex.lift.R;

public class ActivityNoticeViewBindingImpl extends ActivityNoticeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag go to fixed slots of the bindings array:
        // slots 15, 16 and 17 of the 18 slots allocated in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.primary_button, 16);
        sViewsWithIds.put(R.id.player_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton tertiaryButton;
    @NonNull
    private final android.view.View dividerView;
    // cached click listeners
    private ConfirmPassListener mConfirmPassListener;
    private BackListener mBackListener;
    private CloseErrorListener mCloseErrorListener;
    private TroubleImageListener mTroubleImageListener;
    private ConfirmListener mConfirmListener;
    private StartVideoListener mStartVideoListener;

    public ActivityNoticeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an 18-entry array indexed by
        // binding slot, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 tracks confirmVisible and slot 1 tracks
        // playState, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[17]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views untagged.
        // The views in slots 15 to 17 were found by id, so their tags are not touched here.
        this.buildingLabelView.setTag(null);
        this.liftLabelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.primaryButton = (com.google.android.material.button.MaterialButton) bindings[12];
        this.primaryButton.setTag(null);
        this.secondaryButton = (com.google.android.material.button.MaterialButton) bindings[13];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (com.google.android.material.button.MaterialButton) bindings[14];
        this.tertiaryButton.setTag(null);
        this.dividerView = (android.view.View) bindings[9];
        this.dividerView.setTag(null);
        this.timeLabelView.setTag(null);
        this.projectLabelView.setTag(null);
        this.startVideoView.setTag(null);
        this.troubleImageView.setTag(null);
        this.faultTypeLabelView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass fill every bound view,
        // even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings (0xc, 0xd and 0xe), so
                // the next pass updates all views; any other pending bit is covered by that full
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field callbacks that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only variable id this layout accepts. Any other id is left unset and reported
        // with false, so the caller can tell it was ignored.
        if (133 == variableId) {
            // A value of any other type fails at this cast with a ClassCastException.
            setActivity((com.branemex.lift.ui.monitor.NoticeViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.monitor.NoticeViewActivity Activity) {
        // Only bit 0x4 is set, but masks 0xc, 0xd and 0xe all contain it. A new activity therefore
        // refreshes the labels, the listeners and both observable-driven visibilities.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 133 changed, and requestRebind
        // schedules the pass that applies the change.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for confirmVisible and 1 for
        // playState. Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStateFieldChange((androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> Boolean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the field's value changed. Only that case sets bit 0x1, which feeds
            // just the 0xd group, the content layout's visibility.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateFieldChange(androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState> State, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 feeds only the 0xe group, so a playState change touches the progress bar,
            // the view held in dividerView and startVideoView, and nothing else.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits. The next pass handles it, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local, so the whole pass works on the same instance
        // even if setActivity runs in the meantime.
        NoticeViewActivity activity = mActivity;
        ConfirmListener activityConfirmListener = null;
        BackListener activityBackListener = null;
        StartVideoListener activityStartVideoListener = null;
        TroubleImageListener activityTroubleImageListener = null;
        CloseErrorListener activityCloseErrorListener = null;
        ConfirmPassListener activityConfirmPassListener = null;
        String activityBuildingLabel = null;
        String activityLiftLabel = null;
        String activityTimeLabel = null;
        String activityProjectLabel = null;
        String activityFaultTypeLabel = null;
        // The visibility locals default to 0, which equals View.VISIBLE. Each one is applied only
        // under the same mask that computes it, so the default is never written on its own.
        int tertiaryButtonVisibility = 0;
        int contentLayoutVisibility = 0;
        int startVideoVisibility = 0;
        int dividerVisibility = 0;
        int progressBarVisibility = 0;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                boolean activityIsSpecialTrouble = false;
                // With a null activity, every listener, label and flag keeps its null or false
                // default. The views then get null text, the adapters get null listeners, and the
                // third button is hidden.
                if (activity != null) {
                    // read activity::confirm
                    activityConfirmListener = (((mConfirmListener == null) ? (mConfirmListener = new ConfirmListener()) : mConfirmListener).setValue(activity));
                    // read activity::back
                    activityBackListener = (((mBackListener == null) ? (mBackListener = new BackListener()) : mBackListener).setValue(activity));
                    // read activity.timeLabel
                    activityTimeLabel = activity.timeLabel;
                    // read activity.buildingLabel
                    activityBuildingLabel = activity.buildingLabel;
                    // read activity::startVideo
                    activityStartVideoListener = (((mStartVideoListener == null) ? (mStartVideoListener = new StartVideoListener()) : mStartVideoListener).setValue(activity));
                    // read activity::troubleImageClick
                    activityTroubleImageListener = (((mTroubleImageListener == null) ? (mTroubleImageListener = new TroubleImageListener()) : mTroubleImageListener).setValue(activity));
                    // read activity.isSpecialTrouble
                    activityIsSpecialTrouble = activity.isSpecialTrouble;
                    // read activity::closeErrorReport
                    activityCloseErrorListener = (((mCloseErrorListener == null) ? (mCloseErrorListener = new CloseErrorListener()) : mCloseErrorListener).setValue(activity));
                    // read activity::confirmToPass
                    activityConfirmPassListener = (((mConfirmPassListener == null) ? (mConfirmPassListener = new ConfirmPassListener()) : mConfirmPassListener).setValue(activity));
                    // read activity.faultTypeLabel
                    activityFaultTypeLabel = activity.faultTypeLabel;
                    // read activity.liftLabel
                    activityLiftLabel = activity.liftLabel;
                    // read activity.projectLabel
                    activityProjectLabel = activity.projectLabel;
                }
                if(activityIsSpecialTrouble) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // isSpecialTrouble alone decides the tertiary button: true gives VISIBLE, while
                // false or a null activity gives GONE.
                tertiaryButtonVisibility = activityIsSpecialTrouble ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> activityConfirmVisible = null;
                if (activity != null) {
                    // read activity.confirmVisible
                    activityConfirmVisible = activity.confirmVisible;
                }
                // Registering slot 0 on confirmVisible makes its later changes arrive through
                // onBooleanFieldChange. It runs on every pass through this group, so the slot
                // follows the field of the current activity.
                updateRegistration(0, activityConfirmVisible);
                // safeUnbox turns a missing field or a null value into false. The content layout
                // is therefore hidden unless confirmVisible holds true.
                boolean confirmVisible = safeUnbox(activityConfirmVisible != null ? activityConfirmVisible.get() : null);
                if(confirmVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                contentLayoutVisibility = confirmVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<PlaybackState> activityPlayState = null;
                if (activity != null) {
                    // read activity.playState
                    activityPlayState = activity.playState;
                }
                // Slot 1 watches playState in the same way, and its changes are routed through
                // onStateFieldChange.
                updateRegistration(1, activityPlayState);

                PlaybackState playState = null;
                if (activityPlayState != null) {
                    // read activity.playState.get()
                    playState = activityPlayState.get();
                }

                // Each flag compares the state by identity with one enum constant. A null state,
                // which also results from a null activity, matches none of them.
                boolean isPrepare = playState == PlaybackState.PREPARE;
                boolean isError = playState == PlaybackState.ERROR;
                boolean isLoading = playState == PlaybackState.LOADING;
                if((dirtyFlags & 0xeL) != 0) {
                    if(isPrepare) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, LOADING makes the progress bar VISIBLE and the other two views
                // GONE. PREPARE shows only startVideoView, ERROR shows only the view held in
                // dividerView, and null hides all three.
                startVideoVisibility = isPrepare ? View.VISIBLE : View.GONE;
                dividerVisibility = isError ? View.VISIBLE : View.GONE;
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        // Labels and click handlers are written only when the activity is new or everything was
        // invalidated. They come from plain activity fields, and no observer reports changes to
        // those fields.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.buildingLabelView, activityBuildingLabel);
                TextViewBindingAdapter.setText(this.liftLabelView, activityLiftLabel);
                ViewBindings.setDebouncedClickListenerBindingAdapter(this.imageView, activityBackListener);
                ViewBindings.setDebouncedClickListenerBindingAdapter(primaryButton, activityCloseErrorListener);
                ViewBindings.setDebouncedClickListenerBindingAdapter(secondaryButton, activityConfirmListener);
                ViewBindings.setDebouncedClickListenerBindingAdapter(tertiaryButton, activityConfirmPassListener);
                this.tertiaryButton.setVisibility(tertiaryButtonVisibility);
                // The view held in dividerView gets the same startVideo handler as startVideoView,
                // so a click on either calls startVideo on the activity.
                ViewBindings.setDebouncedClickListenerBindingAdapter(dividerView, activityStartVideoListener);
                TextViewBindingAdapter.setText(this.timeLabelView, activityTimeLabel);
                TextViewBindingAdapter.setText(this.projectLabelView, activityProjectLabel);
                ViewBindings.setDebouncedClickListenerBindingAdapter(this.startVideoView, activityStartVideoListener);
                ViewBindings.setDebouncedClickListenerBindingAdapter(this.troubleImageView, activityTroubleImageListener);
                TextViewBindingAdapter.setText(this.faultTypeLabelView, activityFaultTypeLabel);
        }
        // Only the three playback-dependent visibilities are written here, so a playState change
        // leaves labels and listeners untouched.
        if ((dirtyFlags & 0xeL) != 0) {
                progressBar.setVisibility(progressBarVisibility);
                dividerView.setVisibility(dividerVisibility);
                this.startVideoView.setVisibility(startVideoVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Bit 0x1 alone reaches this write, and nothing else changes on a confirmVisible
                // change.
                contentLayout.setVisibility(contentLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue stores the activity and returns this, or returns null for a null activity so the
     * adapter receives null instead of a listener. onClick passes the clicked view to
     * confirmToPass; it is bound to tertiaryButton.
     */
    public static class ConfirmPassListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public ConfirmPassListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.confirmToPass(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to confirm; it is bound to secondaryButton.
     */
    public static class ConfirmListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public ConfirmListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.confirm(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to back; it is bound to the top-level imageView.
     */
    public static class BackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public BackListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.back(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to startVideo; it is bound to both startVideoView and
     * the view held in dividerView.
     */
    public static class StartVideoListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public StartVideoListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.startVideo(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to closeErrorReport; it is bound to primaryButton.
     */
    public static class CloseErrorListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public CloseErrorListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.closeErrorReport(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to troubleImageClick; it is bound to troubleImageView.
     */
    public static class TroubleImageListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.monitor.NoticeViewActivity value;
        public TroubleImageListener setValue(com.branemex.lift.ui.monitor.NoticeViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.troubleImageClick(arg0); 
        }
    }
}
