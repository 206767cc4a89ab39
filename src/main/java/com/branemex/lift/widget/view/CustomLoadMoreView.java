/*
 * Reuses the parent footer unchanged except that isLoadEndGone returns true, hiding the end state.
 */
package com.branemex.lift.widget.view;

/**
 * 加载更多视图：到底后不再显示底部栏（列表本身可下拉刷新）。
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public boolean isLoadEndGone() {
        return true;
    }
}
