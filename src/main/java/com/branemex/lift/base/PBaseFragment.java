/*
 * MVP base fragment that holds a presenter. In onDestroy, not onDestroyView, it releases the
 * presenter, cancelling its subscriptions, and then drops the reference.
 */
package com.branemex.lift.base;

/**
 * @package: com.branemex.lift.base
 */
//MVP 模式，View、Presenter层的基类fragment
public abstract class PBaseFragment<P extends BasePresenter> extends BaseFragment {

    public P presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }
}
