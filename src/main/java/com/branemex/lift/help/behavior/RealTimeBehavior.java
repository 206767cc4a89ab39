/*
 * A CoordinatorLayout behavior for a NestedScrollView that ties it to the sibling view whose id is
 * amap. Vertical nested scrolls move that sibling through its translationY. Each time the sibling
 * moves, the scroll view is repositioned under the sibling's bottom edge, and the sibling is
 * scaled and faded. Positive dy is taken in onNestedPreScroll until the sibling has risen by its
 * height minus computeOffset. Negative leftover scroll in onNestedScroll lowers it back toward
 * zero. layoutDependsOn must match the sibling first, because it stores the weak reference that
 * every other callback reads through getDependentView.
 */
package com.branemex.lift.help.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.branemex.lift.help.R;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class RealTimeBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {
    /**
     * Set only in layoutDependsOn. getDependentView reads it without a null check, so the scroll
     * and change callbacks need layoutDependsOn to have matched a view already.
     */
    private WeakReference<View> dependentRef;
    private Scroller scroller;
    private Context context;
    public RealTimeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        this.context = context;
    }

    /**
     * Returns the screen height minus the current height of the scroll view's first child. That
     * child must be a ConstraintLayout or the cast throws. Example: a 2000 px screen with 1200 px
     * of content gives 800.
     */
    private float computeOffset(NestedScrollView child) {
        ConstraintLayout cl = (ConstraintLayout) child.getChildAt(0);
        int contentMinHeight = cl.getBottom() - cl.getTop();

        int offset = ScreenUtils.getScreenHeight(context) - contentMinHeight - DensityUtils.dp2px(context, 0);
        return offset;
    }

    private View getDependentView() {
        return dependentRef.get();
    }

    /**
     * 处理未消耗的滑动距离
     */
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        // Positive leftovers, which are further upward scrolling the content could not absorb, are
        // ignored. Only negative leftovers move the sibling, and these appear once the scroll view
        // has reached its top.
        if (dyUnconsumed > 0) {

            return;
        }

        // 底部view当前位置
        View dependentView = getDependentView();
        // dyUnconsumed is negative here, so subtracting it lowers the sibling. Example:
        // translationY -300 and dyUnconsumed -50 give -250. A result of 0 or more is dropped
        // rather than clamped, so the sibling can stop just short of 0.
        float currTransY = dependentView.getTranslationY() - dyUnconsumed;

        if (currTransY < 0) {
            dependentView.setTranslationY(currTransY);

        }
    }

    /**
     * 滑动之前
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed) {

        // Downward scrolls (negative dy) go to the scroll view first. Only positive dy is
        // intercepted before the scroll view scrolls.
        if (dy < 0) {

            return;
        }
        // 底部view当前位置
        View dependentView = getDependentView();

        float currTransY = dependentView.getTranslationY() - dy;

        // The upper limit is -(height - offset). Example: height 1000 and offset 800 give a limit
        // of -200. Moving from -180 with dy 30 would reach -210, so the whole step is rejected and
        // nothing is consumed. The scroll view then scrolls by the full dy.
        if (currTransY > -(dependentView.getHeight()-computeOffset(child))) {
            dependentView.setTranslationY(currTransY);
            // 已消耗
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Stops any running Scroller animation as soon as a new nested scroll is accepted.
        scroller.abortAnimation();
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, int layoutDirection) {

        // Only a MATCH_PARENT child is placed here. It gets the full parent width and a height of
        // the parent height minus computeOffset, which reads the first child's current bounds.
        // Returning true tells CoordinatorLayout not to lay the child out itself.
        if (((CoordinatorLayout.LayoutParams)child.getLayoutParams()).height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - computeOffset(child)));

            return true;
        }

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, @NonNull View dependency) {

        // The match is by view id. Each matching call replaces the stored reference with the view
        // passed in.
        if (dependency.getId() == R.id.amap) {
            dependentRef = new WeakReference<>(dependency);
            return true;
        }
        return false;

    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, @NonNull View dependency) {
        Resources r = getDependentView().getResources();

        // 根据底部view的位移计算显示比例
        float progress = 1 - Math.abs((dependency.getTranslationY()-DensityUtils.dp2px(context,48)) / dependency.getHeight());


        // scrollview顶部的位置
        float top = dependency.getHeight()+dependency.getTranslationY();


        // top is the sibling's bottom edge after its translation, so the scroll view follows it.
        // Example: height 1000 and translationY -200 move the child down by 800.
        child.setTranslationY(top);

        // 底部背景的缩放效果
        float scaleFactor = 1 - progress;
        // progress is 1 - |(translationY - 48dp) / height|, and the scale is 1 + 0.4 * (1 -
        // progress). Example: if 48dp is 144 px, height is 1000 and translationY is -200, then
        // progress = 1 - 0.344 = 0.656. That gives a scale of about 1.138 and an alpha of 0.656.
        float scalePercent = 1f + 0.4f * scaleFactor;
        dependency.setScaleX(scalePercent);
        dependency.setScaleY(scalePercent);
        // 透明度变化
        dependency.setAlpha(progress);


        // Returning true reports that the child's position changed.
        return true;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Accepts any nested scroll whose axes include vertical, even if a horizontal axis is also
        // set.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
