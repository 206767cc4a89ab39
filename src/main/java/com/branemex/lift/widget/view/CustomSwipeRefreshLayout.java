/*
 * A SwipeRefreshLayout that stops intercepting a move once the finger has travelled far enough
 * sideways from where it went down, so horizontal gestures reach the children.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 左右滑动时不拦截事件
 */

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    private float lastTouchX;
    private int touchSlop;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchX is only set on ACTION_DOWN, so this measures total sideways travel;
                // with a touch slop of 16, any move beyond 76 px returns false.
                float x = ev.getX();
                // 左右滑动 不拦截
                if (Math.abs(x - lastTouchX) > 60 + touchSlop)
                    return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
