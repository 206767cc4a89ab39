/*
 * Draws a vertical wheel of strings with the selected item centred and its neighbours shrinking
 * and fading with distance, and lets the user drag it. onTouchEvent adds the drag to scrollOffset.
 * Each time the drag passes half a row, it moves selectedIndex, or rotates the list when looping,
 * and subtracts a row so the picture stays continuous. On release and on attach, startSettle
 * schedules a 10 ms Timer task whose messages go to handler, which walks scrollOffset back to zero
 * and then reports the centred item to the OnSelectListener. Text sizes and the ready flag come
 * from onMeasure, so nothing is drawn before the first measure.
 */
package com.branemex.lift.ui.historytask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.branemex.lift.R;
import com.branemex.lift.help.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {
    private Context context;
    /**
     * Replaced in onMeasure by 16dp and 12dp in pixels. normalTextSize × 2.8 is also the row
     * spacing used by both drawing and touch handling.
     */
    private float selectedTextSize, normalTextSize;
    /**
     * Paint alpha range: text at the centre gets maxAlpha, and text a quarter of the view height
     * away or further gets minAlpha.
     */
    private float maxAlpha, minAlpha;
    private int viewWidth, viewHeight;
    private Paint selectedPaint, normalPaint;
    private OnSelectListener listener;
    private MessageTask scrollTask;
    private Timer timer;
    private float lastTouchY;
    /**
     * Vertical pixel shift of the whole wheel from rest, positive when dragged down. During a drag
     * it is kept within about half a row, and the handler brings it back to zero.
     */
    private float scrollOffset;

    private List<String> items;
    /**
     * Index into items of the centred entry. In loop mode dragging rotates the list instead of
     * moving this index.
     */
    private int selectedIndex;
    private boolean loop = false;
    /**
     * Set by onMeasure. onDraw draws nothing until then, because viewHeight and the text sizes are
     * not yet known.
     */
    private boolean ready = false;
    private boolean scrollEnabled = true;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        selectedTextSize = 80;
        normalTextSize = 40;
        maxAlpha = 255;
        minAlpha = 120;
        scrollOffset = 0;
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false while scrolling is off makes the view ignore the whole gesture, so
        // onTouchEvent is never reached.
        if (!scrollEnabled) return false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes recentring any leftover offset, e.g. after a detach cancelled a settle in
        // progress; startSettle recreates the Timer if it was cleared.
        startSettle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the periodic task and the timer thread so no more messages reach the handler after
        // the view leaves the window.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            drawWheel(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        selectedTextSize = DensityUtils.dp2px(context, 16f);
        normalTextSize = DensityUtils.dp2px(context, 12f);
        ready = true;
        invalidate();
    }

    /**
     * 绘制轮盘
     *
     * @param canvas 画布
     */
    private void drawWheel(Canvas canvas) {
        // 计算选中项偏差比
        float dt = computeScale(viewHeight / 4.0F, scrollOffset);
        // 选中项字号在normalTextSize~selectedTextSize之间变化
        float textSize = (selectedTextSize - normalTextSize) * dt + normalTextSize;
        // dt is 1 at rest and drops as the wheel is dragged. E.g. with viewHeight 400 and
        // scrollOffset 50, dt = 1 − (50/100)² = 0.75, so the size is three quarters of the way
        // from normal to selected.
        selectedPaint.setTextSize(textSize);
        // 选中项透明度由minAlpha~maxAlpha变大
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * dt + minAlpha));
        // 选中项的圆心坐标
        float circleX = (float) (viewWidth / 2.0);
        float circleY = (float) (viewHeight / 2.0 + scrollOffset);
        // 计算绘制区域的坐标（居中）
        Paint.FontMetricsInt fm = selectedPaint.getFontMetricsInt();
        // Shifts the baseline by the midpoint of the font's top (negative) and bottom, so the
        // text's vertical centre lands on circleY.
        float baseline = (float) (circleY - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(items.get(selectedIndex), circleX, baseline, selectedPaint);

        // 圆心上方的值
        int i = 1;
        // Draws every item above the selection, even those far off screen; each one is
        // items[selectedIndex − i].
        while ((selectedIndex - i) >= 0) {
            drawItem(canvas, i, -1);
            i++;
        }
        // 圆心下方的值
        i = 1;
        while ((selectedIndex + i) < items.size()) {
            drawItem(canvas, i, 1);
            i++;
        }
    }

    /**
     * 绘制非选中项
     *
     * @param canvas   画布
     * @param position 与选中项的间隔
     * @param flag     方向（1表示下方，-1表示上方）
     */
    private void drawItem(Canvas canvas, int position, int flag) {
        // Distance from the view centre: position rows of normalTextSize × 2.8, plus the drag
        // offset in this item's direction, so baseY is always viewHeight/2 + flag × rows +
        // scrollOffset. E.g. with 100.8 px rows, position 1 above and offset 20 give itemDis 80.8
        // and baseY = centre − 80.8.
        float itemDis = normalTextSize * 2.8F * position + scrollOffset * flag;
        float dt = computeScale(viewHeight / 4.0F, itemDis);
        // 设置尺寸
        float textSize = (selectedTextSize - normalTextSize) * dt + normalTextSize;
        normalPaint.setTextSize(textSize);
        // 设置透明度
        normalPaint.setAlpha((int) ((maxAlpha - minAlpha) * dt + minAlpha));
        float baseY = (float) (viewHeight / 2.0 + flag * itemDis);
        Paint.FontMetricsInt fm1 = normalPaint.getFontMetricsInt();
        float baseline2 = (float) (baseY - (fm1.bottom / 2.0 + fm1.top / 2.0));
        canvas.drawText(items.get(selectedIndex + flag * position), (float) (viewWidth / 2.0), baseline2, normalPaint);
    }

    /**
     * 对滚轮方式进行处理
     *
     * @param event 滚轮事件类型
     * @return true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the finger movement since the last event; every path below updates
                // lastTouchY so each move is counted once.
                scrollOffset += (event.getY() - lastTouchY);
                // 下滚到有一段距离时，修改选中值
                if (scrollOffset > normalTextSize * 2.8F / 2.0F) {
                    // 已滚到头
                    if (!loop && selectedIndex == 0) {
                        // At the first item without looping the offset keeps growing while the
                        // selection stays; the settle animation pulls it back after release.
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }

                    // 选项下索引变化
                    if (!loop) {
                        selectedIndex--;
                    }
                    // In loop mode the index is kept and the last item moves to the front instead,
                    // so the previous item slides into selectedIndex and the list never runs out.
                    shiftLastToFront();
                    // Subtracting one row keeps the picture continuous. E.g. normalTextSize 36
                    // gives 100.8 px rows, so an offset of 60 (past the 50.4 threshold) becomes
                    // −40.8 with the previous item now centred.
                    scrollOffset = scrollOffset - normalTextSize * 2.8F;
                } else if (scrollOffset < normalTextSize * -2.8F / 2.0F) {
                    // 已滚到底
                    if (selectedIndex == items.size() - 1) {
                        // At the last item the offset is left to grow; this check applies whether
                        // or not loop is set.
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }

                    // 选项下索引变化
                    if (!loop) {
                        selectedIndex++;
                    }
                    shiftFirstToEnd();
                    // Mirror of the downward case: one row is added back after moving to the next
                    // item.
                    scrollOffset = scrollOffset + normalTextSize * 2.8F;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Release starts the animation that recentres the wheel and then notifies the
                // listener.
                startSettle();
                break;
        }
        return true;
    }

    /**
     * 开始计算选中项
     */
    private void startSettle() {
        // 最小偏差按0处理
        if (Math.abs(scrollOffset) < 0.0001) {
            // An offset this small counts as centred: it is zeroed with no animation, so the
            // listener is not called.
            scrollOffset = 0;
            return;
        }
        // Cancels any running settle so that only one task drives the handler.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new MessageTask(handler);
        if (timer == null) {
            timer = new Timer();
        }
        // Runs at once and then every 10 ms; each run posts one message that moves the wheel by up
        // to 10 px.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * 选中回调
     */
    public abstract interface OnSelectListener {
        public void onSelect(String text);
    }

    /**
     * 设置循环选择
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> items) {
        // Keeps the list passed in, not a copy; in loop mode dragging and setSelected rotate it in
        // place. The initial selection is a quarter of the way in, e.g. index 3 for 12 items.
        this.items = items;
        selectedIndex = items.size() / 4;
        invalidate();
    }

    /**
     * 设置是否可以滚动
     * @param scrollEnabled true or false
     */
    public void setCanScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // In loop mode the list is rotated so the requested item ends at index size/2, with items
        // on both sides. E.g. with 12 items, setSelected(2) gives distance 6 − 2 = 4, so four
        // last-to-front shifts put the original item 2 at index 6, and selectedIndex is 6.
        if (loop) {
            int distance = (items.size() / 2 - selectedIndex);
            if (distance  < 0) {
                for (int i=0; i<-distance; i++) {
                    shiftFirstToEnd();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i=0; i<distance; i++) {
                    shiftLastToFront();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String selectedItem) {
        // Selects the first equal entry; if none matches, nothing changes.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(selectedItem)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // startSettle also creates the Timer lazily, because onDetachedFromWindow clears it.
        timer = new Timer();
        items = new ArrayList<String>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.blue));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.lightBlue));
    }

    private void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * Rotations happen only in loop mode; otherwise the list order is fixed and only selectedIndex
     * moves.
     */
    private void shiftFirstToEnd() {
        if (loop) {
            String string = items.get(0);
            items.remove(0);
            items.add(string);
        }
    }

    private void shiftLastToFront() {
        if (loop) {
            String string = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, string);
        }
    }

    /**
     * 选中项回调结果
     */
    private void notifySelected() {
        if (listener != null) listener.onSelect(items.get(selectedIndex));
    }

    /**
     * Returns 1 − (numeritor/denominator)², floored at 0. It is 1 at the centre and 0 at a
     * distance of one denominator (a quarter of the view height) or more in either direction.
     */
    private float computeScale(float denominator, float numeritor) {
        float s = (float) (1.0 - Math.pow(numeritor / denominator, 2));
        return s < 0 ? 0 : s;
    }

    /**
     * 回弹动画消息处理器
     */
    private Handler handler = new Handler() {
        // Timer messages are handled on the thread that created this Handler with the view, so
        // scrollOffset and invalidate are only touched there.
        @Override
        public void handleMessage(Message msg) {
            // Within 10 px the wheel snaps to centre, stops the task and reports the item.
            // notifySelected runs only while a task is set, so a second queued message does not
            // report twice.
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // Steps 10 px toward zero using the offset's sign, e.g. 35 → 25 → 15 → 5, after
                // which the snap above applies.
                scrollOffset -= (scrollOffset / (Math.abs(scrollOffset)) * 10);
            }
            invalidate();
        }
    };

    class MessageTask extends TimerTask {
        Handler handler;

        public MessageTask(Handler handler) {
            super();
            this.handler = handler;
        }

        public void run() {
            // Runs on the Timer thread and only posts an empty message; all state changes happen
            // in handleMessage.
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
