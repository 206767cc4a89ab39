/*
 * Activity subclass whose three overrides, for the layout id, view setup and data setup, each
 * throw kotlin's NotImplementedError instead of returning a value or setting anything up.
 */
package com.branemex.lift.ui.historytask;

import com.branemex.lift.base.BaseActivity;

import kotlin.NotImplementedError;

public final class HistoryTaskActivitya extends BaseActivity {
    @Override
    protected int getLayoutId() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    protected void initViews() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    protected void initData() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
