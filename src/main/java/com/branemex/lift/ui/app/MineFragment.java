/*
 * Shows the signed-in user's profile page. initData reads name, position, avatar and a
 * profile-file icon from preferences and exposes them to data binding through ObservableFields,
 * and the layout's click handlers open other activities. Pull-to-refresh calls loadPermissions,
 * which resets seven boolean permission flags in preferences and then sets the ones whose ids the
 * server returns. switchAccount logs in through bossLogin, rewrites the stored session fields,
 * recreates the user component, recomputes the same flags from the login response and posts a
 * ChangeAccount event. The fragment registers with EventBus in onCreate so that avatar updates
 * from elsewhere reach onUpdateUserImage.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.bean.app.UserEntity;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.FragmentMineBinding;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.account.AccountInfoActivity;
import com.branemex.lift.ui.account.PermissionBean;
import com.branemex.lift.ui.account.SystemSettingActivity;
import com.branemex.lift.ui.historytask.HistoryStaticsActivity;
import com.branemex.lift.ui.lift.record.RecordCalendarActivity;
import com.branemex.lift.ui.liftprofile.LiftProfileListActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; initData takes the root view, refresh layout and avatar view from
     * it, so it must exist before initData runs.
     */
    private FragmentMineBinding binding;
    private SwipeRefreshLayout refreshLayout;

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> dutyName = new ObservableField<>();
    private SimpleDraweeView avatarView;

    /**
     * Stays 0 unless initData finds at least one entry in the profile_file external directory,
     * where it becomes 1; openLiftProfileList picks the list page type from it.
     */
    private int hasProfileFiles;

    /**
     * Read once from preferences in initData; switchAccount does not update it.
     */
    public boolean isBossAccount;
    /**
     * Starts as icon_profile_2 and is switched to the profile_file drawable only when generated
     * files are found in initData.
     */
    public ObservableField<Integer> profileImageRes = new ObservableField<>(R.drawable.icon_profile_2);
    /**
     * Copied from the "warning" preference once in initData; loadPermissions and switchAccount
     * rewrite that preference but do not touch this field.
     */
    public ObservableField<Boolean> warningEnabled = new ObservableField<>(false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Called from each finishing path of loadPermissions so the pull-to-refresh spinner does not
     * stay visible; the check skips the call when nothing is refreshing.
     */
    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs only from pull-to-refresh; the observer's callbacks rewrite the stored permission flags
     * that other screens read from preferences.
     */
    private void loadPermissions() {
        apiService.getUserPermissions()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiListObserver<PermissionBean>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onListSuccess(List<PermissionBean> data) {
                        stopRefreshing();

                        // All seven flags are cleared before the loop, so a permission missing
                        // from the new response is revoked instead of keeping an old true. For
                        // example, if the last response held "1015" and this one does not,
                        // "warning" ends as false.
                        PrefsUtils.putBoolean2(context, "videoPermission", false);
                        PrefsUtils.putBoolean2(context, "signAnyWhere", false);
                        PrefsUtils.putBoolean2(context, "publishTask", false);
                        PrefsUtils.putBoolean2(context, "income", false);
                        PrefsUtils.putBoolean2(context, "bind", false);
                        PrefsUtils.putBoolean2(context, "unbind", false);
                        PrefsUtils.putBoolean2(context, "warning", false);

                        // Ids that match no case are ignored, and a repeated id only writes true
                        // again; a null or empty list leaves every flag false.
                        if (data != null && data.size() > 0) {
                            for (PermissionBean permissionBean : data) {
                                switch (permissionBean.getId()) {
                                    case "1001":
                                        PrefsUtils.putBoolean2(context, "videoPermission", true);
                                        break;
                                    case "1003":
                                        PrefsUtils.putBoolean2(context, "bind", true);
                                        break;
                                    case "1004":
                                        PrefsUtils.putBoolean2(context, "unbind", true);
                                        break;
                                    case "1008":
                                        PrefsUtils.putBoolean2(context, "signAnyWhere", true);
                                        break;
                                    case "1011":
                                        PrefsUtils.putBoolean2(context, "publishTask", true);
                                        break;
                                    case "1014":
                                        PrefsUtils.putBoolean2(context, "income", true);
                                        break;
                                    case "1015":
                                        PrefsUtils.putBoolean2(context, "warning", true);
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        stopRefreshing();
                    }

                    @Override
                    protected void showError(String errorMsg) {
                        stopRefreshing();
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    protected void initViews() {
        // refreshLayout is assigned in initData, so this needs initData to have run first.
        refreshLayout.setOnRefreshListener(this::loadPermissions);
    }

    @Override
    protected void initData() {
        rootView = binding.getRoot();
        refreshLayout = binding.refreshLayout;
        avatarView = binding.avatarView;
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        // Every value shown on the page is read from preferences here, so it reflects the last
        // login or switchAccount result.
        isBossAccount = PrefsUtils.getBoolean(context, "isBossAccount", false);
        avatarView.setImageURI(Uri.parse(PrefsUtils.getString(context, "userImage")));
        userName.set(PrefsUtils.getString(context, "userName"));
        warningEnabled.set(PrefsUtils.getBoolean(context, "warning", false));
        String existPd = PrefsUtils.getString(context, "position");
        // A fixed fallback label is shown when no position is stored.
        dutyName.set(StringPaddingUtils.isEmpty(existPd) ? "维保工" : existPd);

        //判断“生成文件”夹是否有生成的档案文件
        File existFile = context.getExternalFilesDir("profile_file");
        // getExternalFilesDir can return null when shared storage is unavailable, and listFiles
        // returns null on an I/O error, so both are checked; any entry, including a subdirectory,
        // counts as a generated file.
        if (existFile != null && existFile.isDirectory()) {
            File[] dirFiles = existFile.listFiles();
            if (dirFiles != null && dirFiles.length > 0) {
                profileImageRes.set(R.drawable.profile_file);
                hasProfileFiles = 1;
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Each open handler takes an unused View so it fits the click-listener signature data binding
     * expects.
     */
    public void openRecordCalendar(View view) {
        startActivity(new Intent(getActivity(), RecordCalendarActivity.class));
    }

    /**
     * Always opens the full list with pageType 1 and pid 0, whether or not generated files exist.
     */
    public void openLiftProfileListAll(View view) {
        Intent intent = new Intent(getActivity(), LiftProfileListActivity.class);
        intent.putExtra("pageType", 1);
        intent.putExtra("pid", 0);
        startActivity(intent);
    }

    /**
     * Without generated files this matches openLiftProfileListAll; with them it sends pageType 2
     * and no pid.
     */
    public void openLiftProfileList(View view) {
        Intent intent = new Intent(getActivity(), LiftProfileListActivity.class);
        if (hasProfileFiles == 0) {
            intent.putExtra("pageType", 1);
            intent.putExtra("pid", 0);
        } else {
            intent.putExtra("pageType", 2);
        }
        startActivity(intent);
    }

    public void openAccountInfo(View view) {
        startActivity(new Intent(getActivity(), AccountInfoActivity.class));
    }

    public void openSystemSettings(View view) {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    public void openHistoryStatics(View view) {
        startActivity(new Intent(getActivity(), HistoryStaticsActivity.class));
    }

    /**
     * Opens the same activity as openAccountInfo.
     */
    public void openAccountInfoPage(View view) {
        startActivity(new Intent(getActivity(), AccountInfoActivity.class));
    }

    /**
     * Changes the current session to the account returned by bossLogin; on failure nothing stored
     * is changed and only a toast is shown.
     */
    public void switchAccount(View view) {
        apiService.bossLogin()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UserEntity>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(UserEntity entity) {
                        dismissProgressDialog();
                        Toast.makeText(context, "切换账号成功", Toast.LENGTH_SHORT).show();
                        // The new token, name, position, corp id and phone replace the stored ones
                        // so later requests and screens use the switched account.
                        PrefsUtils.putString2(context, "token", entity.getToken());
                        PrefsUtils.putString2(context, "userName", entity.getName());
                        PrefsUtils.putString2(context, "position", entity.getDutyName());
                        PrefsUtils.putString2(getActivity(), "maintenanceCorpId", entity.getMaintenanceCorpId());
                        PrefsUtils.putString2(context, "phone", entity.getPhone());

                        // The avatar id depends on user type: "empl" uses the user image id, any
                        // other type uses the image id; the same choice is repeated for the view
                        // below.
                        PrefsUtils.putString2(context, "userImage", entity.getUserType().equals("empl") ? entity.getUserImgId() : entity.getImgId());
                        PrefsUtils.putString2(context, "userType", entity.getUserType());
                        PrefsUtils.putString2(context, "type", String.valueOf(entity.getType()));
                        userName.set(entity.getName());
                        dutyName.set(entity.getDutyName());
                        avatarView.setImageURI(Uri.parse(entity.getUserType().equals("empl") ? entity.getUserImgId() : entity.getImgId()));

                        // The push alias is the user type and id joined by an underscore; a user
                        // type of "empl" and an id of 42 give "empl_42". Both callbacks are empty,
                        // so a failed bind is ignored.
                        PushServiceFactory.getCloudPushService().bindAccount(
                                String.format("%s_%s", entity.getUserType(), entity.getId()), new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {

                                    }
                                });

                        // Recreates the component that injectComponent draws from; it runs after
                        // the new session values are stored.
                        MyApplication.createUserComponent();

                        // Same reset-then-set as loadPermissions, but taken from the login
                        // response's app list with no extra request.
                        PrefsUtils.putBoolean2(context, "videoPermission", false);
                        PrefsUtils.putBoolean2(context, "signAnyWhere", false);
                        PrefsUtils.putBoolean2(context, "publishTask", false);
                        PrefsUtils.putBoolean2(context, "income", false);
                        PrefsUtils.putBoolean2(context, "bind", false);
                        PrefsUtils.putBoolean2(context, "unbind", false);
                        PrefsUtils.putBoolean2(context, "warning", false);

                        List<PermissionBean> permissionBeans = entity.getAppList();
                        if (permissionBeans != null && permissionBeans.size() > 0) {
                            for (PermissionBean permissionBean : permissionBeans) {
                                switch (permissionBean.getId()) {
                                    case "1001":
                                        PrefsUtils.putBoolean2(context, "videoPermission", true);
                                        break;
                                    case "1003":
                                        PrefsUtils.putBoolean2(context, "bind", true);
                                        break;
                                    case "1004":
                                        PrefsUtils.putBoolean2(context, "unbind", true);
                                        break;
                                    case "1008":
                                        PrefsUtils.putBoolean2(context, "signAnyWhere", true);
                                        break;
                                    case "1011":
                                        PrefsUtils.putBoolean2(context, "publishTask", true);
                                        break;
                                    case "1014":
                                        PrefsUtils.putBoolean2(context, "income", true);
                                        break;
                                    case "1015":
                                        PrefsUtils.putBoolean2(context, "warning", true);
                                        break;
                                }
                            }
                        }

                        // Posted last, after every preference is written, so subscribers read the
                        // switched account's values.
                        EventBus.getDefault().post(new HLEvent.ChangeAccount());
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void showError(String errorMsg, int code) {
                        dismissProgressDialog();
                        Toast.makeText(context, "切换账号失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Injects this fragment's dependencies from the user component held by MyApplication.
     */
    void injectComponent() {
        MyApplication.getUserComponent().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onUpdateUserImage receive events; it happens before any view exists,
        // while the handler uses avatarView.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; setFragment lets layout expressions read
        // the observable fields and call the open handlers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setFragment(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Delivered on the main thread because it updates the avatar view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserImage(HLEvent.UpdateUserImage event) {
        avatarView.setImageURI(Uri.parse(event.getImgUrl()));
    }
}
