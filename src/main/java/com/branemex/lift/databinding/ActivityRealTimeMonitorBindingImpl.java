/*
 * Binds the real-time monitor screen's views to two variables, a MonitorData object and a
 * RealTimeMonitorActivity, using a long of dirty bits. The setters and the per-field change
 * callbacks only set bits under a lock and request a rebind. executeBindings later takes a copy of
 * those bits and clears them, builds text, visibilities, drawables and click listeners, and writes
 * each value to its view only when the bits for that value's inputs are set. Seven observable
 * fields on the activity are registered again on every pass under local ids 0 to 6, so their
 * changes come back through onFieldChange. Plain activity fields and the click targets refresh
 * only when the activity itself is set again or everything is invalidated.
 */
package com.branemex.lift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.R;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.lift.record.MonitorData;
import com.branemex.lift.ui.lift.record.PlaybackState;
import com.branemex.lift.ui.lift.record.RealTimeMonitorActivity;

/**
 * Concrete binding that looks its views up once in the constructor and keeps them in final fields.
 * The four listener classes at the end forward clicks to methods on the current activity.
 */
public class ActivityRealTimeMonitorBindingImpl extends ActivityRealTimeMonitorBinding  {

    /**
     * No layouts are included in this one, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go at array indexes 24 to 33, after the
        // tagged views at 0 to 23. Several of them are handed straight to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_entry, 24);
        sViewsWithIds.put(R.id.viewpager_title, 25);
        sViewsWithIds.put(R.id.ll_volumeSpeak, 26);
        sViewsWithIds.put(R.id.ll_time, 27);
        sViewsWithIds.put(R.id.ll_speed, 28);
        sViewsWithIds.put(R.id.ll_distance, 29);
        sViewsWithIds.put(R.id.ll_battery, 30);
        sViewsWithIds.put(R.id.ll_temperature, 31);
        sViewsWithIds.put(R.id.ll_humidity, 32);
        sViewsWithIds.put(R.id.ll_pressure, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.view.View leftIndicator;
    @NonNull
    private final android.view.View rightIndicator;
    /**
     * volumeText through pressureText show MonitorData values. Each one is written only when its
     * own property bit is set, when bit 2 is set for a new or wholly changed MonitorData, or when
     * bit 15 is set.
     */
    @NonNull
    private final android.widget.TextView volumeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView speedText;
    @NonNull
    private final android.widget.TextView distanceText;
    /**
     * coverImage calls back and playIcon calls screenAV on click. Both listeners are attached only
     * when bit 7 or bit 15 is set.
     */
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView batteryText;
    @NonNull
    private final android.widget.TextView temperatureText;
    @NonNull
    private final android.widget.TextView humidityText;
    @NonNull
    private final android.widget.TextView pressureText;
    @NonNull
    private final android.widget.ImageView playIcon;
    /**
     * Hidden while the playback state is PLAYING and visible in every other state, including a
     * null state.
     */
    @NonNull
    private final android.widget.FrameLayout videoContainer;
    /**
     * Visible only when the playback state is ERROR; a click on it starts the video.
     */
    @NonNull
    private final android.view.View overlayView;
    /**
     * Visible only while the playback state is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar loadingBar;
    /**
     * Its text comes from talkButtonText. It is visible only while talking holds true, and a click
     * calls handleTH.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton actionButton;
    // click listeners
    private StartVideoClickListener startVideoListener;
    /**
     * Each listener is created the first time it is needed and then reused. On every pass that
     * rebinds the activity, it is pointed again at the current activity.
     */
    private BackClickListener backListener;
    private HandleThClickListener handleThListener;
    private ScreenAvClickListener screenAvListener;

    /**
     * Public entry point. It finds the 34 views under the layout root and passes the resulting
     * array to the private constructor.
     */
    public ActivityRealTimeMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super must equal the number of local observable ids, which are cases 0 to 6
     * in onFieldChange.
     */
    private ActivityRealTimeMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[24]
            , (com.branemex.lift.widget.view.WrapViewPager) bindings[25]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[13];
        this.stateText.setTag(null);
        this.leftIndicator = (android.view.View) bindings[14];
        this.leftIndicator.setTag(null);
        this.rightIndicator = (android.view.View) bindings[15];
        this.rightIndicator.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[16];
        this.volumeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[17];
        this.timeText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[18];
        this.speedText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[19];
        this.distanceText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.batteryText = (android.widget.TextView) bindings[20];
        this.batteryText.setTag(null);
        this.temperatureText = (android.widget.TextView) bindings[21];
        this.temperatureText.setTag(null);
        this.humidityText = (android.widget.TextView) bindings[22];
        this.humidityText.setTag(null);
        this.pressureText = (android.widget.TextView) bindings[23];
        this.pressureText.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[3];
        this.playIcon.setTag(null);
        this.videoContainer = (android.widget.FrameLayout) bindings[5];
        this.videoContainer.setTag(null);
        this.overlayView = (android.view.View) bindings[7];
        this.overlayView.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.actionButton.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 15 on its own matches every mask tested in executeBindings, so the next pass
                // recomputes and writes every view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setMonitorData((com.branemex.lift.ui.lift.record.MonitorData) variable);
        }
        else if (88 == variableId) {
            setActivity((com.branemex.lift.ui.lift.record.RealTimeMonitorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitorData(@Nullable com.branemex.lift.ui.lift.record.MonitorData MonitorData) {
        // Registering under local id 2 moves the property listener from any previous MonitorData
        // to this one, so its changes arrive in onFieldChange case 2. Bit 2 then makes every
        // MonitorData-based text recompute.
        updateRegistration(2, MonitorData);
        this.monitorData = MonitorData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.lift.record.RealTimeMonitorActivity Activity) {
        // The activity itself is not observed. Only its observable fields are registered, and that
        // happens later, in executeBindings.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPlayStateChanged((androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState>) object, fieldId);
            case 2 :
                return onMonitorDataChanged((com.branemex.lift.ui.lift.record.MonitorData) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleObj, int fieldId) {
        // fieldId 0 means the whole observable changed, which is the notification an
        // ObservableField sends when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayStateChanged(androidx.databinding.ObservableField<com.branemex.lift.ui.lift.record.PlaybackState> PlayStateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonitorDataChanged(com.branemex.lift.ui.lift.record.MonitorData MonitorDataObj, int fieldId) {
        // fieldId 0 means a change to the whole object. It sets the same bit as assigning a new
        // MonitorData, so every MonitorData-based text recomputes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids not listed above are ignored and cause no rebind.
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> MessageObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> LoadingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> StatusObj, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works on one pair even if a
        // setter runs in the meantime.
        MonitorData monitorData = this.monitorData;
        RealTimeMonitorActivity activity = this.activity;
        String volumeTextValue;
        String timeTextValue;
        String pressureTextValue;
        String distanceTextValue;
        String temperatureTextValue;
        String batteryTextValue;
        String humidityTextValue;
        String speedTextValue;
        // 0xff04 is the union of every MonitorData-dependent mask (bits 2, 8 to 15). This block is
        // skipped when only activity state changed.
        if ((dirtyFlags & 0xff04L) != 0) {
            // String.format fills a format string resource with the getter's value. When
            // MonitorData is null, null is passed as the argument instead of skipping the format.
            if ((dirtyFlags & 0x8404L) != 0) {
                String maxSpeed = monitorData != null ? monitorData.getCycleCount() : null;
                speedTextValue = String.format(this.speedText.getResources().getString(2131755382), maxSpeed);
            } else {
                speedTextValue = null;
            }
            if ((dirtyFlags & 0x8104L) != 0) {
                String pressure = monitorData != null ? monitorData.getDistance() : null;
                volumeTextValue = String.format(this.volumeText.getResources().getString(2131755380), pressure);
            } else {
                volumeTextValue = null;
            }
            // The weight text is the getter's value without formatting, and it stays null when
            // MonitorData is null.
            if ((dirtyFlags & 0x9004L) != 0 && monitorData != null) {
                temperatureTextValue = monitorData.getWeight();
            } else {
                temperatureTextValue = null;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                String speed = monitorData != null ? monitorData.getPower() : null;
                humidityTextValue = String.format(this.humidityText.getResources().getString(2131755382), speed);
            } else {
                humidityTextValue = null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                String weight = monitorData != null ? monitorData.getStopCount() : null;
                pressureTextValue = String.format(this.pressureText.getResources().getString(2131755382), weight);
            } else {
                pressureTextValue = null;
            }
            // The running time is also used without formatting, and it stays null unless bit 9,
            // bit 2 or bit 15 is set and MonitorData exists.
            timeTextValue = (dirtyFlags & 0x8204L) != 0 && monitorData != null ? monitorData.getRunningTime() : null;
            // The passenger count feeds two views, distanceText and batteryText, through the same
            // format string, which is why they share bit 0x800.
            if ((dirtyFlags & 0x8804L) != 0) {
                String oilPercentage;
                if (monitorData != null) {
                    oilPercentage = monitorData.getPassengerCount();
                } else {
                    oilPercentage = null;
                }
                batteryTextValue = String.format(this.batteryText.getResources().getString(2131755382), oilPercentage);
                distanceTextValue = String.format(this.distanceText.getResources().getString(2131755382), oilPercentage);
            } else {
                distanceTextValue = null;
                batteryTextValue = null;
            }
        } else {
            // These are placeholders only. None of them is written, because every setText for
            // these views is gated by a mask that lies inside 0xff04.
            distanceTextValue = null;
            batteryTextValue = null;
            speedTextValue = null;
            pressureTextValue = null;
            volumeTextValue = null;
            temperatureTextValue = null;
            humidityTextValue = null;
            timeTextValue = null;
        }
        int rootLayoutVisibility;
        int overlayViewVisibility;
        ScreenAvClickListener screenAvClick;
        BackClickListener backClick;
        String monitorTitleText;
        String messageText;
        int loadingBarVisibility;
        Drawable rightIndicatorDrawable;
        StartVideoClickListener startVideoClick;
        int videoContainerVisibility;
        int dividerViewVisibility;
        String liftNo;
        String runTimerText;
        Drawable leftIndicatorDrawable;
        int actionButtonVisibility;
        String projectName;
        HandleThClickListener handleThClick;
        // 0x80fb covers bits 0, 1, 3 to 7 and 15, which is everything derived from the activity
        // and its observable fields.
        if ((dirtyFlags & 0x80fbL) != 0) {
            // Plain activity fields and the listeners are recomputed only for a new activity or a
            // full invalidate, because no observer watches them.
            long activityDirty = dirtyFlags & 0x8080L;
            if (activityDirty != 0) {
                boolean videoPermission;
                if (activity != null) {
                    projectName = activity.projectName;
                    // Each setValue here receives a non-null activity, so it returns the listener
                    // itself and that listener is attached to its view.
                    StartVideoClickListener startVideo = startVideoListener;
                    if (startVideo == null) {
                        startVideo = new StartVideoClickListener();
                        startVideoListener = startVideo;
                    }
                    startVideoClick = startVideo.setValue(activity);
                    BackClickListener back = backListener;
                    if (back == null) {
                        back = new BackClickListener();
                        backListener = back;
                    }
                    backClick = back.setValue(activity);
                    HandleThClickListener handleTh = handleThListener;
                    if (handleTh == null) {
                        handleTh = new HandleThClickListener();
                        handleThListener = handleTh;
                    }
                    handleThClick = handleTh.setValue(activity);
                    liftNo = activity.liftNo;
                    videoPermission = activity.videoPermission;
                    ScreenAvClickListener screenAv = screenAvListener;
                    if (screenAv == null) {
                        screenAv = new ScreenAvClickListener();
                        screenAvListener = screenAv;
                    }
                    screenAvClick = screenAv.setValue(activity);
                } else {
                    // With no activity, every click listener becomes null, projectName and liftNo
                    // become null, and videoPermission becomes false, so rootLayout is set to
                    // GONE.
                    screenAvClick = null;
                    backClick = null;
                    startVideoClick = null;
                    handleThClick = null;
                    liftNo = null;
                    projectName = null;
                    videoPermission = false;
                }
                if (activityDirty != 0) {
                    dirtyFlags |= videoPermission ? 0x20000000L : 0x10000000L;
                }
                // rootLayout is shown only when the activity's videoPermission flag is true.
                rootLayoutVisibility = videoPermission ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written. rootLayout and the listeners are applied only
                // under mask 0x8080, and that mask would have taken the branch above.
                screenAvClick = null;
                backClick = null;
                startVideoClick = null;
                handleThClick = null;
                liftNo = null;
                projectName = null;
                rootLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                ObservableField<String> runTimer;
                if (activity != null) {
                    runTimer = activity.runTimer;
                } else {
                    runTimer = null;
                }
                // Registration happens on every trip through this branch. After setActivity swaps
                // the activity, the listener moves to the new activity's runTimer, and a null
                // field unregisters local id 0.
                updateRegistration(0, runTimer);
                if (runTimer != null) {
                    runTimerText = runTimer.get();
                } else {
                    runTimerText = null;
                }
            } else {
                runTimerText = null;
            }
            // Bit 1 is a change in playState, bit 7 is a new activity and bit 15 is a full
            // invalidate; any of them recomputes the four playback visibilities.
            long playStateDirty = dirtyFlags & 0x8082L;
            if (playStateDirty != 0) {
                ObservableField<PlaybackState> playState;
                if (activity != null) {
                    playState = activity.playState;
                } else {
                    playState = null;
                }
                updateRegistration(1, playState);
                PlaybackState playStateGet;
                if (playState != null) {
                    playStateGet = playState.get();
                } else {
                    playStateGet = null;
                }
                // A null state matches none of the four values. loadingBar, dividerView and
                // overlayView then become GONE and videoContainer stays VISIBLE.
                boolean isLoading = playStateGet == PlaybackState.LOADING;
                boolean isPlaying = playStateGet == PlaybackState.PLAYING;
                boolean isPrepare = playStateGet == PlaybackState.PREPARE;
                boolean isError = playStateGet == PlaybackState.ERROR;
                if (playStateDirty != 0) {
                    dirtyFlags |= isLoading ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x8082L) != 0) {
                    dirtyFlags |= isPlaying ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x8082L) != 0) {
                    dirtyFlags |= isPrepare ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x8082L) != 0) {
                    dirtyFlags |= isError ? 0x80000L : 0x40000L;
                }
                // Example: PREPARE gives loadingBar GONE, videoContainer VISIBLE, dividerView
                // VISIBLE and overlayView GONE.
                loadingBarVisibility = isLoading ? View.VISIBLE : View.GONE;
                videoContainerVisibility = isPlaying ? View.GONE : View.VISIBLE;
                dividerViewVisibility = isPrepare ? View.VISIBLE : View.GONE;
                overlayViewVisibility = isError ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder values; the visibilities are written only under mask 0x8082, which
                // always takes the branch above.
                overlayViewVisibility = View.VISIBLE;
                loadingBarVisibility = View.VISIBLE;
                videoContainerVisibility = View.VISIBLE;
                dividerViewVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x8088L) != 0) {
                ObservableField<String> monitorTitle;
                if (activity != null) {
                    monitorTitle = activity.monitorTitle;
                } else {
                    monitorTitle = null;
                }
                // The monitor title is observed under local id 3, so setting the field sets bit
                // 0x8 and rewrites only titleView.
                updateRegistration(3, monitorTitle);
                if (monitorTitle != null) {
                    monitorTitleText = monitorTitle.get();
                } else {
                    monitorTitleText = null;
                }
            } else {
                monitorTitleText = null;
            }
            if ((dirtyFlags & 0x8090L) != 0) {
                ObservableField<String> message;
                if (activity != null) {
                    // The action button's text comes from talkButtonText, which is observed under
                    // local id 4.
                    message = activity.talkButtonText;
                } else {
                    message = null;
                }
                updateRegistration(4, message);
                if (message != null) {
                    messageText = message.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            long loadingDirty = dirtyFlags & 0x80a0L;
            if (loadingDirty != 0) {
                ObservableField<Boolean> loading;
                if (activity != null) {
                    loading = activity.talking;
                } else {
                    loading = null;
                }
                updateRegistration(5, loading);
                // safeUnbox turns a null Boolean, or a missing field, into false, which hides the
                // action button.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loadingValue ? 0x80000000L : 0x40000000L;
                }
                actionButtonVisibility = loadingValue ? View.VISIBLE : View.GONE;
            } else {
                actionButtonVisibility = View.VISIBLE;
            }
            long currentPageDirty = dirtyFlags & 0x80c0L;
            if (currentPageDirty != 0) {
                ObservableField<Integer> currentPage;
                if (activity != null) {
                    currentPage = activity.currentPage;
                } else {
                    currentPage = null;
                }
                updateRegistration(6, currentPage);
                // safeUnbox maps a null Integer, or a missing field, to 0, which counts as the
                // first page.
                int page = ViewDataBinding.safeUnbox(currentPage != null ? currentPage.get() : null);
                boolean isFirstPage = page == 0;
                boolean isSecondPage = page == 1;
                if (currentPageDirty != 0) {
                    dirtyFlags |= isFirstPage ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x80c0L) != 0) {
                    dirtyFlags |= isSecondPage ? 0x200000L : 0x100000L;
                }
                // The indicator that matches the current page gets resource 2131231044 and the
                // other gets 2131231043. Page 1 gives left 2131231043 and right 2131231044. Page 2
                // or higher gives both 2131231043.
                leftIndicatorDrawable = isFirstPage ? getDrawableFromResource(leftIndicator, 2131231044)
                        : getDrawableFromResource(leftIndicator, 2131231043);
                rightIndicatorDrawable = isSecondPage ? getDrawableFromResource(rightIndicator, 2131231044)
                        : getDrawableFromResource(rightIndicator, 2131231043);
            } else {
                rightIndicatorDrawable = null;
                leftIndicatorDrawable = null;
            }
        } else {
            // Reached only when no activity-related bit is set, and none of these values is
            // written afterward.
            rightIndicatorDrawable = null;
            startVideoClick = null;
            leftIndicatorDrawable = null;
            screenAvClick = null;
            backClick = null;
            liftNo = null;
            runTimerText = null;
            handleThClick = null;
            projectName = null;
            messageText = null;
            monitorTitleText = null;
            rootLayoutVisibility = View.VISIBLE;
            actionButtonVisibility = View.VISIBLE;
            dividerViewVisibility = View.VISIBLE;
            loadingBarVisibility = View.VISIBLE;
            overlayViewVisibility = View.VISIBLE;
            videoContainerVisibility = View.VISIBLE;
        }
        // Bit 7 or bit 15 rewrites the texts taken from plain activity fields and attaches the
        // listeners. titleText and statusText both receive projectName.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, projectName);
            TextViewBindingAdapter.setText(this.nameText, liftNo);
            TextViewBindingAdapter.setText(this.statusText, projectName);
            // Listeners are attached through the project's ViewBindings helper. overlayView and
            // dividerView both lead to startVideo.
            ViewBindings.setDebouncedClickListener(this.coverImage, backClick);
            ViewBindings.setDebouncedClickListener(this.playIcon, screenAvClick);
            ViewBindings.setDebouncedClickListener(this.overlayView, startVideoClick);
            ViewBindings.setDebouncedClickListener(this.actionButton, handleThClick);
            ViewBindings.setDebouncedClickListener(this.dividerView, startVideoClick);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, runTimerText);
        }
        if ((dirtyFlags & 0x80c0L) != 0) {
            // Both indicators are updated together, because a change of page can move the
            // highlight from one to the other.
            ViewBindings.setBackgroundDrawable(this.leftIndicator, leftIndicatorDrawable);
            ViewBindings.setBackgroundDrawable(this.rightIndicator, rightIndicatorDrawable);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            TextViewBindingAdapter.setText(this.volumeText, volumeTextValue);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            TextViewBindingAdapter.setText(this.speedText, speedTextValue);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            // Both views share bit 0x800 because their text comes from the same getter.
            TextViewBindingAdapter.setText(this.distanceText, distanceTextValue);
            TextViewBindingAdapter.setText(this.batteryText, batteryTextValue);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, temperatureTextValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.humidityText, humidityTextValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.pressureText, pressureTextValue);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            // All four playback-driven visibilities are written together whenever bit 1, bit 7 or
            // bit 15 is set.
            this.videoContainer.setVisibility(videoContainerVisibility);
            this.overlayView.setVisibility(overlayViewVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x8090L) != 0) {
            // Text and visibility of actionButton are gated separately, bit 4 for the text and bit
            // 5 for visibility, so each changes on its own.
            TextViewBindingAdapter.setText(this.actionButton, messageText);
        }
        if ((dirtyFlags & 0x80a0L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x8088L) != 0) {
            // titleView is written only for a title change, a new activity or a full invalidate.
            TextViewBindingAdapter.setText(this.titleView, monitorTitleText);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value;
        /**
         * Returning null for a null activity lets executeBindings clear the view's listener
         * instead of attaching one with no target.
         */
        public BackClickListener setValue(com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's back method.
            this.value.back(arg0); 
        }
    }
    /**
     * Follows the same pattern as BackClickListener but forwards to handleTH; it is attached to
     * actionButton.
     */
    public static class HandleThClickListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value;
        public HandleThClickListener setValue(com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleTH(arg0); 
        }
    }
    /**
     * Forwards clicks to screenAV and is attached to playIcon.
     */
    public static class ScreenAvClickListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value;
        public ScreenAvClickListener setValue(com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenAV(arg0); 
        }
    }
    /**
     * Forwards clicks to startVideo and is shared by overlayView and dividerView.
     */
    public static class StartVideoClickListener implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value;
        public StartVideoClickListener setValue(com.branemex.lift.ui.lift.record.RealTimeMonitorActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startVideo(arg0); 
        }
    }
    // dirty flag: bits 0-6 observed fields, bit 7 activity, bits 8-14 monitorData properties, bit 15 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
