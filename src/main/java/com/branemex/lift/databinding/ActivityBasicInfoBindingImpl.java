/*
 * Keeps the views of a basic-info screen in step with a BasicInfoActivity. Thirty-three observable
 * fields of the activity drive the text and visibility of views, and clicks on 19 views are
 * forwarded to activity methods. setActivity, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads the activity's fields, registers itself as their observer again and writes
 * only the views whose bits were set. Bits 0 to 32 belong to the observable fields in local-id
 * order, bit 33 to the activity variable and bit 34 to a full refresh; every view block also tests
 * bits 33 and 34, so either of them refreshes everything.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.lift.record.BasicInfoActivity;

public class ActivityBasicInfoBindingImpl extends ActivityBasicInfoBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings places each one at the array
     * index given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static initializer and shared by every instance.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with R.id.title goes to index 42 of the bindings array, the last of the 43
        // slots, and reaches the base class as its TextView argument.
        sViewsWithIds.put(com.branemex.lift.R.id.title, 42);
    }
    // listeners
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.Bind3ListenerImpl mActivityBind3AndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a non-null activity, then kept and
     * pointed at whichever activity the latest bind supplied.
     */
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.UnbindScreenListenerImpl mActivityUnbindScreenAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.CallTwoWayVideoListenerImpl mActivityCallTwoWayVideoAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.ChangeBind5ListenerImpl mActivityChangeBind5AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.UnbindButtonListenerImpl mActivityUnbindButtonAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.Bind5ListenerImpl mActivityBind5AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.ChangeBind3ListenerImpl mActivityChangeBind3AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.Bind2ListenerImpl mActivityBind2AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.ChangeBind4ListenerImpl mActivityChangeBind4AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.UnbindSimListenerImpl mActivityUnbindSimAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.BackListenerImpl mActivityBackAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.ChangeBind1ListenerImpl mActivityChangeBind1AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.Bind4ListenerImpl mActivityBind4AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.UnbindDeviceListenerImpl mActivityUnbindDeviceAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.ChangeBind2ListenerImpl mActivityChangeBind2AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.CallOneWayVideoListenerImpl mActivityCallOneWayVideoAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.PublishTaskListenerImpl mActivityPublishTaskAndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.Bind1ListenerImpl mActivityBind1AndroidViewViewOnClickListener;
    private com.branemex.lift.databinding.ActivityBasicInfoBindingImpl.UnbindCameraListenerImpl mActivityUnbindCameraAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicks on this image are forwarded to the activity's back method.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text comes from brandName, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Text comes from modelName, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Text comes from liftSpeed, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Text comes from liftWeight, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Text comes from registrationCode, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Text comes from propertyCompanyName, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows slaveLabel as is, with no formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows deviceLabel as is, with no formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Calls bind1 on click; shown only while bindDeviceVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView18;
    /**
     * Calls unbindDevice on click; shares its visibility with mboundView20, both driven by
     * unbindDeviceVisible.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    /**
     * Text comes from liftNo, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Calls changeBind1 on click; shown only while unbindDeviceVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView20;
    /**
     * Shows simLabel as is.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Calls bind2 on click; shown only while bindSimVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView22;
    /**
     * Calls unbindSim on click; visibility follows unbindSimVisible.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView23;
    /**
     * Calls changeBind2 on click; visibility follows unbindSimVisible, the same as mboundView23.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView24;
    /**
     * Shows cameraLabel as is.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Calls bind3 on click; shown only while bindCameraVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView26;
    /**
     * Calls unbindCamera on click; visibility follows unbindCameraVisible.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView27;
    /**
     * Calls changeBind3 on click; visibility follows unbindCameraVisible, the same as
     * mboundView27.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView28;
    /**
     * Shows screenLabel as is.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Text comes from proName, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Calls bind4 on click; shown only while bindScreenVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView30;
    /**
     * Calls unbindScreen on click; visibility follows unbindScreenVisible.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView31;
    /**
     * Calls changeBind4 on click; visibility follows unbindScreenVisible, the same as
     * mboundView31.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView32;
    /**
     * Shows buttonLabel as is.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Calls bind5 on click; shown only while bindButtonVisible holds true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView34;
    /**
     * Calls unbindButton on click; visibility follows unbindButtonVisible.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView35;
    /**
     * Calls changeBind5 on click; visibility follows unbindButtonVisible, the same as
     * mboundView35.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView36;
    /**
     * Text comes from oldCorpName, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Text comes from maintenanceType, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Text comes from proAddress, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Text comes from buildingNum, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Text comes from useEntitiesNum, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Text comes from placeType, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text comes from liftPosition, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Text comes from haveHouse, formatted through a string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated view tree under root into an array of 43 slots, indices 0 to 42, and
     * hands it to the private constructor, which picks each view out by index.
     */
    public ActivityBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same 43 slots and sViewsWithIds;
     * every cast below assumes the view type at each index matches the layout.
     */
    private ActivityBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 33 passed up matches the 33 local field ids, 0 to 32, that onFieldChange dispatches
        // on; the four views at indices 39 to 42 become base-class fields such as nextButton,
        // prevButton and progressBar.
        super(bindingComponent, root, 33
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            );
        // Index 0 is the ConstraintLayout root of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been taken from the array, so the marker used to
        // find the view is not left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.button.MaterialButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.button.MaterialButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.button.MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.button.MaterialButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.button.MaterialButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.button.MaterialButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.button.MaterialButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.material.button.MaterialButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.button.MaterialButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.button.MaterialButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.google.android.material.button.MaterialButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.material.button.MaterialButton) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.google.android.material.button.MaterialButton) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The base-class views get the same tag clearing as the local ones.
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Must run last: it marks everything dirty and schedules the first executeBindings, which
        // fills every view and registers the observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, as every flag change does, so that a change arriving from another thread
        // is not lost between reading and writing the flags.
        synchronized(this) {
                // Assigns rather than ORs, replacing even the -1L the field starts with; bit 34
                // alone is enough because every check in executeBindings includes it, e.g.
                // 0x400000000 & 0x600000200 is nonzero, so all reads, registrations, listener
                // wiring and view writes run.
                mDirtyFlags = 0x400000000L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag change until executeBindings has taken the bits, so right after
        // construction it answers true.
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
        // Only variable id 75 is accepted, and it is routed to setActivity; a value of another
        // type throws ClassCastException at the cast.
        if (75 == variableId) {
            setActivity((com.branemex.lift.ui.lift.record.BasicInfoActivity) variable);
        }
        else {
            // Any other id leaves this binding untouched and reports false so the caller knows the
            // variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.branemex.lift.ui.lift.record.BasicInfoActivity Activity) {
        // Stored before the flag is set, so the pass triggered below reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 33 is part of every mask in executeBindings, so a new activity, or null,
            // re-reads all fields, moves all observer registrations and rewires all listeners.
            mDirtyFlags |= 0x200000000L;
        }
        // Tells this binding's own property observers that variable 75 changed.
        notifyPropertyChanged(75);
        // Schedules executeBindings rather than running it, so several setters in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, and
        // the casts rely on that pairing; for example, a change to liftNo arrives as id 9 because
        // it was registered with updateRegistration(9, ...).
        switch (localFieldId) {
            case 0 :
                return onShowCameraBoundChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowDeviceBoundChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onInfoRow6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShowButtonBoundChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onButtonInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onInfoRow2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDeviceInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onInfoRow16Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onInfoRow3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onInfoRow1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onShowBindScreenChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onInfoRow15Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onInfoRow12Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onInfoRow5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onInfoRow11Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onShowBindButtonChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onSimInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onInfoRow10Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onInfoRow14Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onShowBindSimChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onCameraInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onInfoRow9Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onInfoRow4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onInfoRow8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onShowBindCameraChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onShowBindDeviceChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onScreenInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onShowSimBoundChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onShowVideoCallChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onInfoRow7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onInfoRow13Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onBindInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onShowScreenBoundChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 32 is not one this binding registered, so nothing is marked.
        return false;
    }
    /**
     * Sets bit 0x1 for unbindCameraVisible (id 0), which re-runs the visibility of mboundView27
     * and mboundView28. Only fieldId 0, the notice that the whole value changed, marks the flag;
     * any other id returns false and leaves the flags alone.
     */
    private boolean onShowCameraBoundChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowCameraBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for unbindDeviceVisible (id 1), which re-runs the visibility of mboundView19
     * and mboundView20; only fieldId 0 counts.
     */
    private boolean onShowDeviceBoundChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowDeviceBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for placeType (id 2), so the next pass formats it again into mboundView7; only
     * fieldId 0 counts.
     */
    private boolean onInfoRow6Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for unbindButtonVisible (id 3), driving mboundView35 and mboundView36; any
     * fieldId but 0 is ignored.
     */
    private boolean onShowButtonBoundChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowButtonBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for buttonLabel (id 4), whose value goes unformatted into mboundView33.
     */
    private boolean onButtonInfoChanged(androidx.databinding.ObservableField<java.lang.String> activityButtonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for proName (id 5), which refreshes mboundView3 through its format string.
     */
    private boolean onInfoRow2Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for deviceLabel (id 6), shown as is in mboundView17.
     */
    private boolean onDeviceInfoChanged(androidx.databinding.ObservableField<java.lang.String> activityDeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for maintenanceType (id 7), formatted into mboundView38.
     */
    private boolean onInfoRow16Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for proAddress (id 8), formatted into mboundView4.
     */
    private boolean onInfoRow3Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for liftNo (id 9). Traced: liftNo changes, this ORs in 0x200, and
     * executeBindings finds 0x200 & 0x600000200 nonzero, formats the value and sets mboundView2,
     * while for example 0x200 & 0x600000001 is zero, so other blocks are skipped.
     */
    private boolean onInfoRow1Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for bindScreenVisible (id 10), which shows or hides mboundView30.
     */
    private boolean onShowBindScreenChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowBindScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800 for oldCorpName (id 11), formatted into mboundView37.
     */
    private boolean onInfoRow15Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000 for liftWeight (id 12), formatted into mboundView13.
     */
    private boolean onInfoRow12Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000 for useEntitiesNum (id 13), formatted into mboundView6.
     */
    private boolean onInfoRow5Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000 for liftSpeed (id 14), formatted into mboundView12.
     */
    private boolean onInfoRow11Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000 for bindButtonVisible (id 15), which shows or hides mboundView34.
     */
    private boolean onShowBindButtonChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowBindButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for simLabel (id 16), shown as is in mboundView21.
     */
    private boolean onSimInfoChanged(androidx.databinding.ObservableField<java.lang.String> activitySimInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000 for modelName (id 17), formatted into mboundView11.
     */
    private boolean onInfoRow10Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000 for propertyCompanyName (id 18), formatted into mboundView15.
     */
    private boolean onInfoRow14Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000 for bindSimVisible (id 19), which shows or hides mboundView22.
     */
    private boolean onShowBindSimChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowBindSim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000 for cameraLabel (id 20), shown as is in mboundView25.
     */
    private boolean onCameraInfoChanged(androidx.databinding.ObservableField<java.lang.String> activityCameraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200000 for brandName (id 21), formatted into mboundView10.
     */
    private boolean onInfoRow9Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400000 for buildingNum (id 22), formatted into mboundView5.
     */
    private boolean onInfoRow4Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800000 for haveHouse (id 23), formatted into mboundView9.
     */
    private boolean onInfoRow8Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000000 for bindCameraVisible (id 24), which shows or hides mboundView26.
     */
    private boolean onShowBindCameraChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowBindCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000000 for bindDeviceVisible (id 25), which shows or hides mboundView18.
     */
    private boolean onShowBindDeviceChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowBindDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000000 for screenLabel (id 26), shown as is in mboundView29.
     */
    private boolean onScreenInfoChanged(androidx.databinding.ObservableField<java.lang.String> activityScreenInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000000 for unbindSimVisible (id 27), driving mboundView23 and mboundView24
     * together.
     */
    private boolean onShowSimBoundChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowSimBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000000 for callVisible (id 28), which shows or hides both prevButton and
     * progressBar.
     */
    private boolean onShowVideoCallChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowVideoCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000000 for liftPosition (id 29), formatted into mboundView8.
     */
    private boolean onInfoRow7Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000000 for registrationCode (id 30), formatted into mboundView14.
     */
    private boolean onInfoRow13Changed(androidx.databinding.ObservableField<java.lang.String> activityInfoRow13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000000 for slaveLabel (id 31), shown as is in mboundView16; the long literal
     * keeps this above the int range.
     */
    private boolean onBindInfoChanged(androidx.databinding.ObservableField<java.lang.String> activityBindInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000000 for unbindScreenVisible (id 32), the highest field bit, driving
     * mboundView31 and mboundView32.
     */
    private boolean onShowScreenBoundChanged(androidx.databinding.ObservableField<java.lang.Boolean> activityShowScreenBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy so the view writes below need no lock.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives after this sets new
        // bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one activity even if setActivity runs meanwhile.
        BasicInfoActivity activity = mActivity;
        // Text and visibility locals keep their defaults, null and 0, unless their block runs, and
        // each is written to a view only under the same mask that computed it, so a default never
        // reaches a view by mistake.
        String infoRow1Text = null;
        String infoRow2Text = null;
        String infoRow3Text = null;
        String infoRow4Text = null;
        String infoRow5Text = null;
        String infoRow6Text = null;
        String infoRow7Text = null;
        String infoRow8Text = null;
        String infoRow9Text = null;
        String infoRow10Text = null;
        String infoRow11Text = null;
        String infoRow12Text = null;
        String infoRow13Text = null;
        String infoRow14Text = null;
        String infoRow15Text = null;
        String infoRow16Text = null;
        String bindInfoText = null;
        String deviceInfoText = null;
        String simInfoText = null;
        String cameraInfoText = null;
        String screenInfoText = null;
        String buttonInfoText = null;
        int bindDeviceVisibility = 0;
        int deviceBoundVisibility = 0;
        int bindSimVisibility = 0;
        int simBoundVisibility = 0;
        int bindCameraVisibility = 0;
        int cameraBoundVisibility = 0;
        int bindScreenVisibility = 0;
        int screenBoundVisibility = 0;
        int bindButtonVisibility = 0;
        int buttonBoundVisibility = 0;
        int videoCallVisibility = 0;
        int publishTaskVisibility = 0;
        // Listener locals stay null unless the activity is non-null and bit 33 or 34 is set.
        Bind3ListenerImpl bind3Listener = null;
        UnbindScreenListenerImpl unbindScreenListener = null;
        CallTwoWayVideoListenerImpl callTwoWayVideoListener = null;
        ChangeBind5ListenerImpl changeBind5Listener = null;
        UnbindButtonListenerImpl unbindButtonListener = null;
        Bind5ListenerImpl bind5Listener = null;
        ChangeBind3ListenerImpl changeBind3Listener = null;
        Bind2ListenerImpl bind2Listener = null;
        ChangeBind4ListenerImpl changeBind4Listener = null;
        UnbindSimListenerImpl unbindSimListener = null;
        BackListenerImpl backListener = null;
        ChangeBind1ListenerImpl changeBind1Listener = null;
        Bind4ListenerImpl bind4Listener = null;
        UnbindDeviceListenerImpl unbindDeviceListener = null;
        ChangeBind2ListenerImpl changeBind2Listener = null;
        CallOneWayVideoListenerImpl callOneWayVideoListener = null;
        PublishTaskListenerImpl publishTaskListener = null;
        Bind1ListenerImpl bind1Listener = null;
        UnbindCameraListenerImpl unbindCameraListener = null;

        // 0x7ffffffffL covers bits 0 to 34; with none set every block below is skipped, and the
        // write section tests the same masks, so nothing is touched.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {

            // Runs for bit 0 (the field changed) or bits 33 and 34 (new activity or full refresh),
            // which is the pattern of every mask here.
            if ((dirtyFlags & 0x600000001L) != 0) {
                ObservableField<Boolean> activityShowCameraBound = null;
                if (activity != null) {
                    // Takes the field object itself, not its value, so the binding can observe it.
                    activityShowCameraBound = activity.unbindCameraVisible;
                }
                // Re-registering on each pass moves the observer to the current activity's field,
                // and later changes arrive at onFieldChange as id 0.
                updateRegistration(0, activityShowCameraBound);
                // safeUnbox turns a null Boolean into false, so a null activity, field or value
                // hides the views.
                boolean showCameraBound = ViewDataBinding.safeUnbox(activityShowCameraBound != null ? activityShowCameraBound.get() : null);
                if ((dirtyFlags & 0x600000001L) != 0) {
                    dirtyFlags |= showCameraBound ? 0x100000000000000L : 0x80000000000000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, a true field gives 0 and both
                // camera buttons show.
                cameraBoundVisibility = showCameraBound ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000002L) != 0) {
                ObservableField<Boolean> activityShowDeviceBound = null;
                if (activity != null) {
                    activityShowDeviceBound = activity.unbindDeviceVisible;
                }
                updateRegistration(1, activityShowDeviceBound);
                boolean showDeviceBound = ViewDataBinding.safeUnbox(activityShowDeviceBound != null ? activityShowDeviceBound.get() : null);
                if ((dirtyFlags & 0x600000002L) != 0) {
                    dirtyFlags |= showDeviceBound ? 0x400000000000L : 0x200000000000L;
                }
                deviceBoundVisibility = showDeviceBound ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                ObservableField<String> activityInfoRow6 = null;
                if (activity != null) {
                    activityInfoRow6 = activity.placeType;
                }
                updateRegistration(2, activityInfoRow6);
                // A null activity or field yields null here, which is passed straight on to
                // String.format.
                String infoRow6 = activityInfoRow6 != null ? activityInfoRow6.get() : null;
                // The format string is looked up through the target view's resources at each pass,
                // so the text follows the current configuration.
                infoRow6Text = String.format(mboundView7.getResources().getString(2131755201), infoRow6);
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                ObservableField<Boolean> activityShowButtonBound = null;
                if (activity != null) {
                    activityShowButtonBound = activity.unbindButtonVisible;
                }
                updateRegistration(3, activityShowButtonBound);
                boolean showButtonBound = ViewDataBinding.safeUnbox(activityShowButtonBound != null ? activityShowButtonBound.get() : null);
                if ((dirtyFlags & 0x600000008L) != 0) {
                    dirtyFlags |= showButtonBound ? 0x100000000000L : 0x80000000000L;
                }
                buttonBoundVisibility = showButtonBound ? 0 : 8;
            }
            // This block has no field bit of its own: it runs only on a new activity or a full
            // refresh, never on an observable change.
            if ((dirtyFlags & 0x600000000L) != 0) {
                boolean showPublishTask = false;
                if (activity != null) {
                    // Each listener is created once, and setValue then points it at the current
                    // activity and returns it, so later passes allocate nothing.
                    if (mActivityBind3AndroidViewViewOnClickListener == null) {
                        mActivityBind3AndroidViewViewOnClickListener = new Bind3ListenerImpl();
                    }
                    bind3Listener = mActivityBind3AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityUnbindScreenAndroidViewViewOnClickListener == null) {
                        mActivityUnbindScreenAndroidViewViewOnClickListener = new UnbindScreenListenerImpl();
                    }
                    unbindScreenListener = mActivityUnbindScreenAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityCallTwoWayVideoAndroidViewViewOnClickListener == null) {
                        mActivityCallTwoWayVideoAndroidViewViewOnClickListener = new CallTwoWayVideoListenerImpl();
                    }
                    callTwoWayVideoListener = mActivityCallTwoWayVideoAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityChangeBind5AndroidViewViewOnClickListener == null) {
                        mActivityChangeBind5AndroidViewViewOnClickListener = new ChangeBind5ListenerImpl();
                    }
                    changeBind5Listener = mActivityChangeBind5AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityUnbindButtonAndroidViewViewOnClickListener == null) {
                        mActivityUnbindButtonAndroidViewViewOnClickListener = new UnbindButtonListenerImpl();
                    }
                    unbindButtonListener = mActivityUnbindButtonAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityBind5AndroidViewViewOnClickListener == null) {
                        mActivityBind5AndroidViewViewOnClickListener = new Bind5ListenerImpl();
                    }
                    bind5Listener = mActivityBind5AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityChangeBind3AndroidViewViewOnClickListener == null) {
                        mActivityChangeBind3AndroidViewViewOnClickListener = new ChangeBind3ListenerImpl();
                    }
                    changeBind3Listener = mActivityChangeBind3AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityBind2AndroidViewViewOnClickListener == null) {
                        mActivityBind2AndroidViewViewOnClickListener = new Bind2ListenerImpl();
                    }
                    bind2Listener = mActivityBind2AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityChangeBind4AndroidViewViewOnClickListener == null) {
                        mActivityChangeBind4AndroidViewViewOnClickListener = new ChangeBind4ListenerImpl();
                    }
                    changeBind4Listener = mActivityChangeBind4AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityUnbindSimAndroidViewViewOnClickListener == null) {
                        mActivityUnbindSimAndroidViewViewOnClickListener = new UnbindSimListenerImpl();
                    }
                    unbindSimListener = mActivityUnbindSimAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityBackAndroidViewViewOnClickListener == null) {
                        mActivityBackAndroidViewViewOnClickListener = new BackListenerImpl();
                    }
                    backListener = mActivityBackAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityChangeBind1AndroidViewViewOnClickListener == null) {
                        mActivityChangeBind1AndroidViewViewOnClickListener = new ChangeBind1ListenerImpl();
                    }
                    changeBind1Listener = mActivityChangeBind1AndroidViewViewOnClickListener.setValue(activity);
                    // canPublish is a plain field rather than an observable, so a change to it
                    // shows only after setActivity or invalidateAll.
                    showPublishTask = activity.canPublish;
                    if (mActivityBind4AndroidViewViewOnClickListener == null) {
                        mActivityBind4AndroidViewViewOnClickListener = new Bind4ListenerImpl();
                    }
                    bind4Listener = mActivityBind4AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityUnbindDeviceAndroidViewViewOnClickListener == null) {
                        mActivityUnbindDeviceAndroidViewViewOnClickListener = new UnbindDeviceListenerImpl();
                    }
                    unbindDeviceListener = mActivityUnbindDeviceAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityChangeBind2AndroidViewViewOnClickListener == null) {
                        mActivityChangeBind2AndroidViewViewOnClickListener = new ChangeBind2ListenerImpl();
                    }
                    changeBind2Listener = mActivityChangeBind2AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityCallOneWayVideoAndroidViewViewOnClickListener == null) {
                        mActivityCallOneWayVideoAndroidViewViewOnClickListener = new CallOneWayVideoListenerImpl();
                    }
                    callOneWayVideoListener = mActivityCallOneWayVideoAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityPublishTaskAndroidViewViewOnClickListener == null) {
                        mActivityPublishTaskAndroidViewViewOnClickListener = new PublishTaskListenerImpl();
                    }
                    publishTaskListener = mActivityPublishTaskAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityBind1AndroidViewViewOnClickListener == null) {
                        mActivityBind1AndroidViewViewOnClickListener = new Bind1ListenerImpl();
                    }
                    bind1Listener = mActivityBind1AndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityUnbindCameraAndroidViewViewOnClickListener == null) {
                        mActivityUnbindCameraAndroidViewViewOnClickListener = new UnbindCameraListenerImpl();
                    }
                    unbindCameraListener = mActivityUnbindCameraAndroidViewViewOnClickListener.setValue(activity);
                }
                if ((dirtyFlags & 0x600000000L) != 0) {
                    dirtyFlags |= showPublishTask ? 0x40000000000000L : 0x20000000000000L;
                }
                // Drives nextButton; false or a null activity hides it with 8.
                publishTaskVisibility = showPublishTask ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                ObservableField<String> activityButtonInfo = null;
                if (activity != null) {
                    activityButtonInfo = activity.buttonLabel;
                }
                updateRegistration(4, activityButtonInfo);
                // Label fields are shown unformatted; a missing field leaves the text null.
                if (activityButtonInfo != null) {
                    buttonInfoText = activityButtonInfo.get();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                ObservableField<String> activityInfoRow2 = null;
                if (activity != null) {
                    activityInfoRow2 = activity.proName;
                }
                updateRegistration(5, activityInfoRow2);
                // Without an activity the null value still goes through the format, as for every
                // formatted row.
                String infoRow2 = activityInfoRow2 != null ? activityInfoRow2.get() : null;
                infoRow2Text = String.format(mboundView3.getResources().getString(2131755207), infoRow2);
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                ObservableField<String> activityDeviceInfo = null;
                if (activity != null) {
                    activityDeviceInfo = activity.deviceLabel;
                }
                updateRegistration(6, activityDeviceInfo);
                if (activityDeviceInfo != null) {
                    deviceInfoText = activityDeviceInfo.get();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                ObservableField<String> activityInfoRow16 = null;
                if (activity != null) {
                    activityInfoRow16 = activity.maintenanceType;
                }
                updateRegistration(7, activityInfoRow16);
                String infoRow16 = activityInfoRow16 != null ? activityInfoRow16.get() : null;
                infoRow16Text = String.format(mboundView38.getResources().getString(2131755416), infoRow16);
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                ObservableField<String> activityInfoRow3 = null;
                if (activity != null) {
                    activityInfoRow3 = activity.proAddress;
                }
                updateRegistration(8, activityInfoRow3);
                String infoRow3 = activityInfoRow3 != null ? activityInfoRow3.get() : null;
                infoRow3Text = String.format(mboundView4.getResources().getString(2131755287), infoRow3);
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                ObservableField<String> activityInfoRow1 = null;
                if (activity != null) {
                    activityInfoRow1 = activity.liftNo;
                }
                updateRegistration(9, activityInfoRow1);
                String infoRow1 = activityInfoRow1 != null ? activityInfoRow1.get() : null;
                infoRow1Text = String.format(mboundView2.getResources().getString(2131755205), infoRow1);
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                ObservableField<Boolean> activityShowBindScreen = null;
                if (activity != null) {
                    activityShowBindScreen = activity.bindScreenVisible;
                }
                updateRegistration(10, activityShowBindScreen);
                boolean showBindScreen = ViewDataBinding.safeUnbox(activityShowBindScreen != null ? activityShowBindScreen.get() : null);
                if ((dirtyFlags & 0x600000400L) != 0) {
                    dirtyFlags |= showBindScreen ? 0x10000000000L : 0x8000000000L;
                }
                bindScreenVisibility = showBindScreen ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                ObservableField<String> activityInfoRow15 = null;
                if (activity != null) {
                    activityInfoRow15 = activity.oldCorpName;
                }
                updateRegistration(11, activityInfoRow15);
                String infoRow15 = activityInfoRow15 != null ? activityInfoRow15.get() : null;
                infoRow15Text = String.format(mboundView37.getResources().getString(2131755414), infoRow15);
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                ObservableField<String> activityInfoRow12 = null;
                if (activity != null) {
                    activityInfoRow12 = activity.liftWeight;
                }
                updateRegistration(12, activityInfoRow12);
                String infoRow12 = activityInfoRow12 != null ? activityInfoRow12.get() : null;
                infoRow12Text = String.format(mboundView13.getResources().getString(2131755208), infoRow12);
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                ObservableField<String> activityInfoRow5 = null;
                if (activity != null) {
                    activityInfoRow5 = activity.useEntitiesNum;
                }
                updateRegistration(13, activityInfoRow5);
                String infoRow5 = activityInfoRow5 != null ? activityInfoRow5.get() : null;
                infoRow5Text = String.format(mboundView6.getResources().getString(2131755046), infoRow5);
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                ObservableField<String> activityInfoRow11 = null;
                if (activity != null) {
                    activityInfoRow11 = activity.liftSpeed;
                }
                updateRegistration(14, activityInfoRow11);
                String infoRow11 = activityInfoRow11 != null ? activityInfoRow11.get() : null;
                infoRow11Text = String.format(mboundView12.getResources().getString(2131755204), infoRow11);
            }
            if ((dirtyFlags & 0x600008000L) != 0) {
                ObservableField<Boolean> activityShowBindButton = null;
                if (activity != null) {
                    activityShowBindButton = activity.bindButtonVisible;
                }
                updateRegistration(15, activityShowBindButton);
                boolean showBindButton = ViewDataBinding.safeUnbox(activityShowBindButton != null ? activityShowBindButton.get() : null);
                if ((dirtyFlags & 0x600008000L) != 0) {
                    dirtyFlags |= showBindButton ? 0x10000000000000L : 0x8000000000000L;
                }
                bindButtonVisibility = showBindButton ? 0 : 8;
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                ObservableField<String> activitySimInfo = null;
                if (activity != null) {
                    activitySimInfo = activity.simLabel;
                }
                updateRegistration(16, activitySimInfo);
                if (activitySimInfo != null) {
                    simInfoText = activitySimInfo.get();
                }
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                ObservableField<String> activityInfoRow10 = null;
                if (activity != null) {
                    activityInfoRow10 = activity.modelName;
                }
                updateRegistration(17, activityInfoRow10);
                String infoRow10 = activityInfoRow10 != null ? activityInfoRow10.get() : null;
                infoRow10Text = String.format(mboundView11.getResources().getString(2131755202), infoRow10);
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                ObservableField<String> activityInfoRow14 = null;
                if (activity != null) {
                    activityInfoRow14 = activity.propertyCompanyName;
                }
                updateRegistration(18, activityInfoRow14);
                String infoRow14 = activityInfoRow14 != null ? activityInfoRow14.get() : null;
                infoRow14Text = String.format(mboundView15.getResources().getString(2131755288), infoRow14);
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                ObservableField<Boolean> activityShowBindSim = null;
                if (activity != null) {
                    activityShowBindSim = activity.bindSimVisible;
                }
                updateRegistration(19, activityShowBindSim);
                boolean showBindSim = ViewDataBinding.safeUnbox(activityShowBindSim != null ? activityShowBindSim.get() : null);
                if ((dirtyFlags & 0x600080000L) != 0) {
                    dirtyFlags |= showBindSim ? 0x4000000000L : 0x2000000000L;
                }
                bindSimVisibility = showBindSim ? 0 : 8;
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                ObservableField<String> activityCameraInfo = null;
                if (activity != null) {
                    activityCameraInfo = activity.cameraLabel;
                }
                updateRegistration(20, activityCameraInfo);
                if (activityCameraInfo != null) {
                    cameraInfoText = activityCameraInfo.get();
                }
            }
            if ((dirtyFlags & 0x600200000L) != 0) {
                ObservableField<String> activityInfoRow9 = null;
                if (activity != null) {
                    activityInfoRow9 = activity.brandName;
                }
                updateRegistration(21, activityInfoRow9);
                String infoRow9 = activityInfoRow9 != null ? activityInfoRow9.get() : null;
                infoRow9Text = String.format(mboundView10.getResources().getString(2131755160), infoRow9);
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                ObservableField<String> activityInfoRow4 = null;
                if (activity != null) {
                    activityInfoRow4 = activity.buildingNum;
                }
                updateRegistration(22, activityInfoRow4);
                String infoRow4 = activityInfoRow4 != null ? activityInfoRow4.get() : null;
                infoRow4Text = String.format(mboundView5.getResources().getString(2131755286), infoRow4);
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                ObservableField<String> activityInfoRow8 = null;
                if (activity != null) {
                    activityInfoRow8 = activity.haveHouse;
                }
                updateRegistration(23, activityInfoRow8);
                String infoRow8 = activityInfoRow8 != null ? activityInfoRow8.get() : null;
                infoRow8Text = String.format(mboundView9.getResources().getString(2131755157), infoRow8);
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                ObservableField<Boolean> activityShowBindCamera = null;
                if (activity != null) {
                    activityShowBindCamera = activity.bindCameraVisible;
                }
                updateRegistration(24, activityShowBindCamera);
                boolean showBindCamera = ViewDataBinding.safeUnbox(activityShowBindCamera != null ? activityShowBindCamera.get() : null);
                if ((dirtyFlags & 0x601000000L) != 0) {
                    dirtyFlags |= showBindCamera ? 0x4000000000000L : 0x2000000000000L;
                }
                bindCameraVisibility = showBindCamera ? 0 : 8;
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                ObservableField<Boolean> activityShowBindDevice = null;
                if (activity != null) {
                    activityShowBindDevice = activity.bindDeviceVisible;
                }
                updateRegistration(25, activityShowBindDevice);
                boolean showBindDevice = ViewDataBinding.safeUnbox(activityShowBindDevice != null ? activityShowBindDevice.get() : null);
                if ((dirtyFlags & 0x602000000L) != 0) {
                    dirtyFlags |= showBindDevice ? 0x400000000000000L : 0x200000000000000L;
                }
                bindDeviceVisibility = showBindDevice ? 0 : 8;
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                ObservableField<String> activityScreenInfo = null;
                if (activity != null) {
                    activityScreenInfo = activity.screenLabel;
                }
                updateRegistration(26, activityScreenInfo);
                if (activityScreenInfo != null) {
                    screenInfoText = activityScreenInfo.get();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                ObservableField<Boolean> activityShowSimBound = null;
                if (activity != null) {
                    activityShowSimBound = activity.unbindSimVisible;
                }
                updateRegistration(27, activityShowSimBound);
                boolean showSimBound = ViewDataBinding.safeUnbox(activityShowSimBound != null ? activityShowSimBound.get() : null);
                if ((dirtyFlags & 0x608000000L) != 0) {
                    dirtyFlags |= showSimBound ? 0x40000000000L : 0x20000000000L;
                }
                simBoundVisibility = showSimBound ? 0 : 8;
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                ObservableField<Boolean> activityShowVideoCall = null;
                if (activity != null) {
                    activityShowVideoCall = activity.callVisible;
                }
                updateRegistration(28, activityShowVideoCall);
                boolean showVideoCall = ViewDataBinding.safeUnbox(activityShowVideoCall != null ? activityShowVideoCall.get() : null);
                if ((dirtyFlags & 0x610000000L) != 0) {
                    dirtyFlags |= showVideoCall ? 0x1000000000000L : 0x800000000000L;
                }
                videoCallVisibility = showVideoCall ? 0 : 8;
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                ObservableField<String> activityInfoRow7 = null;
                if (activity != null) {
                    activityInfoRow7 = activity.liftPosition;
                }
                updateRegistration(29, activityInfoRow7);
                String infoRow7 = activityInfoRow7 != null ? activityInfoRow7.get() : null;
                infoRow7Text = String.format(mboundView8.getResources().getString(2131755047), infoRow7);
            }
            if ((dirtyFlags & 0x640000000L) != 0) {
                ObservableField<String> activityInfoRow13 = null;
                if (activity != null) {
                    activityInfoRow13 = activity.registrationCode;
                }
                updateRegistration(30, activityInfoRow13);
                String infoRow13 = activityInfoRow13 != null ? activityInfoRow13.get() : null;
                infoRow13Text = String.format(mboundView14.getResources().getString(2131755209), infoRow13);
            }
            if ((dirtyFlags & 0x680000000L) != 0) {
                ObservableField<String> activityBindInfo = null;
                if (activity != null) {
                    activityBindInfo = activity.slaveLabel;
                }
                updateRegistration(31, activityBindInfo);
                if (activityBindInfo != null) {
                    bindInfoText = activityBindInfo.get();
                }
            }
            if ((dirtyFlags & 0x700000000L) != 0) {
                ObservableField<Boolean> activityShowScreenBound = null;
                if (activity != null) {
                    activityShowScreenBound = activity.unbindScreenVisible;
                }
                updateRegistration(32, activityShowScreenBound);
                boolean showScreenBound = ViewDataBinding.safeUnbox(activityShowScreenBound != null ? activityShowScreenBound.get() : null);
                if ((dirtyFlags & 0x700000000L) != 0) {
                    dirtyFlags |= showScreenBound ? 0x1000000000L : 0x800000000L;
                }
                // screenBoundVisibility starts at 0 (visible), so only the false case needs
                // setting; the result is the same as in the other visibility blocks.
                if (!showScreenBound) {
                    screenBoundVisibility = 8;
                }
            }
        }

        // Under the same mask as the listener block, so views get the freshly bound listeners, or
        // null ones when the activity is null.
        if ((dirtyFlags & 0x600000000L) != 0) {
            ViewBindings.setOnClick(this.mboundView1, backListener);
            ViewBindings.setOnClick(this.mboundView18, bind1Listener);
            ViewBindings.setOnClick(this.mboundView19, unbindDeviceListener);
            ViewBindings.setOnClick(this.mboundView20, changeBind1Listener);
            ViewBindings.setOnClick(this.mboundView22, bind2Listener);
            ViewBindings.setOnClick(this.mboundView23, unbindSimListener);
            ViewBindings.setOnClick(this.mboundView24, changeBind2Listener);
            ViewBindings.setOnClick(this.mboundView26, bind3Listener);
            ViewBindings.setOnClick(this.mboundView27, unbindCameraListener);
            ViewBindings.setOnClick(this.mboundView28, changeBind3Listener);
            ViewBindings.setOnClick(this.mboundView30, bind4Listener);
            ViewBindings.setOnClick(this.mboundView31, unbindScreenListener);
            ViewBindings.setOnClick(this.mboundView32, changeBind4Listener);
            ViewBindings.setOnClick(this.mboundView34, bind5Listener);
            ViewBindings.setOnClick(this.mboundView35, unbindButtonListener);
            ViewBindings.setOnClick(this.mboundView36, changeBind5Listener);
            // nextButton's visibility comes from canPublish and its click goes to publishTask.
            this.nextButton.setVisibility(publishTaskVisibility);
            ViewBindings.setOnClick(this.nextButton, publishTaskListener);
            // prevButton calls callOneWayVideo and progressBar calls callTwoWayVideo; both share
            // the callVisible visibility set at the end.
            ViewBindings.setOnClick(this.prevButton, callOneWayVideoListener);
            ViewBindings.setOnClick(this.progressBar, callTwoWayVideoListener);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            // Each text write is guarded by the mask of the one field that feeds it, so an
            // unrelated change leaves this view alone.
            TextViewBindingAdapter.setText(this.mboundView10, infoRow9Text);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, infoRow10Text);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, infoRow11Text);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, infoRow12Text);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, infoRow13Text);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, infoRow14Text);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, bindInfoText);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, deviceInfoText);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            // bindDeviceVisible alone controls the bind button; the unbind and change buttons
            // follow the opposite flag set below.
            this.mboundView18.setVisibility(bindDeviceVisibility);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            // One flag drives two buttons, so they always show and hide together.
            this.mboundView19.setVisibility(deviceBoundVisibility);
            this.mboundView20.setVisibility(deviceBoundVisibility);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, infoRow1Text);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, simInfoText);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            this.mboundView22.setVisibility(bindSimVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            // The unbind and change buttons for the SIM follow unbindSimVisible together.
            this.mboundView23.setVisibility(simBoundVisibility);
            this.mboundView24.setVisibility(simBoundVisibility);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, cameraInfoText);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {
            this.mboundView26.setVisibility(bindCameraVisibility);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            // The camera's unbind and change buttons follow unbindCameraVisible together.
            this.mboundView27.setVisibility(cameraBoundVisibility);
            this.mboundView28.setVisibility(cameraBoundVisibility);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, screenInfoText);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, infoRow2Text);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            this.mboundView30.setVisibility(bindScreenVisibility);
        }
        if ((dirtyFlags & 0x700000000L) != 0) {
            // The screen's unbind and change buttons share screenBoundVisibility.
            this.mboundView31.setVisibility(screenBoundVisibility);
            this.mboundView32.setVisibility(screenBoundVisibility);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, buttonInfoText);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            this.mboundView34.setVisibility(bindButtonVisibility);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            // The button pair is driven together by unbindButtonVisible.
            this.mboundView35.setVisibility(buttonBoundVisibility);
            this.mboundView36.setVisibility(buttonBoundVisibility);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, infoRow15Text);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, infoRow16Text);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, infoRow3Text);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, infoRow4Text);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, infoRow5Text);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, infoRow6Text);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infoRow7Text);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, infoRow8Text);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            // Both views follow callVisible in the same pass.
            this.prevButton.setVisibility(videoCallVisibility);
            this.progressBar.setVisibility(videoCallVisibility);
        }
    }
    // Listener Stub Implementations
    public static class Bind3ListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each bind that has an
         * activity.
         */
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        /**
         * Returning null for a null activity means executeBindings hands out no listener, not one
         * with an empty target.
         */
        public Bind3ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to bind3; attached to mboundView26.
            this.value.bind3(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView31 to the activity's unbindScreen.
     */
    public static class UnbindScreenListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public UnbindScreenListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            // Each setValue overwrites the target, so one instance serves every activity bound
            // over its lifetime.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unbindScreen(arg0) ;
        }
    }
    /**
     * Sends clicks on progressBar to the activity's callTwoWayVideo.
     */
    public static class CallTwoWayVideoListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public CallTwoWayVideoListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callTwoWayVideo(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView36 to the activity's changeBind5.
     */
    public static class ChangeBind5ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public ChangeBind5ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeBind5(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView35 to the activity's unbindButton.
     */
    public static class UnbindButtonListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public UnbindButtonListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unbindButton(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView34 to the activity's bind5.
     */
    public static class Bind5ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public Bind5ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bind5(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView28 to the activity's changeBind3.
     */
    public static class ChangeBind3ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public ChangeBind3ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeBind3(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView22 to the activity's bind2.
     */
    public static class Bind2ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public Bind2ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bind2(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView32 to the activity's changeBind4.
     */
    public static class ChangeBind4ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public ChangeBind4ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeBind4(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView23 to the activity's unbindSim.
     */
    public static class UnbindSimListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public UnbindSimListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unbindSim(arg0) ;
        }
    }
    /**
     * Sends clicks on the mboundView1 image to the activity's back.
     */
    public static class BackListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public BackListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView20 to the activity's changeBind1.
     */
    public static class ChangeBind1ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public ChangeBind1ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeBind1(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView30 to the activity's bind4.
     */
    public static class Bind4ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public Bind4ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bind4(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView19 to the activity's unbindDevice.
     */
    public static class UnbindDeviceListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public UnbindDeviceListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unbindDevice(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView24 to the activity's changeBind2.
     */
    public static class ChangeBind2ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public ChangeBind2ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeBind2(arg0) ;
        }
    }
    /**
     * Sends clicks on prevButton to the activity's callOneWayVideo.
     */
    public static class CallOneWayVideoListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public CallOneWayVideoListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callOneWayVideo(arg0) ;
        }
    }
    /**
     * Sends clicks on nextButton to the activity's publishTask; that button is hidden unless
     * canPublish was true at the last full bind.
     */
    public static class PublishTaskListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public PublishTaskListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publishTask(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView18 to the activity's bind1.
     */
    public static class Bind1ListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public Bind1ListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bind1(arg0) ;
        }
    }
    /**
     * Sends clicks on mboundView27 to the activity's unbindCamera.
     */
    public static class UnbindCameraListenerImpl implements android.view.View.OnClickListener{
        private com.branemex.lift.ui.lift.record.BasicInfoActivity value;
        public UnbindCameraListenerImpl setValue(com.branemex.lift.ui.lift.record.BasicInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, as in every listener here.
            this.value.unbindCamera(arg0) ;
        }
    }
}
