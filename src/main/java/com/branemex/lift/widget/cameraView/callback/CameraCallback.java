/*
 * Declares the callbacks a camera view reports through: saved and ready images, mode and page
 * changes, and touch-driven zoom and exposure.
 */
package com.branemex.lift.widget.cameraView.callback;

import android.graphics.Bitmap;

public interface CameraCallback {
    void onImageSaved(Bitmap preview, String path);

    void onImageReady(Bitmap bitmap, boolean isFromLocal);

    void onModeChanged(int key);

    boolean onTouchMove(float nextZoom, float nextExposureBias);

    void onPageChanged(int newPage);
}
