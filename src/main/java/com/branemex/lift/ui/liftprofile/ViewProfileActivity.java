/*
 * Shows one lift document as a PDF and downloads it first when it is not saved locally. initViews
 * reads the name and URL extras, resolves a file under the profile_file external directory, and
 * then either opens the file at once or enables the download button. downloadFile passes the URL
 * and target file to DownloadManager along with progressListener. Progress callbacks store a
 * percentage in the progress field and post a message, and the Handler then updates the bar and
 * text. On completion the PDF opens; on error the button is re-enabled and the partial file is
 * deleted.
 */
package com.branemex.lift.ui.liftprofile;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.h.h_2;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.download.ProgressListener;
import com.branemex.lift.databinding.ActivityViewProfileBinding;
import com.branemex.lift.help.DownloadManager;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class ViewProfileActivity extends BaseActivity {
    private PDFView pdfView;
    private DownloadManager downloader;
    private QMUIProgressBar progressBar;
    /**
     * The last computed percentage. onProgress writes it, and the Handler reads it on the thread
     * that created the Handler.
     */
    private int progress;
    public String profileName;
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<Boolean> downloadEnabled = new ObservableField<>(false);
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Boolean> downloadDone = new ObservableField<>(false);
    // 在主线程刷新下载进度
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            progressBar.setProgress(progress);
            // Turns 45 into "45%"; %% gives the literal percent sign.
            progressText.set(String.format(Locale.CHINA, "%d%%", progress));
            return false;
        }
    });
    private File file;
    private String fileUrl;
    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long currentSize, long totalSize, boolean done) {
            // Dividing as float before scaling makes 512 of 2048 bytes give 0.25 * 100 = 25. A
            // totalSize of 0 yields NaN or infinity, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            progress = (int) (currentSize / (float) totalSize * 100);
            // The Handler ignores the message code; any message refreshes the bar from the
            // progress field.
            progressHandler.sendEmptyMessage(100);
        }

        @Override
        public void onError(String error) {
            downloadEnabled.set(true);
            statusText.set(getResources().getString(R.string.download));
            // Removes the partial file so the next initViews does not find it and open it as if
            // complete.
            if (file.exists()) {
                file.delete();
            }
        }

        @Override
        public void complete() {
            downloadDone.set(true);
            showPdf(file);
        }
    };

    private void showPdf(File pdf) {
        PDFView.b viewConfigurator = pdfView.a(pdf);
        viewConfigurator.d(true);
        viewConfigurator.e(false);
        viewConfigurator.c(true);
        viewConfigurator.a(0);
        // This touch callback returns false for every event.
        viewConfigurator.a(new h_2() {
            @Override
            public boolean a(MotionEvent event) {
                return false;
            }
        });
        viewConfigurator.a(false);
        viewConfigurator.a((String) null);
        viewConfigurator.a((com.github.barteksc.pdfviewer.scroll.a) null);
        viewConfigurator.b(true);
        viewConfigurator.b(0);
        viewConfigurator.a();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_profile;
    }

    /**
     * Clears downloadEnabled before the download starts; only onError sets it back to true.
     */
    public void downloadFile(View view) {
        downloader = DownloadManager.getInstance(progressListener);
        downloadEnabled.set(false);
        statusText.set("下载中，请勿退出");
        downloader.download(fileUrl, file);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        ActivityViewProfileBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_profile);
        viewBinding.setActivity(this);
        pdfView = viewBinding.pdfView;
        progressBar = viewBinding.progressBar;
        profileName = getIntent().getStringExtra("profileName");
        fileUrl = getIntent().getStringExtra("fileUrl");
        // Resolves the file by the same rule used to save it, so a later visit finds the
        // downloaded copy.
        file = resolveProfileFile(getExternalFilesDir("profile_file"), profileName);
        // An existing file opens at once and is marked done without offering the download.
        if (file.exists()) {
            showPdf(file);
            downloadDone.set(true);
        } else {
            statusText.set(getResources().getString(R.string.download));
            downloadEnabled.set(true);
        }
    }

    /**
     * Keeps a name that resolves inside baseDir and otherwise falls back to its last path segment,
     * so "../x.pdf" becomes baseDir/x.pdf. The check requires the base path plus a separator, so a
     * sibling such as profile_file2 does not match. An IOException or a null baseDir also leads to
     * the fallback.
     */
    private static File resolveProfileFile(File baseDir, String name) {
        File candidate = new File(baseDir, name);
        if (baseDir != null) {
            try {
                String basePath = baseDir.getCanonicalPath();
                String candidatePath = candidate.getCanonicalPath();
                if (candidatePath.startsWith(basePath + File.separator)) {
                    return candidate;
                }
            } catch (IOException ignored) {
            }
        }
        return new File(baseDir, new File(name).getName());
    }

    @Override
    protected void onDestroy() {
        // downloader is set only after the download button is tapped.
        if (downloader != null) {
            downloader.dispose();
        }
        super.onDestroy();
    }

}
