/*
 * Startup screen that routes on the stored login flag. A logged-in user gets the user component
 * created and MainActivity started at once. Otherwise PermissionX requests camera, coarse location
 * and storage permissions, with an explanation dialog for any denied ones, and then either opens
 * LoginActivity or exits the app. The activity is registered with ActivityHelper and does not
 * finish itself here.
 */
package com.branemex.lift.ui.app;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.branemex.lift.app.MyApplication;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.websocket.ActivityHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

//启动界面
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //维护当前运行的activity
        ActivityHelper.getInstance().addActivity(this);
        boolean isLogin = PrefsUtils.getBoolean(this, "isLogin", false);
        if (isLogin) {
            // The user component is created before MainActivity is started.
            MyApplication.createUserComponent();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            String message = "为了能更方便的使用护梯使者软件,需要您同意以下权限申请";
                            // The dialog names only the denied permissions and offers a confirm
                            // and a cancel button.
                            scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // True only when all four permissions are granted; a single denial
                            // exits the whole app through ActivityHelper.
                            if (allGranted) {
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            } else {
                                ActivityHelper.getInstance().exitApp(SplashActivity.this);
                            }
                        }
                    });
        }
    }
}
