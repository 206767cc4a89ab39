// Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView (not served): the footer that shows
// the load-more state of a BaseQuickAdapter. A subclass builds the footer view and names its
// loading, fail and end child views; the footer shows the one of the current state.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** The footer view, holding the three views named by the ids below. */
    public abstract View createView(ViewGroup parent);

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** true: no footer once the end is reached */
    public boolean isLoadEndGone() {
        return false;
    }

    public void convert(View footer) {
        // STATUS_DEFAULT shows the loading view here, unlike BaseRecyclerViewAdapterHelper 2.x,
        // whose convert hides the loading, fail and end views all three in the default state.
        show(footer, getLoadingViewId(), loadMoreStatus == STATUS_LOADING || loadMoreStatus == STATUS_DEFAULT);
        show(footer, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        show(footer, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void show(View footer, int id, boolean visible) {
        View view = footer.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The view that, clicked in the fail state, retries. */
    public View failView(View footer) {
        return footer.findViewById(getLoadFailViewId());
    }
}
