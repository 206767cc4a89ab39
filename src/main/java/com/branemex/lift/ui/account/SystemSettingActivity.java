/*
 * Settings screen that binds itself to its layout, restores two on/off preferences, compares the
 * installed version name with a stored or freshly fetched latest version, and handles clicks for
 * logout, the system notification page, updating and general device settings. initViews fills the
 * switches and version fields, and initData then attaches listeners to those switches, so it
 * depends on initViews having run first. The latest version found in initViews is also what
 * updateApp tests, with a network request used when none is stored.
 */
package com.branemex.lift.ui.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.databinding.Setting;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.app.LoginActivity;
import com.branemex.lift.ui.app.UpdateAppActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SystemSettingActivity extends BaseActivity {
    /**
     * Bound in initViews from the binding's notificationSwitch; its state is kept under the
     * preference key "voice".
     */
    private Switch voiceSwitch;
    /**
     * Bound from the binding's autoUpdateSwitch; its state is kept under the preference key
     * "vibrate".
     */
    private Switch vibrateSwitch;
    /**
     * Public, as is currentVersion, and set once in initViews; the activity itself is handed to
     * the binding, so the layout can read these values.
     */
    public boolean hasNewVersion;
    public String currentVersion;
    /**
     * Latest version name read from the "appVersion" preference; when it is empty, updateApp asks
     * the server instead.
     */
    private String latestVersion;

    /**
     * Passes the target version and its notes to UpdateAppActivity under the extras
     * "targetVersion" and "updateInformation".
     */
    private void openUpdateActivity(String targetVersion, String updateInformation) {
        Intent intent = new Intent(this, UpdateAppActivity.class);
        intent.putExtra("updateInformation", updateInformation);
        intent.putExtra("targetVersion", targetVersion);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initData() {
        // Each toggle writes its new state to preferences immediately, so the stored value follows
        // every change with no separate save step.
        voiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsUtils.putBoolean2(this, "voice", isChecked);
        });
        vibrateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsUtils.putBoolean2(this, "vibrate", isChecked);
        });
    }


    /**
     * Local session data is cleared first: the id, user type, push-binding flag and token keys are
     * removed, the login and permission flags are set to false, and the launcher badge count is
     * set to 0.
     */
    public void exitAccount(View view) {
        PrefsUtils.remove2(this, "id");
        PrefsUtils.remove2(this, "userType");
        PrefsUtils.remove2(this, "IsPushBind");
        PrefsUtils.remove2(this, "token");
        PrefsUtils.putBoolean2(this, "isLogin", false);
        PrefsUtils.putBoolean2(this, "videoPermission", false);
        PrefsUtils.putBoolean2(this, "signAnyWhere", false);
        PrefsUtils.putBoolean2(this, "publishTask", false);
        PrefsUtils.putBoolean2(this, "income", false);
        ShortcutBadger.applyCount(context, 0);
        // The push account is unbound with empty callbacks, so neither success nor failure changes
        // anything here.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        // The login screen is started before the logout request is sent, and every callback of
        // that request is empty, so its result, including an error, is ignored.
        startActivity(new Intent(this, LoginActivity.class));
        apiService.logout()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<BaseEntity<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<Object> objectBaseEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initViews() {
        Setting binding = DataBindingUtil.setContentView(this, R.layout.activity_system_setting);
        binding.setActivity(this);

        voiceSwitch = binding.notificationSwitch;
        vibrateSwitch = binding.autoUpdateSwitch;

        currentVersion = getVersionName();
        // Example: installed "1.2.0" with stored "1.3.0" gives hasNewVersion true; a stored
        // "1.2.0" or an empty value gives false.
        latestVersion = PrefsUtils.getString(this, "appVersion");
        // 是否已有新版本
        hasNewVersion = !StringPaddingUtils.isEmpty(latestVersion) && !latestVersion.equals(currentVersion);

        // Both switches default to on when nothing has been stored yet.
        voiceSwitch.setChecked(PrefsUtils.getBoolean(this, "voice", true));
        vibrateSwitch.setChecked(PrefsUtils.getBoolean(this, "vibrate", true));
    }

    /**
     * Returns the installed package's version name, or an empty string if the lookup throws.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Picks the settings intent by platform level: from Android O the app's notification page is
     * addressed through the standard package extra; on API 24 and 25 the same action carries the
     * package under "app_package" and the uid under "app_uid"; below 24, or if the uid lookup
     * fails, the general settings screen opens instead.
     */
    public void notificationSetting(View view) {
        Intent intent = new Intent();
        String pkg = getApplicationContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, pkg);
            intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT >= 24) {
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", pkg);
            try {
                int intUid = context.getPackageManager().getPackageUid(pkg, PackageManager.GET_ACTIVITIES);
                intent.putExtra("app_uid", intUid);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            }
        } else {
            intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        }
        startActivity(intent);
    }

    /**
     * With a stored latest version the comparison is made locally; otherwise the server is asked
     * and its reply is compared the same way, showing a toast when the versions match and opening
     * the update screen when they differ.
     */
    public void updateApp(View view) {
        String updateInfo = PrefsUtils.getString(this, "versionInfo");
        if (StringPaddingUtils.isEmpty(latestVersion)) {
            apiService.getAppVersion()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiListObserver<String>() {
                        @Override
                        protected void showError(String errorMessage) {
                            Toast.makeText(context, "获取版本号失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onListSuccess(List<String> data) {
                            // The reply list must hold at least two entries: index 0 is the target
                            // version and index 1 its notes; the installed version is read again
                            // at this point.
                            String targetVersion = data.get(0);
                            String updateInformation = data.get(1);
                            if (getVersionName().equals(targetVersion)) {
                                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                            } else {
                                openUpdateActivity(targetVersion, updateInformation);
                            }
                        }

                        @Override
                        protected void onEmpty() {

                        }

                        @Override
                        protected void onStart(Disposable d) {

                        }

                        @Override
                        protected void onRelogin() {

                        }
                    });
            return;
        }
        // The notes passed on in this branch come from the "versionInfo" preference read at the
        // top, not from the server.
        if (latestVersion.equals(getVersionName())) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        else {
            openUpdateActivity(latestVersion, updateInfo);
        }
    }

    /**
     * Opens the general device settings screen.
     */
    public void whiteListMatters(View view) {
        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
    }
}
