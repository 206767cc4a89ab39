/*
 * A bottom, full-width dialog offering to pick an image from the gallery or take one with
 * CameraActivity. Its layout is bound through data binding with the dialog as the layout variable
 * so the public click handlers can be reached. Each handler dismisses first, then starts an
 * activity for result with request code 102 for picking or 101 for the camera. The request goes
 * through the activity or the fragment depending on hostType, so the result returns to that host's
 * onActivityResult.
 */
package com.branemex.lift.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branemex.lift.databinding.DialogSelectPhotoBinding;
import com.branemex.lift.ui.app.CameraActivity;

import java.io.File;

public class SelectPhotoDialog extends AppCompatDialog {

    private Activity activity;
    private Fragment fragment;

    /**
     * A value of 1 routes requests through the activity; any other value routes them through the
     * fragment.
     */
    private int hostType = 1;

    public SelectPhotoDialog(Activity activity, File outputDirectory) {
        super(activity, 2131821362);
        this.activity = activity;
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821357);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the default display's full pixel width, so the dialog spans the screen at
        // the bottom.
        params.width = displayMetrics.widthPixels;
        window.setAttributes(params);
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(activity, CameraActivity.class);
        if (hostType == 1) {
            activity.startActivityForResult(cameraIntent, 101);
        } else {
            fragment.startActivityForResult(cameraIntent, 101);
        }
    }


    public void onPickPhotoClick(View view) {
        dismiss();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");

        if (hostType == 1) {
            activity.startActivityForResult(intent, 102);
        } else {
            fragment.startActivityForResult(intent, 102);
        }
    }

    public void onTakePhotoClick(View view) {
        dismiss();
        launchCamera();
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectPhotoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558491, null, false);
        setContentView(binding.getRoot());
        binding.setSelectPhotoDialog(this);
        applyWindowLayout();
    }

}
