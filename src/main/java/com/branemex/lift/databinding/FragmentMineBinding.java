/*
 * Abstract binding base for the mine-fragment layout. It holds the views it is given plus the
 * bindable MineFragment variable, and leaves setFragment to FragmentMineBindingImpl, which stores
 * the fragment and rebinds.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.ui.app.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * FragmentMineBindingImpl writes this field in setFragment, notifies variable id 91, and reads
     * it at the start of each bind pass.
     */
    @Bindable
    protected MineFragment fragment;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentMineBindingImpl passes 3. The views are kept exactly as passed.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView avatarView
            , TextView nameView
            , TextView phoneView
            , TextView balanceView
            , SwipeRefreshLayout refreshLayout
            , TextView levelView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.balanceView = balanceView;
        this.refreshLayout = refreshLayout;
        this.levelView = levelView;
        this.divider = divider;
    }

    public abstract void setFragment(@Nullable MineFragment fragment);
}
