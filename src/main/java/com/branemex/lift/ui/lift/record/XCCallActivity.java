/*
 * Opens a lift's video call page in a WebView and gives the page the microphone when the app holds
 * the audio permission. initViews reads the xcCode and liftId extras, asks the API for a token for
 * the lift and configures the WebView. When the token arrives, the page URL is built from it and
 * xcCode and loaded. A page's permission request is kept and granted at once if RECORD_AUDIO is
 * already held, or in onRequestPermissionsResult once the user allows it. onDestroy detaches the
 * clients and destroys the WebView.
 */
package com.branemex.lift.ui.lift.record;

import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityXcCallBinding;
import com.branemex.lift.ui.lift.bean.XCCodeBean;
import com.branemex.lift.network.ServerUrl;

import io.reactivex.disposables.Disposable;

public class XCCallActivity extends BaseActivity {

    /**
     * Read from the intent and placed in the page URL beside the token.
     */
    private String xcCode;

    private WebView webView;

    /**
     * The latest permission request from the page; both grant paths read it, so a newer request
     * replaces one still waiting.
     */
    private PermissionRequest pendingRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xc_call;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ActivityXcCallBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_xc_call);
        binding.setActivity(this);

        webView = binding.webView;

        xcCode = getIntent().getStringExtra("xcCode");

        // The page URL needs a token, so loading waits for this request's result.
        fetchXcCode(getIntent().getStringExtra("liftId"));

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                pendingRequest = request;
                String[] requestedResources = request.getResources();
                // Only audio capture triggers a system permission check, using request code 100,
                // which onRequestPermissionsResult matches; other resources get no answer here.
                for(String r:requestedResources){
                    switch (r){
                        case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                            requestPermission(request.getOrigin().toString(),android.Manifest.permission.RECORD_AUDIO, 100);
                            break;
                    }
                }
            }
        });
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//设置是否支持JavaScript

        webSettings.setUseWideViewPort(true);

        // 添加以下代码来启用多媒体内容访问
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // File URLs may not reach other files or cross-origin content, while plain file and
        // content access stays on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true); // 如果需要使用本地存储
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JavaScript 打开窗口
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Lets the call's media start without a tap on the page.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setSupportZoom(true);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on.
                handler.cancel();//证书错误时停止加载
            }
        });

    }

    public void requestPermission(String whichUrl, String permissionName,int permissionCode){
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                permissionName)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    permissionName)) {
                // On this path only a log line is written; no system dialog is shown and the
                // page's request stays open.
                Log.d("WebView","PERMfdafafdsa AUDIO");
            } else {
                // No explanation needed, request the permission.
                Log.d("WebView","PERddddddddd AUDIO");
                // The answer comes back in onRequestPermissionsResult under the same code.
                ActivityCompat.requestPermissions(this,
                        new String[]{permissionName},
                        permissionCode);
            }
        } else {
            // Permission has already been granted
            // 已经有权限，直接处理
            PermissionRequest pr = pendingRequest;
            // Grants every resource the page asked for, not only audio.
            pr.grant(pr.getResources());
        }
    }

    private void fetchXcCode(String liftId) {
        // The start, error and relogin handlers are empty, so a failed request leaves the WebView
        // blank.
        foreignApi.getOutVideo(liftId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<XCCodeBean>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(XCCodeBean result) {
                        // The template passes through ServerUrl.of first; then the token and
                        // xcCode fill its two %s slots in that order.
                        String format = String.format(ServerUrl.of("https://partner.example/#/third/outVideo?token=%s&iotNumber=%s"), result.getToken(), XCCallActivity.this.xcCode);
                        webView.loadUrl(format);
                    }

                    @Override
                    protected void showError(String error, int errorCode) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // super runs first; the WebView then loses both clients, has its history cleared, is
        // destroyed and the field is set to null.
        super.onDestroy();

        if(webView!=null){
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 100:
                Log.d("WebView","PERMISSION FOR AUDIO");

                // An empty grantResults counts as a refusal, and a refusal only logs, so the
                // page's request gets no answer.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionRequest pr = pendingRequest;
                    pr.grant(pr.getResources());
                } else{
                    Log.d("WebView","PERMISSION FddddddOR AUDIO");
                }
                break;
        }
    }
}
