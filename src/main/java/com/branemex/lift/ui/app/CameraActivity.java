/*
 * Photo capture screen: the camera view takes a picture, the bitmap is written to a file created
 * at start-up, that file is uploaded as multipart form data, and the returned image URL is sent
 * back to the caller as the activity result. The caller's intent decides whether a watermark is
 * applied and supplies the lift info text given to the camera view.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.utils.FileUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.widget.cameraView.JCameraView;
import com.branemex.lift.widget.cameraView.listener.CaptureListener;
import com.branemex.lift.widget.cameraView.listener.LeftClickListener;

import java.io.File;

import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class CameraActivity extends BaseActivity {

    private JCameraView cameraView;
    private boolean addWaterMark;
    /**
     * Created once in initViews; each capture writes to this same file before it is uploaded.
     */
    private File photoFile;
    /**
     * While false, onResume leaves the camera view untouched.
     */
    private boolean needRestartCamera = false;

    private void uploadPhoto() {
        showProgressDialog();
        String mediumType = "image/*; charset=utf-8";
        MediaType MEDIA_TYPE_PNG = MediaType.parse(mediumType);
        // The file is sent as the form part "image" under its own file name, with an image media
        // type.
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, photoFile);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("image", photoFile.getName(), fileBody);
        MultipartBody requestBody = builder.build();
        centralApi.uploadImage(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void showError(String errorMessage, int code) {
                        dismissProgressDialog();
                        Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(String imageUrl) {
                        //结果返回
                        Intent intent = getIntent();
                        // Success reuses the launching intent, adds the URL under "imageUrl" and
                        // returns it with RESULT_OK before closing.
                        intent.putExtra("imageUrl", imageUrl);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initData() {
        // The camera view's left button closes the activity without setting a result.
        cameraView.setLeftClickListener(new LeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        // The watermark flag defaults to false when the caller does not send "isAddWaterMark".
        addWaterMark = getIntent().getBooleanExtra("isAddWaterMark", false);
        cameraView = findViewById(R.id.jcameraview);
        cameraView.setAddWaterMark(addWaterMark);
        cameraView.setLiftInfo(getIntent().getStringExtra("liftInfo"));
        cameraView.setFeatures(257);
        cameraView.setTip("轻触拍照");
        photoFile = FileUtils.createImageFile(this);
        cameraView.setJCameraLisenter(new CaptureListener() {
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {

            }

            @Override
            public void captureSuccess(Bitmap picture) {
                //获取图片bitmap
                FileUtils.saveBitmap(picture, photoFile.getPath(), 100);
                //上传图片
                uploadPhoto();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the activity always pauses the camera view as well.
        cameraView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRestartCamera) {
            cameraView.onResume();
        }
    }

}
