/*
 * Lays out child views left to right and wraps to a new row when the next child plus its margins
 * would pass the inner width. Clicks select children in single or multiple mode. onMeasure sizes
 * the layout with the same wrapping rule that onLayout repeats to fill rows and rowHeights before
 * placing each child. Selection is tracked by child index, in checkedIndex for single choice and
 * checkedMap for multiple, and each child's selected state is set through setSelected.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流式布局，子View支持单选或多选
 */
public class CustomFlowLayout extends ViewGroup {

    /**
     * Child index of the single-mode selection, or -1 when nothing is selected; it is only a
     * position, so it refers to whatever child now sits at that index.
     */
    private int checkedIndex = -1;
    /**
     * Set and cleared inside one onClick; while it is true, any click handler returns without
     * acting.
     */
    private boolean selectLocked = false; // 锁定选择
    /**
     * Multi-mode selection, where key and value are the same child index; it is kept apart from
     * checkedIndex, so the two modes do not affect each other.
     */
    private Map<Integer, Integer> checkedMap; // 存储选中的索引
    /**
     * Rebuilt from scratch on every onLayout; index i lines up with rowHeights index i.
     */
    private List<List<View>> rows; // 存放每行的View
    private List<Integer> rowHeights; // 存放每行的高度

    public CustomFlowLayout(Context context) {
        this(context, null);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        checkedMap = new HashMap<>();
        rows = new ArrayList<>();
        rowHeights = new ArrayList<>();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Example with 300 px of inner width and children 120, 120 and 100 px wide including margins:
     * the first two share a row at 240, the third would make 340 so it starts a second row, and
     * the height is the sum of both rows' tallest child.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 当前行的宽和高
        int lineWidth = 0, lineHeight = 0;
        // 保存ViewGroup的宽和高
        int width = 0, height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 当前子View占用的宽高
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Closing a row adds its height and widens the result only if needed; a first child
            // wider than the whole row still starts a row and adds the empty row's height of 0.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight;

                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last row is never closed by the overflow test, so its width and height are added
            // here; with no children the loop is skipped and the content size stays 0.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // An EXACTLY spec is used as given; otherwise padding is added around the widest row and
        // the summed row heights.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Wraps children with the same rule as onMeasure but against the laid-out width, storing each
     * row's views and height before any child is positioned.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();

        int width = getWidth();
        // 记录当前行的所有View
        List<View> lineViews = new ArrayList<>();
        // 记录当前行的宽度、高度
        int lineWidth = 0, lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(lineHeight);
                rows.add(lineViews);

                lineViews = new ArrayList<>();
                lineWidth = 0;
                // The overflowing child opens the new row, so its full height with margins is the
                // starting height; if the very first child overflows, an empty row of height 0 is
                // stored ahead of it and shifts nothing.
                lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // The final row is still open when the loop ends and has to be stored here.
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowsCount = rows.size();
        for (int i = 0; i < rowsCount; i++) {
            List<View> lineList = rows.get(i);
            int lineHeight2 = rowHeights.get(i);
            for (int j = 0; j < lineList.size(); j++) {
                View child = lineList.get(j);
                // GONE children are not placed, but their measured widths were still counted when
                // the rows were split.
                if (child.getVisibility() == GONE)
                    continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin, ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(),
                        ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            top += lineHeight2;
        }
    }

    /**
     * The listener type fixes the mode per child; a single-mode click uses checkedIndex and a
     * multi-mode click uses checkedMap.
     */
    public void addItemView(View itemView, boolean isSingleSelection) {
        itemView.setOnClickListener(isSingleSelection ? new SingleSelectListener() : new MultiSelectListener());
        addView(itemView);
    }

    /**
     * Selecting the current index does nothing, -1 clears the selection, and any other index is
     * recorded even when no child exists there yet, because setChildSelected skips a missing view.
     */
    public void setSelectIndex(int selectIndex) {
        // 如果设置的选项为已选中的选项
        if (checkedIndex != -1 && selectIndex == checkedIndex) {
            return;
        }
        // 恢复旧的布局
        if (checkedIndex != -1) {
            setChildSelected(checkedIndex, false);
        }
        // 设置新的选中项
        if (selectIndex != -1) {
            setCheckedIndex(selectIndex);
        } else {
            checkedIndex = -1;
        }
    }

    public int getCheckedViewIndex() {
        return checkedIndex;
    }

    /**
     * Returns a new list, so callers cannot change checkedMap through it; the order follows the
     * HashMap's iteration, not the click order.
     */
    public List<Integer> getCheckedIndexList() {
        return new ArrayList<>(checkedMap.values());
    }

    private void setChildSelected(int selectIndex, boolean selected) {
        View view = getChildAt(selectIndex);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    private void setCheckedIndex(int selectIndex) {
        checkedIndex = selectIndex;
        setChildSelected(selectIndex, true);
    }

    /**
     * Clears the old child's selected state only when a different child is clicked; clicking the
     * selected child again leaves it selected.
     */
    private class SingleSelectListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (selectLocked) {
                return;
            }
            selectLocked = true;
            ViewGroup view = (ViewGroup) v.getParent();
            // The child's position in this layout is used as its identity, so indices change if
            // children are added or removed before it.
            int clickIndex = view.indexOfChild(v);
            if (checkedIndex != -1 && checkedIndex != clickIndex) {
                setChildSelected(checkedIndex, false);

            }
            setCheckedIndex(clickIndex);
            selectLocked = false;
        }
    }

    private class MultiSelectListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (selectLocked) {
                return;
            }
            selectLocked = true;
            ViewGroup view = (ViewGroup) v.getParent();
            int clickIndex = view.indexOfChild(v);
            // Each click toggles membership: a first click adds and selects the index, a second
            // removes and deselects it.
            if (checkedMap.containsKey(clickIndex)) {
                checkedMap.remove(clickIndex);
                setChildSelected(clickIndex, false);
            } else {
                checkedMap.put(clickIndex, clickIndex);
                setChildSelected(clickIndex, true);
            }
            selectLocked = false;
        }
    }
}
