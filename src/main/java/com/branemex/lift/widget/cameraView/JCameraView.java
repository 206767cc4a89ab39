/*
 * The constructor builds all child views in code: a full-size SurfaceView, a round shutter, a back
 * label and a tip text. The camera follows the surface callbacks and the host's onResume and
 * onPause calls, and camera is null whenever it is closed. capture takes one JPEG at a time,
 * decodes it, rotates it into a mutable copy and optionally draws the watermark. It then passes
 * the Bitmap to the capture listener.
 */
package com.branemex.lift.widget.cameraView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.widget.cameraView.listener.CaptureListener;
import com.branemex.lift.widget.cameraView.listener.LeftClickListener;

import java.io.IOException;
import java.util.Date;

/**
 * 拍照控件: preview of the back camera with a shutter, a back button on its left and a tip above.
 * The camera opens when the preview surface is created and is released in onPause or when the
 * surface goes. A photo is turned upright and, with setAddWaterMark(true), stamped at its bottom
 * left with the lift info (when set) and the time it was taken, then handed to captureSuccess.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "JCameraView";

    private final SurfaceView surfaceView;
    private final TextView tipView;
    /**
     * Null whenever the camera is closed; capture and releaseCamera both check it.
     */
    private Camera camera;
    /**
     * Sensor orientation of camera 0, used for both the preview and the photo rotation.
     */
    private int cameraOrientation;
    /**
     * True from takePicture until its callback, so repeated shutter taps start only one capture;
     * releaseCamera resets it.
     */
    private boolean capturing;
    private boolean addWaterMark;
    private String liftInfo;
    private CaptureListener captureListener;
    private LeftClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The shutter and back buttons share the 72 dp size and the 40 dp bottom margin, so they
        // sit on one line.
        int size = DensityUtils.dp2px(context, 72);
        int bottom = DensityUtils.dp2px(context, 40);
        TextView shutter = new TextView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke(DensityUtils.dp2px(context, 6), Color.LTGRAY);
        shutter.setBackground(circle);
        shutter.setOnClickListener(v -> capture());
        LayoutParams shutterParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutterParams.bottomMargin = bottom;
        addView(shutter, shutterParams);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        LayoutParams backParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.START);
        backParams.bottomMargin = bottom;
        // Half a button width from the left edge.
        backParams.leftMargin = size / 2;
        addView(back, backParams);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 40 + 72 + 12 = 124 dp up from the bottom, which puts the tip 12 dp above the top of the
        // shutter.
        tipParams.bottomMargin = bottom + size + DensityUtils.dp2px(context, 12);
        addView(tipView, tipParams);
    }

    public void setAddWaterMark(boolean addWaterMark) {
        this.addWaterMark = addWaterMark;
    }

    public void setLiftInfo(String liftInfo) {
        this.liftInfo = liftInfo;
    }

    /**
     * CameraActivity asks for 257 (0x101): photos only. That is the one mode this view offers, so
     * nothing changes here and recordSuccess is never called.
     */
    public void setFeatures(int features) {
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setJCameraLisenter(CaptureListener listener) {
        this.captureListener = listener;
    }

    public void setLeftClickListener(LeftClickListener listener) {
        this.leftClickListener = listener;
    }

    /**
     * Reopens after onPause only while the surface is still valid; if the surface was destroyed,
     * surfaceCreated opens the camera when it returns.
     */
    public void onResume() {
        if (camera == null && surfaceView.getHolder().getSurface().isValid()) {
            openCamera(surfaceView.getHolder());
        }
    }

    public void onPause() {
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            cameraOrientation = info.orientation;
            camera = Camera.open(0);
            camera.setDisplayOrientation(cameraOrientation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            releaseCamera();
        }
    }

    /**
     * The preview stops before release. capturing is reset so that a capture cut short by closing
     * does not block later ones.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            capturing = false;
        }
    }

    private void capture() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> {
            // takePicture stops the preview: restart it so another photo can be taken
            cam.startPreview();
            // capturing is cleared before the photo is processed, so the next capture may begin
            // while this one is being rotated and stamped.
            capturing = false;
            Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Data that cannot be decoded is logged and dropped; the listener is not called.
            if (photo == null) {
                Log.e(TAG, "picture could not be decoded");
                return;
            }
            // With orientation 90, a 4000 x 3000 sensor image comes out 3000 x 4000, upright like
            // the preview.
            photo = rotate(photo, cameraOrientation);
            if (addWaterMark) {
                drawWaterMark(photo);
            }
            if (captureListener != null) {
                captureListener.captureSuccess(photo);
            }
        });
    }

    /**
     * Always returns a mutable ARGB_8888 copy, even at 0 degrees. BitmapFactory gives an immutable
     * bitmap, and the Canvas in drawWaterMark needs a mutable one.
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
                .copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * 水印: lift info over the time, white with a dark shadow, text size 1/25 of the photo width.
     */
    private void drawWaterMark(Bitmap photo) {
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // For a photo 3000 px wide, the text is 120 px high. The time's baseline sits 120 px above
        // the bottom and 120 px from the left, and the lift info's baseline is 180 px higher.
        float textSize = photo.getWidth() / 25f;
        paint.setTextSize(textSize);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float x = textSize;
        float y = photo.getHeight() - textSize;
        // The time comes from new Date() in the picture callback, after the shutter fires.
        canvas.drawText(DateTimeUtils.formatDate(DateTimeUtils.fullDateTimeFormat, new Date()), x, y, paint);
        // Without lift info, only the time line is drawn.
        if (liftInfo != null) {
            canvas.drawText(liftInfo, x, y - textSize * 1.5f, paint);
        }
    }
}
