/*
 * Checks that both privacy links reach one page. From the login screen it reads the URL the web
 * view last loaded, fetches that URL from the test server to find the page text, and closes the
 * screen with its back button. After logging in it follows the mine tab and account info to the
 * same link and compares the URLs.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * The privacy links of the login screen and of the account info open the privacy page,
 * served by this machine's server.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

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
    public void privacyPageFromLoginAndAccountInfo() throws Exception {
        Activity login = app.start();
        AppDriver.click(login, "隐私政策");
        Activity privacy = AppDriver.next(login);
        String url = loadedUrl(privacy);
        // The page is expected under whatever base URL app.server.url() reports, so the check does
        // not depend on where the server listens.
        assertEquals(app.server.url() + "/site/htmltest/privacy.html", url);
        // Fetching the URL proves the server really serves the page, not just that the web view
        // was given an address.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
        privacy.findViewById(R.id.back).performClick();
        // Back must finish the privacy screen, not merely hide it.
        assertTrue(privacy.isFinishing());

        Activity main = app.login("zhangwei");
        AppDriver.click(main, "我的");
        AppDriver.click(main, "账号信息");
        Activity info = AppDriver.next(main);
        AppDriver.click(info, "隐私政策");
        // Both links must load the very same address, the one captured from the first path.
        assertEquals(url, loadedUrl(AppDriver.next(info)));
    }

    /**
     * Robolectric's web view renders nothing; its shadow only records the last URL handed to it,
     * and that is what this returns.
     */
    private static String loadedUrl(Activity privacy) {
        return shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
