/*
 * Shows six text values from a MonitorData object (status, door status, speed, direction, load and
 * floor) in six TextViews. setMonitorData registers the object as observed slot 0, and a property
 * change arriving through onFieldChange sets one dirty bit per property. executeBindings then
 * reads and sets only the texts whose bits are set. Bit 0 (a new or wholly changed object) and bit
 * 7 (invalidate all) are part of every mask, so either one refreshes all six texts.
 */
package com.branemex.lift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.R;
import com.branemex.lift.ui.lift.record.MonitorData;

public class ViewRunning1BindingImpl extends ViewRunning1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six frames get array indices 7 to 12 by resource id; the root and the six texts use
        // indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_one, 7);
        sViewsWithIds.put(R.id.frame_two, 8);
        sViewsWithIds.put(R.id.frame_three, 9);
        sViewsWithIds.put(R.id.frame_four, 10);
        sViewsWithIds.put(R.id.frame_five, 11);
        sViewsWithIds.put(R.id.frame_six, 12);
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

    public ViewRunning1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewRunning1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the MonitorData object.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in the 0xff gate and in every per-view mask, so it alone forces all six
            // texts to be set.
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
        // Registering before storing moves the slot 0 observer from the old object to the new one;
        // with null the old registration is just dropped.
        updateRegistration(0, MonitorData);
        this.monitorData = MonitorData;
        synchronized (this) {
            // Bit 0x1 is in every per-view mask, so a new object refreshes all six texts.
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
        // Field id 0 means the whole object changed, so it takes the same bit as setMonitorData.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 84) {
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
            // Snapshot and clear under the lock, so changes made during the bind set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusMonitorDataGetStatus = null;
        java.lang.String doorStatusMonitorData = null;
        java.lang.String loadMonitorData = null;
        java.lang.String directionMonitorData = null;
        com.branemex.lift.ui.lift.record.MonitorData monitorData = this.monitorData;
        java.lang.String floorMonitorData = null;
        java.lang.String speedMonitorData = null;

        if (((dirtyFlags & 0xffL) != 0)) {
            // Each mask is its own property bit plus 0x1 and 0x80. For example, with only speed
            // changed the flags are 0x8: 0x8 & 0x91 is 0, so direction is skipped, while 0x8 &
            // 0x89 is non-zero.
            if ((dirtyFlags & 0x91L) != 0 && monitorData != null) {
                directionMonitorData = monitorData.getDirection();
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // Unlike the other texts, the load is formatted even when monitorData is null,
                // with null passed as the argument.
                java.lang.String load = ((monitorData) != null) ? monitorData.getLoad() : null;
                // the load is shown through a format string resource
                loadMonitorData = java.lang.String.format(this.textView5.getResources().getString(2131755072), load);
            }
            if ((dirtyFlags & 0xc1L) != 0 && monitorData != null) {
                floorMonitorData = monitorData.getFloor();
            }
            if ((dirtyFlags & 0x83L) != 0 && monitorData != null) {
                statusMonitorDataGetStatus = monitorData.getStatus();
            }
            if ((dirtyFlags & 0x85L) != 0 && monitorData != null) {
                doorStatusMonitorData = monitorData.getDoorStatus();
            }
            if ((dirtyFlags & 0x89L) != 0 && monitorData != null) {
                speedMonitorData = monitorData.getSpeed();
            }
        }
        // The setters repeat the masks used for reading, so a text is written only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, statusMonitorDataGetStatus);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, doorStatusMonitorData);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, speedMonitorData);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, directionMonitorData);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, loadMonitorData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, floorMonitorData);
        }
    }
    // dirty flag: bit 0 monitorData, bits 1-6 its bound properties, bit 7 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
