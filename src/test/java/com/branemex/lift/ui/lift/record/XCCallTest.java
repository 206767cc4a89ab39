/*
 * Opens a lift's info screen through the lift list's 完善信息 action, then taps 视频通话, which starts a
 * screen hosting a WebView. The test reads the URL the WebView was last told to load, checks its
 * form, fetches the page from the test server, and then plays a microphone permission request
 * through the screen's WebChromeClient. The one-slot granted array records what grant receives, so
 * a null slot means nothing was granted.
 */
package com.branemex.lift.ui.lift.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A lift with a partner intercom point calls from its basic info: the token from the
 * server opens the partner page, and the page's microphone request is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class XCCallTest {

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
    public void intercomPageOpensWithTheMicrophone() throws Exception {
        Activity main = app.login("zhangwei");
        AppDriver.click(main, "电梯");
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园"));
        AppDriver.click(main, "阳光花园");
        Activity lifts = AppDriver.next(main);
        AppDriver.await(() -> AppDriver.texts(lifts).contains("1栋-1号梯"));
        AppDriver.click(lifts, "完善信息");
        Activity info = AppDriver.next(lifts);
        AppDriver.await(() -> AppDriver.texts(info).contains("视频通话"));
        AppDriver.click(info, "视频通话");
        Activity call = AppDriver.next(info);

        WebView web = call.findViewById(R.id.web_view);
        // The page is loaded only after the token comes back from the server, so the URL is
        // awaited instead of being read at once.
        AppDriver.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the form is checked, not the token's value. For example, url() +
        // "/#/third/outVideo?token=abc&iotNumber=XC0101" passes. The URL is the message shown on
        // failure.
        assertTrue(url, url.startsWith(app.server.url() + "/#/third/outVideo?token=") && url.endsWith("&iotNumber=XC0101"));
        // A URL fragment is never sent in an HTTP request, so this fetches the page at the
        // server's root and checks that it is the intercom page.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("电梯对讲"));
        }

        // the page asks for the microphone
        String[] granted = new String[1];
        // The request claims the test server as its origin and asks for audio capture only, as the
        // page would.
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(app.server.url());
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources[0];
            }

            // A denial leaves granted[0] null, so the final assertion fails.
            @Override
            public void deny() {
            }
        });
        // Exactly the audio capture resource must have been granted, no more and no less.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, granted);
    }
}
