/*
 * MVP base activity that holds a presenter of a BasePresenter subtype. On destroy it releases the
 * presenter, cancelling its subscriptions, and then drops the reference.
 */
package com.branemex.lift.base;

/**
 * @package: com.branemex.lift.base
 */
//MVP 模式，View、Presenter层的基类Activity
public abstract class PBaseActivity<P extends BasePresenter> extends BaseActivity {
    //Activity 交给Presenter 处理
    public P presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subclasses assign the presenter themselves. The null check covers activities that never
        // did.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }
}
