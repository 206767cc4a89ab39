/*
 * Shows the account details kept in preferences and runs the avatar change. onActivityResult takes
 * the captured or picked image; uploadImage sends a gallery file to centralApi; updateAvatar
 * records the URL with apiService, then saves, shows and broadcasts it. The progress dialog opened
 * at the start of either path stays up across both calls and is closed only by their success or
 * error handlers. The phone field is refreshed on every resume, so edits made on the phone screen
 * appear here.
 */
package com.branemex.lift.ui.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityAccountInfoBinding;
import com.branemex.lift.dialog.SelectPhotoDialog;
import com.branemex.lift.help.utils.FileUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.app.PrivacyActivity;
import com.coder.zzq.smartshow.toast.g_2;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Account info: the cached name, position, phone and avatar. The avatar is changed through
 * SelectPhotoDialog (camera 101: CameraActivity has uploaded it already; gallery 102: uploaded
 * here), then set with updateAvatar, stored as "userImage" and posted as UpdateUserImage.
 */
public class AccountInfoActivity extends BaseActivity {

    private ActivityAccountInfoBinding binding;

    /**
     * userName and position are plain strings, so the layout only sees the values present when the
     * binding is set up.
     */
    public String userName;
    public String position;
    public ObservableField<String> phone = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initViews() {
        // Both are read before setContentView so the binding finds them filled.
        userName = PrefsUtils.getString(this, "userName");
        position = PrefsUtils.getString(this, "position");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        binding.setActivity(this);
        binding.avatarImage.setImageURI(Uri.parse(PrefsUtils.getString(this, "userImage")));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each return, so a number changed in ModifyPhoneNumberActivity shows here.
        phone.set(PrefsUtils.getString(this, "phone"));
    }

    public void changeUserImage(View view) {
        new SelectPhotoDialog(this, getExternalFilesDir(Environment.DIRECTORY_PICTURES)).show();
    }

    public void modifyPassword(View view) {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    public void modifyPhoneNumber(View view) {
        startActivity(new Intent(this, ModifyPhoneNumberActivity.class));
    }

    public void privacy(View view) {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns before any dialog is shown.
        if (resultCode != RESULT_OK || data == null) return;
        // The camera path already holds an uploaded URL in the imageUrl extra, so only the account
        // record is changed.
        if (requestCode == 101) {
            showProgressDialog();
            updateAvatar(data.getStringExtra("imageUrl"));
        } else if (requestCode == 102 && data.getData() != null) {
            File photoFile = FileUtils.createImageFile(this);
            try {
                Bitmap picture = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                FileUtils.saveBitmap(picture, photoFile.getPath(), 100);
            } catch (IOException e) {
                e.printStackTrace();
                g_2.a("读取图片失败");
                return;
            }
            uploadImage(photoFile);
        }
    }

    /**
     * Sends the file as the multipart form part named image. On success the returned URL goes to
     * updateAvatar, which closes the dialog; on failure this method closes the dialog itself.
     */
    private void uploadImage(File photoFile) {
        showProgressDialog();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*; charset=utf-8"), photoFile);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("image", photoFile.getName(), fileBody);
        centralApi.uploadImage(builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(String imageUrl) {
                        updateAvatar(imageUrl);
                    }

                    @Override
                    protected void showError(String errMsg, int errorResId) {
                        dismissProgressDialog();
                        g_2.a("上传失败");
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    /**
     * Saves the URL for the account. Success stores it as userImage, shows it and posts
     * UpdateUserImage; an error shows the server message. The dialog opened by either caller is
     * closed in both cases.
     */
    private void updateAvatar(String imageUrl) {
        apiService.updateAvatar(imageUrl)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        dismissProgressDialog();
                        // The preference is written before the event is posted, so a subscriber
                        // that reads userImage gets the new URL.
                        PrefsUtils.putString2(AccountInfoActivity.this, "userImage", imageUrl);
                        binding.avatarImage.setImageURI(Uri.parse(imageUrl));
                        EventBus.getDefault().post(new HLEvent.UpdateUserImage(imageUrl));
                        g_2.b("修改头像成功");
                    }

                    @Override
                    protected void showError(String errMsg, int errorResId) {
                        dismissProgressDialog();
                        g_2.a(errMsg);
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }
}
