/*
 * Shows the privacy policy page in a WebView at an address resolved through ServerUrl.of, and the
 * back button finishes the activity. The layout comes from getLayoutId, initViews loads the page
 * and wires the button, and initData does nothing.
 */
package com.branemex.lift.ui.app;

import android.view.View;
import android.webkit.WebView;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.network.ServerUrl;

public class PrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarDarkMode(true,this);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(ServerUrl.of("https://box.company.example/site/htmltest/privacy.html"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {}

}
