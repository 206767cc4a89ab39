/*
 * Shows a bitmap that the user can pan with one finger, pinch-zoom with two, or draw lines on.
 * onTouchEvent sets a status that onDraw switches on. Touch handling only updates shared state
 * (offsetX/offsetY, scale, scaleStep, the pinch center and the scribble points) and then calls
 * invalidate, and the draw helpers rebuild the Matrix from that state. setImageBitmap must run
 * first, since onDraw does nothing while sourceBitmap is null; the fit pass also reads viewWidth
 * and viewHeight, which onLayout sets.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.branemex.lift.R;

public class EditImageView extends AppCompatImageView {
    /**
     * Reused across draws and reset by each helper; scribble mode draws with whatever matrix the
     * previous draw left.
     */
    private Matrix matrix = new Matrix();
    /**
     * Mutable ARGB_8888 copy that scribbles are painted into; the pan and zoom paths draw this
     * bitmap, so lines show there.
     */
    private Bitmap drawBitmap;
    /**
     * Drawn by the fit pass, which therefore shows the image without scribbles; its size also
     * drives the zoom math.
     */
    private Bitmap sourceBitmap;
    private Paint paint;

    // 滑动距离
    private float deltaX, deltaY;

    // 坐标偏移量
    private float offsetX, offsetY;

    // 当前缩放比例
    private float scale;

    // 缩放比例变化量
    private float scaleStep;

    // 最小缩放比例
    private float minScale;

    // 初始显示时的缩放比例，最大可放大到它的4倍
    private float maxScale;

    // 上一次两指之间的距离
    private double lastDistance;

    // View的宽高
    private int viewWidth, viewHeight;

    // 图片的宽高
    private float imageWidth, imageHeight;

    // 上一次手指点击的位置
    private float lastX = -1f, lastY = -1f;

    /**
     * Midpoint of the two fingers, used by drawScaled as the point that stays still while zooming.
     */
    private float pinchCenterX, pinchCenterY;

    /**
     * The constants are private, so setImageStatus callers pass the raw values 1 to 5; ZOOM_OUT is
     * chosen when the fingers spread and the image grows.
     */
    private static final int STATUS_FITCENTER = 1; // 加载图片后适合中心点显示
    private static final int STATUS_ZOOM_OUT = 2; // 放大– 2
    private static final int STATUS_ZOOM_IN = 3; // 缩小– 3
    private static final int STATUS_MOVE = 4; // 移动– 4
    private static final int STATUS_SCRIBBLE = 5; // 画线– 5

    /**
     * Switched to MOVE or a ZOOM state by touch, except while in SCRIBBLE, which only
     * setImageStatus can set or leave.
     */
    private int imageStatus;

    // 涂鸦前画笔位置
    private float prevScribbleX = 0, prevScribbleY = 0;
    // 当前画笔位置
    private float scribbleX = 0, scribbleY = 0;

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
        imageStatus = STATUS_FITCENTER;
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.orange_FF6F21));
        paint.setStrokeWidth(5f);
    }

    public void setImageStatus(int status) {
        imageStatus = status;
    }


    /**
     * maxScale is set to the fit scale here, so zoom is capped at 4 times it. Example: a 400x300
     * bitmap in a 1000x800 view has the smaller width ratio (2.5 < 2.67), so scale = 2.5 and
     * dy = (800 - 750) / 2 = 25.
     */
    private void drawFitImage(Canvas canvas) {
        if (sourceBitmap != null) {
            matrix.reset();
            int bitmapWidth = sourceBitmap.getWidth();
            int bitmapHeight = sourceBitmap.getHeight();
            // 图片的宽或高大于View时不缩放，只计算最小缩放比例
            if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {
                // An oversized bitmap is drawn unscaled from the top-left, and minScale fits the
                // dimension that overflows more; for example, 2000x1000 in a 1000x800 view gives
                // minScale = 1000 / 2000 = 0.5.
                if (bitmapWidth - viewWidth > bitmapHeight - viewHeight) {
                    minScale = (float) viewWidth / ((float) bitmapWidth * 1f);
                } else {
                    minScale = (float) viewHeight / ((float) bitmapHeight * 1f);
                }
                scale = 1f;
            } else {// 图片小于View时，按放大比例较小的一边放大并居中
                // Compares viewWidth/bitmapWidth with viewHeight/bitmapHeight by cross-multiplying
                // in long, which avoids both division and int overflow.
                if ((long) viewWidth * bitmapHeight < (long) viewHeight * bitmapWidth) {
                    // minScale is the inverse of the fit ratio here: 400 / 1000 = 0.4 in the
                    // Javadoc example.
                    minScale = ((float) bitmapWidth * 1f) / (float) viewWidth;
                    scale = (float) viewWidth / (float) bitmapWidth;
                    matrix.postScale(scale, scale);
                    float dy = (viewHeight - (bitmapHeight * scale)) / 2;
                    matrix.postTranslate(0, dy);
                    offsetY = dy;
                } else {
                    minScale = ((float) bitmapHeight * 1f) / (float) viewHeight;
                    scale = (float) viewHeight / (float) bitmapHeight;
                    matrix.postScale(scale, scale);
                    float dx = (viewWidth - (bitmapWidth * scale)) / 2;
                    matrix.postTranslate(dx, 0);
                    offsetX = dx;
                }
            }
            maxScale = scale;
            imageWidth = bitmapWidth;
            imageHeight = bitmapHeight;
            //在画布上绘制图片
            canvas.drawBitmap(sourceBitmap, matrix, null);
        }
    }

    /**
     * Only pointers 0 and 1 are read, so the caller must have exactly two pointers down.
     */
    private void calcMidPoint(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        pinchCenterX = (x1 + x2) / 2f;
        pinchCenterY = (y1 + y2) / 2f;
    }


    // 求两个触点之间的距离
    private double calcSpacing(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(x * x + y * y);
    }


    /**
     * Pure pan redraw: the matrix is rebuilt from the scale and offsets that onTouchEvent already
     * moved and bounds-checked.
     */
    private void drawDragged(Canvas canvas) {
        matrix.reset();
        float dx = offsetX;
        float dy = offsetY;
        matrix.postScale(scale, scale);
        matrix.postTranslate(dx, dy);
        offsetX = dx;
        offsetY = dy;
        canvas.drawBitmap(drawBitmap, matrix, null);
    }

    /**
     * Keeps the pinch center fixed: new offset = old offset * step + center * (1 - step). With
     * offsetX -100, center 500 and step 1.2, tx = -120 - 100 = -220, and the image pixel that sat
     * under x = 500 still lands at 500.
     */
    private void drawScaled(Canvas canvas) {
        matrix.reset();
        matrix.postScale(scale, scale);

        float twidth = scale * sourceBitmap.getWidth();
        float theight = scale * sourceBitmap.getHeight();
        float tx = 0, ty = 0;
        // 缩放前的宽度小于View宽度
        if (imageWidth < viewWidth) {
            tx = (viewWidth - twidth) / 2;
        } else {// 缩放前的宽度不小于View宽度
            tx = offsetX * scaleStep + pinchCenterX * (1f - scaleStep);
            // Clamping keeps the left edge from leaving a gap and the right edge aligned with the
            // view once the image is wider than it.
            if (tx > 0) {
                tx = 0;
            } else if (viewWidth - tx > twidth) { // 超出ImageView右侧
                tx = viewWidth - twidth;
            }
        }

        // 缩放前的高度小于View高度
        if (imageHeight < viewHeight) {
            ty = (viewHeight - theight) / 2;
        } else {
            ty = offsetY * scaleStep + pinchCenterY * (1f - scaleStep);
            if (ty > 0) {
                ty = 0;
            } else if (viewHeight - ty > theight) { // 超出ImageView底部
                ty = (viewHeight - theight);
            }
        }
        matrix.postTranslate(tx, ty);
        offsetX = tx;
        offsetY = ty;
        // The scaled size is stored for the next zoom step and for the pan bounds in onTouchEvent.
        imageWidth = twidth;
        imageHeight = theight;
        canvas.drawBitmap(drawBitmap, matrix, null);
    }

    /**
     * Draws one segment, from the previous point to the current one, in bitmap pixel coordinates
     * onto drawBitmap. It then advances the previous point, so a run of moves builds a continuous
     * stroke. It returns the same drawBitmap instance.
     */
    public Bitmap drawScribble() {
        float left = prevScribbleX;
        float top = prevScribbleY;
        float right = scribbleX;
        float bottom = scribbleY;
        Canvas canvas = new Canvas(drawBitmap);
        canvas.drawLine(left, top, right, bottom, paint);
        prevScribbleX = scribbleX;
        prevScribbleY = scribbleY;

        return drawBitmap;
    }


    public void onScribbleEnd() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This local shadows the drawBitmap field.
        Bitmap drawBitmap;
        if (sourceBitmap != null) {
            switch (imageStatus) {
                case STATUS_FITCENTER:
                    drawFitImage(canvas);
                    drawBitmap = sourceBitmap;
                    canvas.drawBitmap(drawBitmap, matrix, null);
                    break;
                case STATUS_ZOOM_OUT:
                case STATUS_ZOOM_IN:
                    drawScaled(canvas);
                    break;
                case STATUS_MOVE:
                    drawDragged(canvas);
                    break;
                case STATUS_SCRIBBLE:
                    drawBitmap = drawScribble();
                    canvas.drawBitmap(drawBitmap, matrix, null);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Sizes are refreshed only when the bounds change; the fit pass and pan bounds read
            // these values.
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    /**
     * At the fit scale the parent may intercept touches; at any other scale interception is
     * blocked so the parent does not take over a pan or pinch. The method always returns true and
     * so consumes every event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 判断是否滑动父View
        if (maxScale == scale) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            // CANCEL runs through the same path as MOVE.
            case MotionEvent.ACTION_MOVE:
                // 画线
                if (imageStatus == STATUS_SCRIBBLE) {
                    //减offset扣去左上角距离，再除以当前的scale，即为真实坐标
                    scribbleX = (event.getX() - offsetX) / scale;
                    scribbleY = (event.getY() - offsetY) / scale;
                    invalidate();
                }
                // 单点操作  图片移动
                else if (event.getPointerCount() == 1) {
                    float xx = event.getX(0);
                    float yy = event.getY(0);
                    // The first move after a reset seeds the last position, so the first delta is
                    // 0 and the image does not jump.
                    if (lastX == -1f && lastY == -1f) {
                        lastX = xx;
                        lastY = yy;
                    }
                    imageStatus = STATUS_MOVE;

                    deltaX = xx - lastX;
                    deltaY = yy - lastY;
                    // 左右越界时不移动
                    if (offsetX + deltaX > 0
                            || (viewWidth - (offsetX + deltaX)) > imageWidth) {
                        // The whole step is dropped rather than clamped. For example, with
                        // viewWidth 1000, imageWidth 1500, offsetX -400 and deltaX -200, the gap
                        // test gives 1600 > 1500 and the image stays put.
                        deltaX = 0;
                    }
                    // 上下越界时不移动
                    if (offsetY + deltaY > 0
                            || (viewHeight - (offsetY + deltaY)) > imageHeight) {
                        deltaY = 0;
                    }
                    offsetX += deltaX;
                    offsetY += deltaY;
                    invalidate();
                    lastX = xx;
                    lastY = yy;

                } else if (event.getPointerCount() == 2) { // 多点操作
                    calcMidPoint(event);
                    double distance = calcSpacing(event);
                    // 计算出缩放操作
                    if (distance > lastDistance) {
                        imageStatus = STATUS_ZOOM_OUT; // 放大
                    } else {
                        imageStatus = STATUS_ZOOM_IN; // 缩小
                    }
                    // 最小缩小到minScale，最大放大到maxScale的4倍
                    if ((imageStatus == STATUS_ZOOM_OUT && scale < maxScale * 4f)
                            || (imageStatus == STATUS_ZOOM_IN && scale > minScale)) {
                        // 缩放变化量为两次两指间距之比
                        scaleStep = (float) (distance / lastDistance);
                        // The step is the ratio of finger spacings, so going from 200 to 240 px
                        // multiplies scale by 1.2 before clamping.
                        scale *= scaleStep;
                        // 最大放大到maxScale的4倍
                        if (scale > maxScale * 4f) {
                            scale = maxScale * 4f;
                        }
                        // 最小缩小到minScale
                        else if (scale < minScale) { // 缩小操作结束时，当前缩放值若小于最小缩放值，恢复到最小缩放值
                            scale = minScale;
                        }
                        invalidate();
                        lastDistance = distance;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() != 2) {
                    break;
                }
                // The pointer count already includes the finger that just landed, so 2 means the
                // pinch is starting; storing the spacing makes the first ratio relative to this
                // moment.
                lastDistance = calcSpacing(event);
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                if (event.getPointerCount() != 2) {
                    break;
                }
                // The count still includes the lifting finger, so 2 means one finger remains;
                // resetting lastX/lastY keeps that finger from causing a jump.
                lastX = -1f;
                lastY = -1f;
                break;
            }
            case MotionEvent.ACTION_UP:
                if (imageStatus == STATUS_SCRIBBLE) {
                    onScribbleEnd();
                    break;
                }
                // In scribble mode the last pan position is left unchanged.
                lastX = -1f;
                lastY = -1f;
                break;
            case MotionEvent.ACTION_DOWN: {
                // 手指触碰的屏幕位置，减去偏移坐标，除以放大倍数，为真实坐标
                prevScribbleX = (event.getX() - offsetX) / scale;
                prevScribbleY = (event.getY() - offsetY) / scale;
            }
            break;
        }
        return true;
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        // super.setImageBitmap is not called, so all drawing goes through onDraw; drawBitmap is a
        // mutable ARGB_8888 copy so the scribble Canvas can write into it.
        sourceBitmap = Bitmap.createBitmap(bm);
        drawBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }
}
