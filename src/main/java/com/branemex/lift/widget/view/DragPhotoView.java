/*
 * Image view that turns touch into a drag-to-dismiss gesture. onTouchEvent records the press and
 * turns downward movement past the touch slop into translateX/translateY and a shrinking scale.
 * onDraw applies these to the canvas before the image itself draws, so touch handling and drawing
 * share those fields. On release the view calls the tap listener or the exit listener, or resets.
 * prepareExit switches onDraw to a fixed minScale transform that ignores the drag offsets.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 【该类的作用】可下拉退出的大图：a tap reports onTap; dragging down moves the photo with the finger
 * and shrinks it towards minScale. Let go more than a quarter of the view height down and it
 * reports onExit, otherwise the photo springs back. prepareExit then shows the whole view at
 * minScale from its top-left corner, so the caller can move it onto the thumbnail.
 */
public class DragPhotoView extends AppCompatImageView {

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        /**
         * translateX/Y: how far the photo was dragged; w/h: the view's size, all in px.
         */
        void onExit(DragPhotoView view, float translateX, float translateY, float w, float h);
    }

    private OnTapListener tapListener;
    private OnExitListener exitListener;
    /**
     * Distance in px a finger must move down before a press counts as a drag, read once from the
     * system settings for this context.
     */
    private final int touchSlop;
    private float minScale = 0.5f;
    private float scale = 1;
    private float translateX, translateY;
    private float downX, downY;
    /**
     * exiting is only ever set, never cleared, so once prepareExit has run the view keeps drawing
     * at minScale.
     */
    private boolean dragging, exiting;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void prepareExit() {
        exiting = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // only a downward move starts a drag; once dragging, the photo follows the finger
                if (dragging || dy > touchSlop) {
                    dragging = true;
                    // Sideways movement is never checked against the slop, so once dragging has
                    // started the photo follows the finger horizontally too.
                    translateX = event.getX() - downX;
                    translateY = dy;
                    // Scale falls linearly with the downward distance: on an 800 px tall view, dy
                    // 200 gives 1 - 200/800 = 0.75, and from dy 400 on the 0.5 default floor
                    // holds; an upward finger clamps dy at 0 and gives scale 1.
                    scale = Math.max(minScale, 1 - Math.max(dy, 0) / getHeight());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press that never passed the slop downward counts as a tap, even if it moved
                // sideways or up.
                if (!dragging) {
                    if (tapListener != null) {
                        tapListener.onTap(this);
                    }
                } else if (translateY > getHeight() / 4f && exitListener != null) {
                    // Reached only for a drag past a quarter of the height, e.g. more than 200 px
                    // on an 800 px view; translate and scale are kept so the photo stays where the
                    // finger left it while the listener takes over.
                    dragging = false;
                    exitListener.onExit(this, translateX, translateY, getWidth(), getHeight());
                } else {
                    // Short drags, and any drag when no exit listener is set, return to the
                    // unscaled, unshifted position.
                    reset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the following MOVE and UP events
        // coming to this view, which the tap and drag logic needs.
        return true;
    }

    private void reset() {
        dragging = false;
        translateX = 0;
        translateY = 0;
        scale = 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Exit drawing scales about the origin, so the image shrinks towards the top-left corner
        // and the drag offsets are dropped.
        if (exiting) {
            canvas.scale(minScale, minScale);
        } else {
            canvas.translate(translateX, translateY);
            // Drag drawing shifts by the finger offset first, then scales about the view centre,
            // so the photo shrinks in place around where it was dragged.
            canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
