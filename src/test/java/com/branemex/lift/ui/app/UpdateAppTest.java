/*
 * Drives an update from start to end. The test server offers a newer version, login brings up the
 * update dialog, and its button opens the update screen with the version and notes. Asking to
 * download first sends the user to the unknown-sources setting. Once the shadow package manager
 * allows installs and the result returns, the download runs and the progress bar is drawn to full.
 * Then an install intent for the downloaded file, served through the FileProvider, is checked byte
 * for byte against what the server serves.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * From the update dialog, the new APK is downloaded from the server with its progress
 * shown, then handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void downloadThenInstall() throws Exception {
        // The notes arrive joined by '@' and the screen puts each on its own line, so "修复问题@提升速度"
        // is expected back as "修复问题\n提升速度".
        app.server.offerVersion("1.1.0", "修复问题@提升速度", false);
        Activity main = app.login("zhangwei");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去更新");
        UpdateAppActivity update = (UpdateAppActivity) AppDriver.next(main);
        assertTrue(AppDriver.texts(update).containsAll(Arrays.asList("待更新App版本：1.1.0", "修复问题\n提升速度")));

        // no leave to install other apps yet: the system setting opens, and the person allows it
        AppDriver.click(update, "应用下载");
        Intent ask = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        shadowOf(update.getPackageManager()).setCanRequestPackageInstalls(true);
        // The result code is cancelled, as a settings screen returns it, yet the download must
        // still go ahead, so the screen has to go by the install permission granted just above
        // rather than by the result code.
        shadowOf(update).receiveResult(ask, Activity.RESULT_CANCELED, null);

        AppDriver.await(() -> AppDriver.texts(update).contains("安装"));
        // the bar runs up to full in a second as it is drawn
        QMUIProgressBar bar = update.findViewById(R.id.progress_bar);
        // The bar moves toward its target over time and advances only when drawn, so waiting just
        // over a second and then drawing once onto a throwaway bitmap brings it to 100.
        Thread.sleep(1100);
        bar.draw(new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(100, bar.getProgress());
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(update.getExternalFilesDir("app"), "hutishizhe.apk");
        // The data URI must come from the provider authority the app declares, so the installer
        // can read the file.
        assertEquals(FileProvider.getUriForFile(update, "com.branemex.lift.fileprovider", apk), install.getData());
        try (InputStream served = new URL(app.server.url() + "/site/resource/files/hutishizhe.apk").openStream()) {
            // Comparing whole byte arrays catches a partial or truncated download as well as a
            // wrong file.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }
}
