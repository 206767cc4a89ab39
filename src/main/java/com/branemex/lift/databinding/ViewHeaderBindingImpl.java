/*
 * Binds the included title bar. Each setter stores its variable, sets its own dirty bit and
 * requests a rebind, and executeBindings updates only the views whose bit, or the all bit, is set.
 * spaceHeight becomes the height of spaceView, title becomes the text of titleText, and
 * baseActivity becomes the target of back-button clicks through one reused BackListener. The three
 * variables are independent, so setting the title alone leaves the space and the listener
 * untouched.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branemex.lift.BR;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.ViewBindings;

/**
 * Binds the included title bar: the space takes spaceHeight pixels, the text shows title and the
 * back button calls baseActivity.back.
 */
public class ViewHeaderBindingImpl extends ViewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is reached through its binding tag, so no id lookup table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View spaceView;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView titleText;
    // click listeners
    private BackListener backListener;
    /* flag mapping: 0x1 spaceHeight, 0x2 title, 0x4 baseActivity, 0x8 all */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, space, back button and title, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; values arrive only through the three setters.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView = (View) bindings[1];
        this.spaceView.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // BR.statusBarHeight feeds setSpaceHeight, and the value is unboxed from Integer, so it
        // must be a non-null Integer. BR.title needs a String or null, and BR.view a BaseActivity
        // or null.
        if (BR.statusBarHeight == variableId) {
            setSpaceHeight((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.view == variableId) {
            setBaseActivity((BaseActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSpaceHeight(int spaceHeight) {
        this.spaceHeight = spaceHeight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setBaseActivity(@Nullable BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the spaceHeight bit 0x1 plus the all bit 0x8. After setTitle alone the flags are
        // 0x2, so 0x2 & 0x9 is 0 and the space is not touched, while 0x2 & 0xa is non-zero and the
        // title is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // Changing the height on the existing params keeps the other layout settings.
            // setLayoutParams is called so the new height takes effect through a fresh layout
            // pass.
            ViewGroup.LayoutParams params = spaceView.getLayoutParams();
            params.height = spaceHeight;
            spaceView.setLayoutParams(params);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null title clears the text.
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BaseActivity activity = baseActivity;
            // A null activity yields a null listener through the outer check, since setValue here
            // returns the listener even for null. Otherwise the one cached BackListener is
            // retargeted.
            ViewBindings.setDebouncedClickListener(backButton, activity == null ? null
                    : (backListener == null ? (backListener = new BackListener()) : backListener).setValue(activity));
        }
    }

    /**
     * Forwards clicks to BaseActivity.back.
     */
    public static class BackListener implements View.OnClickListener {
        private BaseActivity value;

        public BackListener setValue(BaseActivity value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is whatever the last bind passed in, and executeBindings never attaches this
            // listener with a null activity.
            this.value.back(arg0);
        }
    }
}
