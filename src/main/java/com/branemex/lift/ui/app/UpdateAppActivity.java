/*
 * Downloads a new APK and hands it to the system installer. updateState drives the single button.
 * In state 0, updateApp starts the download if installing is allowed, or else opens the
 * unknown-sources settings screen with request code 104, and onActivityResult retries once
 * permission is present. downloadListener turns byte counts into a percentage, and progressHandler
 * applies it to the bar. On completion the listener launches installApk and relabels the button;
 * onDestroy disposes the downloader.
 */
package com.branemex.lift.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.Update;
import com.branemex.lift.download.ProgressListener;
import com.branemex.lift.help.DownloadManager;
import com.branemex.lift.help.InstallPermissionUtils;
import com.branemex.lift.help.utils.SpanUtils;
import com.branemex.lift.network.ServerUrl;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.io.File;

public class UpdateAppActivity extends BaseActivity {

    private DownloadManager downloader;
    private QMUIProgressBar progressBar;
    private int progress;
    private File apkFile;
    /**
     * These public fields are read by the data-bound layout.
     */
    public String targetVersionText;
    public String updateInformation;
    public ObservableField<String> buttonText = new ObservableField<>("应用下载");
    public SpannableStringBuilder permissionTip;
    /**
     * 0 means idle or failed, 2 means downloading and 1 means downloaded. updateApp has no case
     * for 2, so taps during a download do nothing.
     */
    private int updateState;
    public boolean hasInstallPermission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_app;
    }

    @Override
    protected void initViews() {
        Update binding = DataBindingUtil.setContentView(this, R.layout.activity_update_app);
        binding.setActivity(this);
        progressBar = binding.progressBar;
        targetVersionText = String.format("待更新App版本：%s", getIntent().getStringExtra("targetVersion"));
        String tempInformation = getIntent().getStringExtra("updateInformation");
        if (tempInformation != null) {
            // "@" marks line breaks in the update notes, so "a@b" shows as two lines.
            updateInformation = tempInformation.replace("@", "\n");
        }
        // Read once here and refreshed only in onActivityResult.
        hasInstallPermission = InstallPermissionUtils.hasInstallPermission(this);
        // Each styling call follows the segment it highlights: accent color, size 16 and bold for
        // the three key phrases.
        SpanUtils spanUtils = new SpanUtils(this);
        spanUtils.append("请在");
        spanUtils.append("应用内安装其他应用");
        spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        spanUtils.setFontSize(16, true);
        spanUtils.setBold();
        spanUtils.append("处\n将");
        spanUtils.append("护梯使者");
        spanUtils.setBold();
        spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        spanUtils.setFontSize(16, true);
        spanUtils.append("设置为");
        spanUtils.append("允许");
        spanUtils.setBold();
        spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        spanUtils.setFontSize(16, true);
        permissionTip = spanUtils.create();
    }

    private void startDownload() {
        updateState = 2;
        buttonText.set("下载中，请勿退出");
        apkFile = new File(getExternalFilesDir("app"), "hutishizhe.apk");
        downloader = DownloadManager.getInstance(downloadListener);
        // Progress, errors and completion arrive through downloadListener.
        downloader.download(ServerUrl.of("https://company.example/site/resource/files/hutishizhe.apk"), apkFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CANCELED return is handled, and the grant is then checked again rather
        // than taken from the result.
        if (requestCode == 104) {
            //权限回调
            if (resultCode == Activity.RESULT_CANCELED) {
                hasInstallPermission = InstallPermissionUtils.hasInstallPermission(this);
                if (hasInstallPermission) {
                    startDownload();
                } else {
                    com.coder.zzq.smartshow.toast.g_2.a("授权失败");
                }
            }
        }
    }

    /**
     * The message content is ignored; each message just copies the latest progress value into the
     * bar on the handler's thread.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            progressBar.setProgress(progress);
            return false;
        }
    });

    private ProgressListener downloadListener = new ProgressListener() {
        @Override
        public void onProgress(long loadedSize, long all, boolean ready) {
            // For example, 512 of 2048 bytes gives 0.25 × 100, so progress is 25.
            progress = (int) ((((float) loadedSize) / ((float) all)) * 100);
            progressHandler.sendEmptyMessage(100);
        }

        @Override
        public void onError(String error) {
            //更新失败
            updateState = 0;
            buttonText.set("应用下载");
        }

        @Override
        public void complete() {
            //更新成功
            installApk();
            buttonText.set("安装");
            updateState = 1;
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // downloader stays null if no download was ever started.
        if (downloader != null) {
            downloader.dispose();
        }
        super.onDestroy();
    }

    public void updateApp(View view) {
        switch (updateState) {
            case 0:
                //检测权限，没有就开启权限界面
                if (hasInstallPermission) {
                    startDownload();
                } else {
                    // With no install permission on releases before O, a tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The package URI opens this app's own entry in the unknown-sources
                        // settings.
                        Uri selfPackageUri = Uri.parse("package:" + "com.branemex.lift");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, selfPackageUri);
                        startActivityForResult(intent, 104);
                    }
                }
                break;
            case 1:
                //下载成功后安装
                installApk();
                break;
        }
    }

    private void installApk() {
        // updateApp reaches this only after complete, by which time apkFile is set; a missing file
        // returns silently.
        if (!apkFile.exists()) {
            return;
        }
        Uri uri;
        // From API 24, file URIs cannot be handed to other apps, so a FileProvider content URI is
        // used; its authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 24) {
            //android7.0全局访问权限
            uri = FileProvider.getUriForFile(this, "com.branemex.lift.fileprovider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
