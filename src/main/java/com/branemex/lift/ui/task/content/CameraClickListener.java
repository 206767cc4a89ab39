/*
 * Asks for camera and storage permissions on click. If all are granted, it opens CameraActivity to
 * take a watermarked photo labelled with the model's project name; if not, it only shows a short
 * toast.
 */
package com.branemex.lift.ui.task.content;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.branemex.lift.ui.app.CameraActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

class CameraClickListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    CameraClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
                        if (granted) {
                            Intent intent = new Intent(activity, CameraActivity.class);
                            intent.putExtra("isAddWaterMark", true);
                            intent.putExtra("liftInfo", activity.model.getProjectName());
                            intent.putExtra("action", 1);
                            // The photo comes back to the activity's onActivityResult under
                            // request code 10, so any result handler there has to check this same
                            // value.
                            activity.startActivityForResult(intent, 10);
                        } else {
                            Toast.makeText(activity.context, "权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
