/*
 * Hosts four bottom tabs and switches between long-lived fragments by showing and hiding them in
 * one container. After recreation it finds those fragments again by their "tab"+index tags and
 * restores the saved tab. On startup it checks that a location provider is on and asks for
 * location permission, repeating either step through onActivityResult when the user comes back
 * from settings. It also handles EventBus account-change and task-count events, and it needs two
 * back presses within two seconds to leave.
 */
package com.branemex.lift.ui.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.TabEntity;
import com.branemex.lift.databinding.ActivityMainBinding;
import com.branemex.lift.dialog.BaseCommonDialog;
import com.branemex.lift.help.websocket.ActivityHelper;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.ui.home.TaskFragment;
import com.branemex.lift.ui.lift.home.CommunityFragment;
import com.branemex.lift.ui.monitor.MonitorFragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.branemex.lift.R;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    CommonTabLayout tabLayout;
    private TaskFragment taskFragment;
    private CommunityFragment communityFragment;
    private MonitorFragment monitorFragment;
    private MineFragment mineFragment;

    /**
     * Index of the shown tab and of the tab shown before it. Both start at 0, and switchFragment
     * hides the fragment at previousTab.
     */
    private int currentTab;
    private int previousTab;

    /**
     * Holds the fragments in tab order 0 to 3, the same order as titles and the icon arrays,
     * because switchFragment looks them up by tab position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"任务", "电梯", "监控", "我的"};
    private final int[] selectedIcons = {2131624092, 2131624004, 2131624012, 2131624010};
    private final int[] unselectedIcons = {2131624091, 2131624003, 2131624011, 2131624009};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Adds the target under tag "tab"+index the first time, and findTab later searches for that
     * tag. When both indices match it only shows the target. Otherwise it also hides the old
     * fragment and makes the status bar dark only for tab 2.
     */
    private void switchFragment(int currentTab, int previousTab) {
        Fragment from = fragments.get(previousTab);
        Fragment to = fragments.get(currentTab);

        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

        if (!to.isAdded()) {
            transaction.add(R.id.activity_content, to, "tab" + currentTab);
        }

        if (currentTab == previousTab) {
            transaction.show(to).commit();
        } else {
            transaction.show(to).hide(from).commit();
            StatusBarUtils.setStatusBarDarkMode(currentTab == 2 , this);
        }
    }

    /**
     * A denial opens a non-cancelable dialog whose button launches system settings with request
     * code 1, so onActivityResult asks again on return.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        rxPermissions.b(Manifest.permission.ACCESS_COARSE_LOCATION , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
            if (!granted) {
                BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(MainActivity.this);
                builder.setTitle("权限提醒");
                builder.setMessage(String.format("请您在权限管理中开启%s的定位授权" ,
                        getResources().getString(R.string.app_name)));
                builder.setNegativeButton("开启", v ->
                                startActivityForResult(new Intent(Settings.ACTION_SETTINGS) , 1),
                        true);
                builder.setCancelable(false);
                builder.create().show();
            }
        });
    }

    /**
     * Location counts as on when either the network or the GPS provider is enabled. If neither is,
     * a settings dialog uses request code 0; only when location is on does the method go on to the
     * permission request. A null LocationManager skips both steps.
     */
    private void checkLocationService() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean ok = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!ok) {
                BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(MainActivity.this);
                builder.setTitle("位置服务");
                builder.setMessage("您的位置服务尚未开启");
                builder.setNegativeButton("设置", v ->
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS) , 0),
                        true);
                builder.create().show();
            } else {
                requestLocationPermission();
            }
        }
    }

    /**
     * A forced update picks the first of the two style values, makes the dialog non-cancelable and
     * turns the positive button into an app exit; otherwise that button has no listener. Each "@"
     * becomes a line break, so "Fix A@Fix B" shows two lines.
     */
    public void showUpdateDialog(final String targetVersion, boolean updateForce, final String updateInformation) {
        BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(MainActivity.this , updateForce ?
                2131821361 : 2131821362);
        builder.setCancelable(!updateForce);
        builder.setTitle("发现新版本");
        // A forced update only offers leaving the app
        builder.setPositiveButton(updateForce ? "退出程序" : "暂不更新",
                updateForce ? (v1 -> ActivityHelper.getInstance().exitApp(context)) : null);
        builder.setMessage(updateInformation.replace("@", "\n"));
        builder.setMessageGravity(Gravity.START);
        builder.setNegativeButton("去更新", v -> {
            Intent intent = new Intent(MainActivity.this, UpdateAppActivity.class);
            intent.putExtra("updateInformation", updateInformation);
            intent.putExtra("targetVersion", targetVersion);
            startActivity(intent);
        } , !updateForce);
        builder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return 2131558442;
    }

    @Override
    protected void initData() {
        // In callback b the tab index is read back from the layout and the fragments swap.
        // previousTab is updated only after the swap, so the next switch hides the right fragment.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void a(int position) {
            }

            @Override
            public void b(int position) {
                currentTab = tabLayout.getCurrentTab();

                switchFragment(currentTab , previousTab);

                previousTab = currentTab;
            }
        });
    }

    @Override
    protected void initViews() {
        activityHelper.d();
        EventBus.getDefault().register(this);

        com.branemex.lift.databinding.ActivityMainBinding binding = DataBindingUtil.setContentView(this,
                2131558442);
        binding.setMainActivity(this);

        tabLayout = binding.tabLayout;
        for (int i = 0 ; i < titles.length ; i++) {
            tabEntities.add(new TabEntity(titles[i] , unselectedIcons[i] , selectedIcons[i]));
        }

        // After recreation the fragment manager may already hold these tabs. Reusing them keeps
        // switchFragment from adding a second copy.
        taskFragment = findTab(0, new TaskFragment());
        communityFragment = findTab(1, new CommunityFragment());
        monitorFragment = findTab(2, new MonitorFragment());
        mineFragment = findTab(3, new MineFragment());

        fragments.add(taskFragment);
        fragments.add(communityFragment);
        fragments.add(monitorFragment);
        fragments.add(mineFragment);

        // Both indices are still 0 here, so this only adds and shows the first tab.
        switchFragment(currentTab , previousTab);

        tabLayout.setTabData(tabEntities);

        checkLocationService();
    }

    /**
     * Returns the fragment stored under "tab"+index when it has the same class as created, and
     * created otherwise. A missing tag gives null, which isInstance rejects.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findTab(int index, T created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        return created.getClass().isInstance(restored) ? (T) restored : created;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 0 is RESULT_CANCELED: request 0 checks providers again and request 1 asks
        // for permission again. Other result codes do nothing.
        switch (requestCode) {
            case 0:
                if (resultCode == 0) {
                    checkLocationService();
                }
                break;
            case 1:
                if (resultCode == 0) {
                    requestLocationPermission();
                }
                break;
        }
    }

    private boolean backPressedOnce;

    @Override
    public void onBackPressed() {
        // The first press sets the flag and schedules its reset after 2000 ms. A second press
        // before then sends the user to the home screen instead of finishing this activity.
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this , "再按一次返回键退出" , Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0 , 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * Goes back to tab 0, has each of the four fragments refresh for the new account, then
     * switches away from whichever tab was last shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAccount(HLEvent.ChangeAccount changeAccount) {
        tabLayout.setCurrentTab(0);

        taskFragment.reload();
        communityFragment.onUserReady();
        monitorFragment.inject();
        mineFragment.injectComponent();


        currentTab = 0;
        switchFragment(currentTab , previousTab);
        previousTab = currentTab;
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restores the index saved in onSaveInstanceState, showing that fragment and hiding the
        // one at previousTab.
        currentTab = savedInstanceState.getInt("currentIndex");
        tabLayout.setCurrentTab(currentTab);
        switchFragment(currentTab , previousTab);
        previousTab = currentTab;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("currentIndex" , currentTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTotalTaskBudge(HLEvent.TotalTaskBudge totalTaskBudge) {
        // A count of 0 calls tabLayout.b on tab 0 and sets the launcher badge to 0. Any other
        // count goes to tabLayout.a along with an offset pair and also becomes the badge number.
        if (totalTaskBudge.getNumber() == 0) {
            tabLayout.b(0);
            ShortcutBadger.applyCount(context , 0);
        } else {
            tabLayout.a(0 , totalTaskBudge.getNumber());
            tabLayout.a(0 , -5.0F , 5.0F);
            ShortcutBadger.applyCount(context , totalTaskBudge.getNumber());
        }
    }

    /**
     * Any message, including the delayed one from onBackPressed, clears backPressedOnce. Returning
     * false lets the Handler's own handleMessage run as well.
     */
    protected Handler exitHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            backPressedOnce = false;
            return false;
        }
    });
}
