/*
 * Shows MonitorData readings (temperature, door open time, rope tension, voltage, rotation and
 * pressure) in seven TextViews, with the voltage written to two of them. setMonitorData observes
 * the object in slot 0, onFieldChange turns each reported property change into one dirty bit, and
 * executeBindings reads and sets only the texts whose bits are set. Bit 0 (new or wholly changed
 * object) and bit 7 (invalidate all) are part of every mask, so either one refreshes every text.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;
import com.branemex.lift.ui.lift.record.MonitorData;

public class ViewRunning2BindingImpl extends ViewRunning2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The seven frames get array indices 8 to 14 by resource id; the root and the seven texts
        // use indices 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_one, 8);
        sViewsWithIds.put(R.id.frame_two, 9);
        sViewsWithIds.put(R.id.frame_three, 10);
        sViewsWithIds.put(R.id.frame_four, 11);
        sViewsWithIds.put(R.id.frame_five, 12);
        sViewsWithIds.put(R.id.frame_six, 13);
        sViewsWithIds.put(R.id.frame_seven, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;

    public ViewRunning2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewRunning2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the MonitorData object.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask below, so it alone makes every text be set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setMonitorData((com.branemex.lift.ui.lift.record.MonitorData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMonitorData(@Nullable MonitorData MonitorData) {
        // Registering before storing moves the slot 0 observer to the new object; with null the
        // old registration is just dropped.
        updateRegistration(0, MonitorData);
        this.monitorData = MonitorData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMonitorDataChanged((MonitorData) object, fieldId);
        }
        return false;
    }

    private boolean onMonitorDataChanged(MonitorData MonitorData, int fieldId) {
        // Field id 0 means the whole object changed and takes bit 0x1, which every per-view mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the bind set fresh bits and
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rotationMonitorDataEmptyStringMonitorDataRotation = null;
        java.lang.String voltageMonitorDataEmptyStringMonitorDataVoltage = null;
        java.lang.String pressureMonitorDataEmptyStringMonitorDataPressure = null;
        java.lang.String openTimeMonitorDataEmptyStringMonitorDataOpenTime = null;
        java.lang.String ropeTensionMonitorDataEmptyStringMonitorDataRopeTension = null;
        com.branemex.lift.ui.lift.record.MonitorData monitorData = this.monitorData;
        java.lang.String temperatureMonitorDataEmptyStringMonitorDataTemperature = null;

        if (((dirtyFlags & 0xffL) != 0)) {
            // Each mask is its own property bit plus 0x1 and 0x80. For example, flags of 0x10 pass
            // only 0x91, so only the voltage is read. A null monitorData yields null for every
            // value that is read.
            if ((dirtyFlags & 0x83L) != 0) {
                    temperatureMonitorDataEmptyStringMonitorDataTemperature = ((monitorData) != null) ? monitorData.getTemperature() : null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    pressureMonitorDataEmptyStringMonitorDataPressure = ((monitorData) != null) ? monitorData.getPressure() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    voltageMonitorDataEmptyStringMonitorDataVoltage = ((monitorData) != null) ? monitorData.getVoltage() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    rotationMonitorDataEmptyStringMonitorDataRotation = ((monitorData) != null) ? monitorData.getRotation() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    openTimeMonitorDataEmptyStringMonitorDataOpenTime = ((monitorData) != null) ? monitorData.getOpenTime() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    ropeTensionMonitorDataEmptyStringMonitorDataRopeTension = ((monitorData) != null) ? monitorData.getRopeTension() : null;
            }
        }
        // Setters reuse the same masks as the reads, so a view is written only with a value read
        // in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, pressureMonitorDataEmptyStringMonitorDataPressure);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // the voltage is shown in two places
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, voltageMonitorDataEmptyStringMonitorDataVoltage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, voltageMonitorDataEmptyStringMonitorDataVoltage);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, temperatureMonitorDataEmptyStringMonitorDataTemperature);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, openTimeMonitorDataEmptyStringMonitorDataOpenTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, rotationMonitorDataEmptyStringMonitorDataRotation);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, ropeTensionMonitorDataEmptyStringMonitorDataRopeTension);
        }
    }
    // dirty flag: bit 0 monitorData, bits 1-6 its bound properties, bit 7 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
