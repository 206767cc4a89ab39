/*
 * Handles the result of the camera and storage permission request made from WBProgramActivity.
 * When all permissions are granted, it opens CameraActivity with watermarking on, passes the
 * activity's liftInfo extra through, and uses request code 10, which onActivityResult checks for.
 * Otherwise it only shows a short toast.
 */
package com.branemex.lift.ui.task.wb;

import android.content.Intent;
import android.widget.Toast;

import com.branemex.lift.ui.app.CameraActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

class CameraPermissionCallback implements RequestCallback {
    final WBProgramActivity activity;

    CameraPermissionCallback(WBProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("isAddWaterMark", true);
            intent.putExtra("liftInfo", activity.getIntent().getStringExtra("liftInfo"));
            activity.startActivityForResult(intent, 10);
        } else {
            Toast.makeText(activity.context, "权限被拒绝", Toast.LENGTH_SHORT).show();
        }
    }
}
