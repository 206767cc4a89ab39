/*
 * Follows the document tree from the mine tab down to a PDF, downloads it, and checks the saved
 * bytes against the resource the test server serves for it. It then starts the app again from the
 * splash screen and opens the local file list from the icon beside the documents row. labelled
 * finds that row's title by its exact shown text, so the icon can be reached as the title's next
 * sibling.
 */
package com.branemex.lift.ui.liftprofile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.app.SplashActivity;
import com.branemex.lift.ui.lift.LiftTab;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** The lift documents' folder tree; a document downloaded, shown, and listed among the local files. */
@RunWith(RobolectricTestRunner.class)
public class LiftProfileTest {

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
    public void downloadAndViewADocument() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "我的");
        AppDriver.await(() -> AppDriver.texts(main).contains("电梯档案"));
        Activity brands = LiftTab.open(main, "电梯档案");
        // The folder title and both brand entries must all be listed before a brand is opened.
        AppDriver.await(() -> AppDriver.texts(brands).containsAll(List.of("电梯资料", "奥的斯", "三菱")));
        Activity otis = LiftTab.open(brands, "奥的斯");
        AppDriver.await(() -> AppDriver.texts(otis).contains("GeN2 维保手册.pdf"));
        Activity viewer = LiftTab.open(otis, "GeN2 维保手册.pdf");
        assertTrue(AppDriver.texts(viewer).containsAll(List.of("GeN2 维保手册.pdf", "下载")));
        AppDriver.click(viewer, "下载");
        // downloaded through the app's DownloadManager and shown in the viewer
        PDFView pdf = viewer.findViewById(R.id.pdf_view);
        // The download counts as finished only when the viewer has pages and shows 100%. The
        // in-progress notice must then be gone.
        AppDriver.await(() -> pdf.getPageCount() > 0 && AppDriver.texts(viewer).contains("100%"));
        assertFalse(AppDriver.texts(viewer).contains("下载中，请勿退出"));
        // The file is saved under its document name in the app's external "profile_file"
        // directory.
        File saved = new File(viewer.getExternalFilesDir("profile_file"), "GeN2 维保手册.pdf");
        // The test expects the saved file to equal this classpath resource byte for byte, so a
        // partial write fails.
        try (InputStream served = getClass().getResourceAsStream("/site/resource/files/manual.pdf")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        // the app started again: the mine tab's documents icon lists the downloaded files
        Activity splash = AppDriver.launch(SplashActivity.class, null);
        // The splash screen starts the next screen on its own, so the test waits until it has
        // started one.
        AppDriver.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity again = AppDriver.next(splash);
        AppDriver.click(again, "我的");
        AppDriver.await(() -> AppDriver.texts(again).contains("电梯档案"));
        View title = labelled(again.getWindow().getDecorView(), "电梯档案");
        ViewGroup row = (ViewGroup) title.getParent();
        // The icon is the view right after the title in the same row. Clicking it, rather than the
        // title, opens the local file list.
        row.getChildAt(row.indexOfChild(title) + 1).performClick();
        AppDriver.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Activity local = AppDriver.next(again);
        AppDriver.await(() -> AppDriver.texts(local).containsAll(List.of("已下载资料", "GeN2 维保手册.pdf")));
    }

    /** The shown text view with the text. */
    private static View labelled(View view, String text) {
        // Searches depth first and returns the first match in child order. isShown skips views in
        // hidden tabs that carry the same text. It returns null when nothing matches.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test is part of the loop condition, so a leaf view never enters the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
