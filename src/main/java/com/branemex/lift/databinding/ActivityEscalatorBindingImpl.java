/*
 * Binds the escalator screen to an EscalatorActivity. Seven observable fields on the activity
 * drive two text views and the total text, the styling of the month, year and today selectors, and
 * which of three playback views is visible. Five click targets forward to activity methods through
 * reusable listener objects. Each observable owns one dirty bit (0x1 to 0x40), the activity owns
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits under the object
 * lock, re-reads and re-registers only the fields whose masks match, and writes only the matching
 * views.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branemex.lift.R;

public class ActivityEscalatorBindingImpl extends ActivityEscalatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached by id rather than by a binding expression get fixed slots 11 to 14 in the
        // array that mapBindings fills. The private constructor casts slots by these numbers, so
        // both places must change together.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.chartContainer, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.chart, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * By the writes in executeBindings, mboundView1 gets the back listener and mboundView3 the
     * crowding text. mboundView4 gets the retrograde text, and mboundView9 and mboundView10 get
     * the month and year styling and listeners. mboundView6 gets the error visibility plus the
     * start-video listener, and mboundView7 the loading visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // cached click listeners
    private EscalatorStartVideoListener mActivityStartVideoAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use in executeBindings and then kept; later passes
     * only swap the activity they hold.
     */
    private EscalatorTodayListener mActivityTodayAndroidViewViewOnClickListener;
    private EscalatorMonthListener mActivityMonthAndroidViewViewOnClickListener;
    private EscalatorYearListener mActivityYearAndroidViewViewOnClickListener;
    private EscalatorBackListener mActivityBackAndroidViewViewOnClickListener;

    /**
     * mapBindings returns an array of 15 entries, one for each slot number 0 to 14 used below and
     * in sViewsWithIds.
     */
    public ActivityEscalatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEscalatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the seven ObservableFields that executeBindings
        // registers in slots 0 to 6. The rest are the slots the superclass keeps as fields.
        super(bindingComponent, root, 7
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.branemex.lift.widget.EmptyControlVideo) bindings[13]
            );
        // Each bound view has its tag cleared once mapping is done, including the superclass views
        // startVideoButton, todayButton and totalText further down.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.startVideoButton.setTag(null);
        this.todayButton.setTag(null);
        this.totalText.setTag(null);
        // invalidateAll runs last, after every view field is assigned, because the pass it
        // schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit. Every read and write mask in executeBindings (0x181,
                // 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0, 0x180) contains it, so the next pass
                // re-reads every field and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit from invalidateAll, setActivity or a field change means a pass has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only accepted variable id and goes to setActivity, whose cast throws
        // ClassCastException for a non-null value of another type. Any other id returns false and
        // changes nothing.
        if (133 == variableId) {
            setActivity((com.branemex.lift.ui.lift.record.EscalatorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.lift.record.EscalatorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 is part of every group mask in executeBindings. A new activity therefore makes
            // the next pass re-read all seven fields, move all seven registrations and refresh
            // every listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers used with updateRegistration, and each handler ORs
        // in that field's bit: crowding 0x1, isMonth 0x2, isYear 0x4, isToday 0x8, retrograde
        // 0x10, playState 0x20, inTotal 0x40. Example: a new isYear value sets 0x4, which matches
        // only the 0x184 masks, so just the year selector is restyled.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCrowding((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityIsMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityIsYear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivityIsToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityRetrograde((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityPlayState((androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState>) object, fieldId);
            case 6 :
                return onChangeActivityInTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCrowding(androidx.databinding.ObservableField<java.lang.String> ActivityCrowding, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value changes. Only then is
        // the bit set and true returned, so a rebind follows. The other six handlers repeat this
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPlayState(androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState> ActivityPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsMonth(androidx.databinding.ObservableField<java.lang.Boolean> ActivityIsMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsYear(androidx.databinding.ObservableField<java.lang.Boolean> ActivityIsYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityRetrograde(androidx.databinding.ObservableField<java.lang.String> ActivityRetrograde, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsToday(androidx.databinding.ObservableField<java.lang.Boolean> ActivityIsToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityInTotal(androidx.databinding.ObservableField<java.lang.String> ActivityInTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a field change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branemex.lift.ui.lift.record.EscalatorActivity activity = mActivity;
        EscalatorStartVideoListener activityStartVideoAndroidViewViewOnClickListener = null;
        int activityPlayStateErrorVisibility = 0;
        java.lang.String activityInTotalGet = null;
        int activityPlayStatePrepareVisibility = 0;
        int activityIsYearTextColor = 0;
        android.graphics.drawable.Drawable activityIsTodayDrawableBottom = null;
        int activityPlayStateLoadingVisibility = 0;
        java.lang.String activityRetrogradeGet = null;
        int activityIsTodayTextColor = 0;
        android.graphics.drawable.Drawable activityIsYearDrawableBottom = null;
        EscalatorTodayListener activityTodayAndroidViewViewOnClickListener = null;
        java.lang.String activityCrowdingGet = null;
        EscalatorMonthListener activityMonthAndroidViewViewOnClickListener = null;
        EscalatorYearListener activityYearAndroidViewViewOnClickListener = null;
        EscalatorBackListener activityBackAndroidViewViewOnClickListener = null;
        int activityIsMonthTextColor = 0;
        android.graphics.drawable.Drawable activityIsMonthDrawableBottom = null;

        // 0x1ff covers bits 0 to 8, the bits that setActivity, invalidateAll and the change
        // handlers set. The higher bits in the flag map are only ORed into this local copy during
        // the pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Crowding is re-read when its own bit, the activity bit or the catch-all bit is set.
            // Example: a playState-only pass has dirtyFlags 0x20, which fails 0x181, so crowding
            // is neither re-read nor rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityCrowding = null;
                if (activity != null) {
                    // read activity.crowding
                    activityCrowding = activity.crowding;
                }
                // updateRegistration points slot 0's observer at the current crowding field and
                // drops any earlier one. A null field leaves nothing observed and yields null
                // text.
                updateRegistration(0, activityCrowding);

                if (activityCrowding != null) {
                    // read activity.crowding.get()
                    activityCrowdingGet = activityCrowding.get();
                }
            }

            // Listeners depend only on the activity, so they are refreshed only when 0x80 or 0x100
            // is set, never on a field-only pass.
            if ((dirtyFlags & 0x180L) != 0) {
                // A null activity leaves all five listener locals null, so the views get no click
                // listener.
                if (activity != null) {
                    // read activity::startVideo
                    activityStartVideoAndroidViewViewOnClickListener = (((mActivityStartVideoAndroidViewViewOnClickListener == null) ? (mActivityStartVideoAndroidViewViewOnClickListener = new EscalatorStartVideoListener()) : mActivityStartVideoAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::today
                    activityTodayAndroidViewViewOnClickListener = (((mActivityTodayAndroidViewViewOnClickListener == null) ? (mActivityTodayAndroidViewViewOnClickListener = new EscalatorTodayListener()) : mActivityTodayAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::month
                    activityMonthAndroidViewViewOnClickListener = (((mActivityMonthAndroidViewViewOnClickListener == null) ? (mActivityMonthAndroidViewViewOnClickListener = new EscalatorMonthListener()) : mActivityMonthAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::year
                    activityYearAndroidViewViewOnClickListener = (((mActivityYearAndroidViewViewOnClickListener == null) ? (mActivityYearAndroidViewViewOnClickListener = new EscalatorYearListener()) : mActivityYearAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::back
                    activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new EscalatorBackListener()) : mActivityBackAndroidViewViewOnClickListener).setActivity(activity));
                }
            }

            // the month, year and today tabs: text color and bottom drawable follow their boolean flag
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> activityIsMonth = null;
                if (activity != null) {
                    // read activity.isMonth
                    activityIsMonth = activity.isMonth;
                }
                // Slot 1 now observes this isMonth field. safeUnbox turns a null field or a null
                // value into false, so a missing flag gives the unselected style.
                updateRegistration(1, activityIsMonth);
                // read activity.isMonth.get()
                boolean activityIsMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(activityIsMonth != null ? activityIsMonth.get() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (activityIsMonthGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // A true flag picks one colour resource and a bottom drawable. A false flag picks
                // a second colour and passes null, which removes the bottom drawable.
                if (activityIsMonthGet) {
                    activityIsMonthTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView9, 2131100005);
                } else {
                    activityIsMonthTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView9, 2131099741);
                }
                if (activityIsMonthGet) {
                    activityIsMonthDrawableBottom = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView9, 2131231067);
                } else {
                    activityIsMonthDrawableBottom = null;
                }
            }

            // The year selector follows the same rule as the month one, using bit 0x4, slot 2 and
            // mboundView10.
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> activityIsYear = null;
                if (activity != null) {
                    // read activity.isYear
                    activityIsYear = activity.isYear;
                }
                updateRegistration(2, activityIsYear);
                // read activity.isYear.get()
                boolean activityIsYearGet = androidx.databinding.ViewDataBinding.safeUnbox(activityIsYear != null ? activityIsYear.get() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (activityIsYearGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                if (activityIsYearGet) {
                    activityIsYearTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView10, 2131100005);
                } else {
                    activityIsYearTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView10, 2131099741);
                }
                if (activityIsYearGet) {
                    activityIsYearDrawableBottom = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView10, 2131231067);
                } else {
                    activityIsYearDrawableBottom = null;
                }
            }

            // The today selector follows the same rule as the month one, using bit 0x8, slot 3 and
            // todayButton.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> activityIsToday = null;
                if (activity != null) {
                    // read activity.isToday
                    activityIsToday = activity.isToday;
                }
                updateRegistration(3, activityIsToday);
                // read activity.isToday.get()
                boolean activityIsTodayGet = androidx.databinding.ViewDataBinding.safeUnbox(activityIsToday != null ? activityIsToday.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (activityIsTodayGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                if (activityIsTodayGet) {
                    activityIsTodayDrawableBottom = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.todayButton, 2131231067);
                } else {
                    activityIsTodayDrawableBottom = null;
                }
                if (activityIsTodayGet) {
                    activityIsTodayTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.todayButton, 2131100005);
                } else {
                    activityIsTodayTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.todayButton, 2131099741);
                }
            }

            // Retrograde text is re-read under its own bit 0x10 plus the activity and catch-all
            // bits; a null field or value gives null text.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityRetrograde = null;
                if (activity != null) {
                    // read activity.retrograde
                    activityRetrograde = activity.retrograde;
                }
                updateRegistration(4, activityRetrograde);

                if (activityRetrograde != null) {
                    // read activity.retrograde.get()
                    activityRetrogradeGet = activityRetrograde.get();
                }
            }

            // The playback state is re-read under bit 0x20 plus 0x180 and observed in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState> activityPlayState = null;
                if (activity != null) {
                    // read activity.playState
                    activityPlayState = activity.playState;
                }
                updateRegistration(5, activityPlayState);

                com.branemex.lift.ui.lift.record.PlaybackState activityPlayStateGet = null;
                if (activityPlayState != null) {
                    // read activity.playState.get()
                    activityPlayStateGet = activityPlayState.get();
                }
                // The state is compared by identity with three enum constants, so a null state
                // matches none of them.
                boolean activityPlayStatePrepare = activityPlayStateGet == com.branemex.lift.ui.lift.record.PlaybackState.PREPARE;
                boolean activityPlayStateError = activityPlayStateGet == com.branemex.lift.ui.lift.record.PlaybackState.ERROR;
                boolean activityPlayStateLoading = activityPlayStateGet == com.branemex.lift.ui.lift.record.PlaybackState.LOADING;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= activityPlayStatePrepare ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= activityPlayStateError ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= activityPlayStateLoading ? 0x40000L : 0x20000L;
                }
                // At most one of the three views is visible, since one state can equal at most one
                // constant. Example: LOADING makes the loading view VISIBLE and both the error
                // view and startVideoButton GONE. A null state hides all three.
                activityPlayStateErrorVisibility = activityPlayStateError ? View.VISIBLE : View.GONE;
                activityPlayStateLoadingVisibility = activityPlayStateLoading ? View.VISIBLE : View.GONE;
                activityPlayStatePrepareVisibility = activityPlayStatePrepare ? View.VISIBLE : View.GONE;
            }

            // The total text is re-read under bit 0x40 plus 0x180 and observed in slot 6; a null
            // field or value gives null text.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityInTotal = null;
                if (activity != null) {
                    // read activity.inTotal
                    activityInTotal = activity.inTotal;
                }
                updateRegistration(6, activityInTotal);

                if (activityInTotal != null) {
                    // read activity.inTotal.get()
                    activityInTotalGet = activityInTotal.get();
                }
            }
        }
        // Each write block uses the same mask as its read block. A wider mask would push the zero
        // or null defaults into views whose values were not read on this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView1, activityBackAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView10, activityYearAndroidViewViewOnClickListener);
            // mboundView6, the view shown on error, and startVideoButton share the startVideo
            // listener, so tapping either calls startVideo.
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView6, activityStartVideoAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.mboundView9, activityMonthAndroidViewViewOnClickListener);
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.startVideoButton, activityStartVideoAndroidViewViewOnClickListener);
            // todayButton gets the today listener here, while its styling is written later under
            // 0x188.
            com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.todayButton, activityTodayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView10, activityIsYearDrawableBottom);
            this.mboundView10.setTextColor(activityIsYearTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityCrowdingGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityRetrogradeGet);
        }
        // All three playback views take their visibility from one state read, so they switch
        // together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView6.setVisibility(activityPlayStateErrorVisibility);
            this.mboundView7.setVisibility(activityPlayStateLoadingVisibility);
            this.startVideoButton.setVisibility(activityPlayStatePrepareVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView9, activityIsMonthDrawableBottom);
            this.mboundView9.setTextColor(activityIsMonthTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.todayButton, activityIsTodayDrawableBottom);
            this.todayButton.setTextColor(activityIsTodayTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, activityInTotalGet);
        }
    }
    // Listener Stub Implementations
    public static class EscalatorStartVideoListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.EscalatorActivity value;
        /**
         * Returns null for a null activity, so no listener is attached instead of one whose
         * onClick would hit a null value. Otherwise it returns itself, so executeBindings can
         * cache and rebind in one expression.
         */
        public EscalatorStartVideoListener setActivity(com.branemex.lift.ui.lift.record.EscalatorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with its view, to startVideo on the activity set before this
            // object was handed to a view.
            this.value.startVideo(view);
        }
    }
    public static class EscalatorTodayListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.EscalatorActivity value;
        /**
         * Same pattern as EscalatorStartVideoListener; clicks go to today.
         */
        public EscalatorTodayListener setActivity(com.branemex.lift.ui.lift.record.EscalatorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.today(view);
        }
    }
    public static class EscalatorYearListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.EscalatorActivity value;
        /**
         * Same pattern as EscalatorStartVideoListener; clicks go to year.
         */
        public EscalatorYearListener setActivity(com.branemex.lift.ui.lift.record.EscalatorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.year(view);
        }
    }
    public static class EscalatorMonthListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.EscalatorActivity value;
        /**
         * Same pattern as EscalatorStartVideoListener; clicks go to month.
         */
        public EscalatorMonthListener setActivity(com.branemex.lift.ui.lift.record.EscalatorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.month(view);
        }
    }
    public static class EscalatorBackListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.EscalatorActivity value;
        /**
         * Same pattern as EscalatorStartVideoListener; clicks go to back.
         */
        public EscalatorBackListener setActivity(com.branemex.lift.ui.lift.record.EscalatorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.crowding
        flag 1 (0x2L): activity.isMonth
        flag 2 (0x4L): activity.isYear
        flag 3 (0x8L): activity.isToday
        flag 4 (0x10L): activity.retrograde
        flag 5 (0x20L): activity.playState
        flag 6 (0x40L): activity.inTotal
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flag 9 (0x200L): activity.isToday false
        flag 10 (0x400L): activity.isToday true
        flag 11 (0x800L): activity.isMonth false
        flag 12 (0x1000L): activity.isMonth true
        flag 13 (0x2000L): activity.isYear false
        flag 14 (0x4000L): activity.isYear true
        flag 15 (0x8000L): activity.playState != ERROR
        flag 16 (0x10000L): activity.playState == ERROR
        flag 17 (0x20000L): activity.playState != LOADING
        flag 18 (0x40000L): activity.playState == LOADING
        flag 19 (0x80000L): activity.isMonth false
        flag 20 (0x100000L): activity.isMonth true
        flag 21 (0x200000L): activity.isYear false
        flag 22 (0x400000L): activity.isYear true
        flag 23 (0x800000L): activity.playState != PREPARE
        flag 24 (0x1000000L): activity.playState == PREPARE
        flag 25 (0x2000000L): activity.isToday false
        flag 26 (0x4000000L): activity.isToday true
    flag mapping end*/
}
