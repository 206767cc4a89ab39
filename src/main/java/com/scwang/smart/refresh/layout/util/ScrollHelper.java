/*
 * Holds an interpolator with a decelerating or spring curve, plus static helpers that convert
 * between dp and pixels, measure a detached view, fling or scroll lists, and decide whether a
 * touch point lies over content that can still scroll. canScrollUpAt and canScrollDownAt walk the
 * view tree from a root toward the deepest child under the point. hitTestChild shifts the point
 * into each child's coordinates, and the walk shifts it back on return. Children whose srl_tag is
 * "fixed" or a fixed-top/fixed-bottom variant end the walk with false.
 */
package com.scwang.smart.refresh.layout.util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.kernel.R;

/**
 * 滚动助手
 */
public class ScrollHelper  implements Interpolator {

    public static int MODE_SPRING = 0;//弹簧效果
    public static int MODE_DECELERATE = 1;//越来越慢

    private int mode;

    private static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 将像素转换为dp
     *
     * @param pxValue 像素
     * @return dp值
     */
    public static float pxToDp(int pxValue) {
        return pxValue / density;
    }

    /**
     * 将dp转换为像素
     *
     * @param dpValue dp值
     * @return 像素值
     */
    public static int dpToPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive input to the nearest pixel: with density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Scales the spring curve so that its value at t = 1 (x = 8 inside springCurve) becomes 1.
     */
    private static final float normalizer = 1f / springCurve(1f);
    /**
     * Whatever small gap remains after that scaling at t = 1; getInterpolation adds it to positive
     * results so the end lands on 1.
     */
    private static final float offset = 1f - normalizer * springCurve(1f);
    private static float springCurve(float x) {
        // Input t in 0..1 is stretched to 0..8; one branch covers x below 1 and the other rises
        // toward a limit as x grows.
        x *= 8f;
        return x < 1f ? x - (1 - (float)Math.exp(-x)) : 0.36787945f + (1 - (float)Math.exp(1f - x)) * 0.63212055f;
    }
    @Override
    public float getInterpolation(float t) {
        // Quadratic ease-out: the result is 1 - (t-1)², so t = 0.5 gives 0.75 and t = 1 gives
        // exactly 1.
        if (mode == MODE_DECELERATE) {
            t -= 1.0f;
            return 1.0f - t * t;
        } else {
            // Any mode other than MODE_DECELERATE takes the scaled spring curve; a zero result at
            // t = 0 is returned without the offset.
            float r = normalizer * springCurve(t);
            return r > 0 ? r + offset : r;
        }
    }

    public ScrollHelper(int mode) {
        this.mode = mode;
    }

    //<editor-fold desc="View计算">
    /**
     * 测量控件的高度
     */
    public static int measureHeight(@NonNull View view) {

        int height;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The parent spec passed is 0 with no padding, so the width spec depends only on
        // params.width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);

        // wrap_content时child的MeasureSpec UNSPECIFIED
        int childHeightSpec = params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Only a positive params.height is measured exactly; 0, MATCH_PARENT and WRAP_CONTENT all
        // measure unbounded, so the result is the view's preferred height.
        view.measure(childWidthSpec, childHeightSpec);
        height = view.getMeasuredHeight();

        return height;
    }

    /**
     * 按速度Fling可滚动的View
     *
     * @param scrollableView 可滚动的View
     * @param velocity       速度
     */
    public static void fling(View scrollableView, int velocity) {
        // Dispatches on the concrete type, and other types are left untouched; an AbsListView
        // flings only from Lollipop on, and RecyclerView and WebView get an x velocity of 0.
        if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocity);
        } else if (scrollableView instanceof AbsListView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((AbsListView) scrollableView).fling(velocity);
            }
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocity);
        } else if (scrollableView instanceof NestedScrollView) {
            ((NestedScrollView) scrollableView).fling(velocity);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocity);
        }
    }

    /**
     * 滚动列表
     *
     * @param absListView 要滚动的列表
     * @param y           Y轴方向的滚动距离
     */
    public static void scrollListBy(@NonNull AbsListView absListView, int y) {
        // From KitKat the platform scrollListBy is used; older ListViews emulate it by re-placing
        // the first visible row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            absListView.scrollListBy(y);
        } else if (absListView instanceof ListView) {
            int index = absListView.getFirstVisiblePosition();
            if (index == -1) {
                return;
            }
            View firstVisibleChild = absListView.getChildAt(0);
            if (firstVisibleChild != null) {
                // Moving that row's top up by y scrolls the list by y: a row at top -20 with y =
                // 50 is placed at -70.
                y = firstVisibleChild.getTop() - y;
                ((ListView) absListView).setSelectionFromTop(index, y);
            }
        } else {
            absListView.smoothScrollBy(y, 0);
        }
    }
    //</editor-fold>

    //<editor-fold desc="可滚动View识别">
    /**
     * 是否是真实的内容视图
     */
    public static boolean isContentView(View content) {
        // Excludes refresh components, then accepts known scrollers and also paging or
        // nested-scrolling containers that may wrap one.
        return !(content instanceof RefreshComponent)//刷新视图
                && (ScrollHelper.isScrollableView(content) //知名可滚动
                || content instanceof ViewPager//或者容器视图
                || content instanceof NestedScrollingParent);//或者容器视图
    }

    /**
     * 判断是否是可滚动的View
     */
    public static boolean isScrollableView(View view) {
        return !(view instanceof RefreshComponent)//刷新视图
                && (view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild);
    }

    public static boolean canScrollUpAt(@NonNull View view, PointF point) {
        // Returns false once a visible view on the touched path can still scroll toward its top;
        // true means none can.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF tmpPoint = new PointF();
            // Children are tried from last to first, so the one drawn on top wins, and only the
            // first hit is followed.
            while (count > 0) {
                View child = viewGroup.getChildAt(--count);
                if (hitTestChild(viewGroup, child, point.x, point.y, tmpPoint)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    // The point is moved into child coordinates for the recursion and shifted back
                    // afterwards, so one PointF serves every level.
                    point.offset(tmpPoint.x, tmpPoint.y);
                    boolean contains = canScrollUpAt(child, point);
                    point.offset(-tmpPoint.x, -tmpPoint.y);
                    return contains;
                }
            }
        }
        return true;
    }

    public static boolean canScrollDownAt(@NonNull View view, PointF point, boolean isIdle) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike canScrollUpAt, the walk does not descend into a recognised scrollable view.
        if (view instanceof ViewGroup && point != null && !isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF tmpPoint = new PointF();
            while (count > 0) {
                View child = viewGroup.getChildAt(--count);
                if (hitTestChild(viewGroup, child, point.x, point.y, tmpPoint)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    point.offset(tmpPoint.x, tmpPoint.y);
                    boolean contains = canScrollDownAt(child, point, isIdle);
                    point.offset(-tmpPoint.x, -tmpPoint.y);
                    return contains;
                }
            }
        }
        // When nothing under the point can scroll down, the answer is true while idle; otherwise
        // it is true only if this view can scroll up, so content shorter than the view gives
        // false.
        return isIdle || view.canScrollVertically(-1);
    }

    public static boolean hitTestChild(@NonNull View viewGroup, @NonNull View child, float x, float y, PointF point) {
        if(child.getVisibility() != View.VISIBLE ) return false;
        float[] localXY = new float[]{x,y};
        // Parent-space point to child-local: x = 100, parent scrollX 0 and child left 40 give 60,
        // which is inside if it is less than the child's width.
        localXY[0] += viewGroup.getScrollX() - child.getLeft();
        localXY[1] += viewGroup.getScrollY() - child.getTop();

        boolean iscontains = localXY[0] >= 0 && localXY[1] >= 0 && localXY[0] < child.getWidth() && localXY[1] < child.getHeight();
        if(iscontains && point != null){
            // Stores the shift (parent scroll minus child position) that callers add to the point
            // before recursing.
            point.set(localXY[0] - x, localXY[1] - y);
        }
        return iscontains;
    }
    //</editor-fold>
}
