/*
 * Callback pair: captureSuccess receives a taken photo, recordSuccess a video's url together with
 * its first-frame bitmap.
 */
package com.branemex.lift.widget.cameraView.listener;

import android.graphics.Bitmap;

/**
 * Results of JCameraView: a photo, or a recorded video with its first frame.
 */
public interface CaptureListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
