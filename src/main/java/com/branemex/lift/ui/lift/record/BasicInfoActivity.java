/*
 * Shows one lift's record and lets the user bind, change or unbind its attached devices, publish a
 * task or start a video call. initViews binds the layout to this activity, registers with
 * EventBus, reads the liftId extra and calls loadInfo. loadInfo fills the observable fields the
 * layout reads and stores the ids that the unbind calls send later. The bind and change buttons
 * open MonitorInfoActivity. A BindSuccess event or a successful unbind calls updateCache when a
 * device number is known, and a successful cache update calls loadInfo again so the page shows the
 * new state.
 */
package com.branemex.lift.ui.lift.record;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityBasicInfoBinding;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.lift.PublishTaskActivity;
import com.branemex.lift.ui.lift.bean.LiftInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

/**
 * 电梯档案--电梯基础信息页
 */
public class BasicInfoActivity extends BaseActivity {
    /**
     * Bind and unbind visibility pairs, one pair per device slot. All of them stay false until
     * loadInfo sets them.
     */
    public ObservableField<Boolean> bindDeviceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> unbindDeviceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bindSimVisible = new ObservableField<>(false);
    public ObservableField<Boolean> unbindSimVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bindCameraVisible = new ObservableField<>(false);
    public ObservableField<Boolean> unbindCameraVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bindButtonVisible = new ObservableField<>(false);
    public ObservableField<Boolean> unbindButtonVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bindScreenVisible = new ObservableField<>(false);
    public ObservableField<Boolean> unbindScreenVisible = new ObservableField<>(false);
    /**
     * Read from the liftId extra in initViews. It is passed to loadInfo, to every unbind request
     * and to the bind, change, publish and XC call screens.
     */
    private String liftId;
    /**
     * Both permission flags are read once, when the activity object is built. A later change to
     * the stored preference only shows up in a new instance of this page.
     */
    public boolean canBind = PrefsUtils.getBoolean(this, "bind", false);
    public boolean canUnbind = PrefsUtils.getBoolean(this, "unbind", false);
    /**
     * Starts false and is set from the publishTask preference in initViews.
     */
    public boolean canPublish = false;
    public ObservableField<String> liftNo = new ObservableField<>("");
    /**
     * Set by loadInfo from the same two conditions that callOneWayVideo and callTwoWayVideo test
     * before starting a call screen.
     */
    public ObservableField<Boolean> callVisible = new ObservableField<>(false);
    /**
     * These ids come from the last successful loadInfo, and each unbind method sends one of them.
     * They stay null until the first load succeeds.
     */
    private String deviceId;
    private String screenId;
    private String simId;
    private String zallanoSerialId;
    private String buttonSerialId;
    private String screenNo;
    private String xcPointCode;
    /**
     * Set by loadInfo and by onBindSuccess. A non-empty value is what lets the unbind callbacks
     * and onBindSuccess call updateCache.
     */
    private String deviceNo;
    public ObservableField<String> registrationCode = new ObservableField<>("");
    public ObservableField<String> proName = new ObservableField<>("");
    public ObservableField<String> proAddress = new ObservableField<>("");
    public ObservableField<String> buildingNum = new ObservableField<>("");
    public ObservableField<String> useEntitiesNum = new ObservableField<>("");
    public ObservableField<String> placeType = new ObservableField<>("");
    public ObservableField<String> brandName = new ObservableField<>("");
    public ObservableField<String> modelName = new ObservableField<>("");
    public ObservableField<String> liftPosition = new ObservableField<>("");
    public ObservableField<String> haveHouse = new ObservableField<>("");
    public ObservableField<String> liftSpeed = new ObservableField<>("");
    public ObservableField<String> liftWeight = new ObservableField<>("");
    public ObservableField<String> propertyCompanyName = new ObservableField<>("");
    public ObservableField<String> oldCorpName = new ObservableField<>("");
    public ObservableField<String> maintenanceType = new ObservableField<>("");
    /**
     * Default label text. loadInfo replaces it with the same caption, a full-width colon and the
     * slot's number.
     */
    public ObservableField<String> deviceLabel = new ObservableField<>("监测设备:");
    public ObservableField<String> slaveLabel = new ObservableField<>("轿顶盒:");
    public ObservableField<String> simLabel = new ObservableField<>("SIM卡号:");
    public ObservableField<String> cameraLabel = new ObservableField<>("摄像头设备:");
    public ObservableField<String> screenLabel = new ObservableField<>("梯况显示屏:");
    public ObservableField<String> buttonLabel = new ObservableField<>("紧急呼叫按钮:");

    /**
     * Copies the response into fields in a fixed order: ids and call visibility first, then
     * display text, then a label and two visibility flags for each slot. A failed request leaves
     * every field as it was, because its error callback does nothing.
     */
    private void loadInfo(String liftId) {
        apiService.getLiftInfo(liftId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<LiftInfoBean>() {
                    @Override
                    protected void onSuccess(LiftInfoBean data) {
                        deviceId = data.getDeviceId();
                        screenId = data.getScreenId();
                        simId = data.getSimId();
                        zallanoSerialId = data.getZallanoSerialId();
                        buttonSerialId = data.getButtonSerialId();
                        screenNo = data.getScreenNo();
                        xcPointCode = data.getXcPointCode();
                        // Java groups this as (screen number set and ending in DC) or (XC code
                        // set). For example, screenNo X1DC alone gives true, X1 with an XC code
                        // gives true, and X1 alone gives false.
                        callVisible.set(!StringPaddingUtils.isEmpty(screenNo) && screenNo.endsWith("DC") || !StringPaddingUtils.isEmpty(xcPointCode));
                        liftNo.set(data.getLiftNo());
                        proName.set(data.getProName());
                        proAddress.set(data.getProAddress());
                        buildingNum.set(data.getBuildingNum());
                        useEntitiesNum.set(data.getUseEntitiesNum());
                        placeType.set(data.getPlaceType());
                        // The floor is cast to int before formatting. A floor of 12.0 with stand 3
                        // and gate 1 reads 12/3/1.
                        liftPosition.set(String.format("%s/%s/%s", (int) data.getLiftFloor(), data.getLiftStand(), data.getLiftGate()));
                        haveHouse.set(data.getHaveHouse());
                        brandName.set(data.getBrandName());
                        modelName.set(data.getModelName());
                        // String.format prints a null argument as the text null. A missing speed
                        // therefore shows as null m/s, and the device labels below behave the same
                        // way.
                        liftSpeed.set(String.format("%s m/s", data.getLiftSpeed()));
                        liftWeight.set(String.format("%s kg", data.getLiftWeight()));
                        registrationCode.set(data.getRegistrationCode());
                        propertyCompanyName.set(data.getPropertyCoInfo().getName());
                        oldCorpName.set(data.getOldcorpName());
                        maintenanceType.set(data.getMaintenanceType());
                        slaveLabel.set(String.format("轿顶盒：%s", data.getSlaveId()));
                        deviceNo = data.getDeviceNo();
                        deviceLabel.set(String.format("监测设备：%s", deviceNo));
                        // The two flags of a pair can never both be true. With both permissions
                        // and an empty number only bind shows, with a number only unbind shows,
                        // and without the matching permission that control stays hidden.
                        bindDeviceVisible.set(canBind && StringPaddingUtils.isEmpty(data.getDeviceNo()));
                        unbindDeviceVisible.set(canUnbind && !StringPaddingUtils.isEmpty(data.getDeviceNo()));
                        simLabel.set(String.format("SIM卡号：%s", data.getSimNo()));
                        bindSimVisible.set(canBind && StringPaddingUtils.isEmpty(data.getSimNo()));
                        unbindSimVisible.set(canUnbind && !StringPaddingUtils.isEmpty(data.getSimNo()));
                        cameraLabel.set(String.format("摄像头设备：%s", data.getZallanoSerialNo()));
                        bindCameraVisible.set(canBind && StringPaddingUtils.isEmpty(data.getZallanoSerialNo()));
                        unbindCameraVisible.set(canUnbind && !StringPaddingUtils.isEmpty(data.getZallanoSerialNo()));
                        // The screen slot uses the stored screenNo field, the same value that
                        // callVisible was computed from.
                        screenLabel.set(String.format("梯况显示屏：%s", screenNo));
                        bindScreenVisible.set(canBind && StringPaddingUtils.isEmpty(screenNo));
                        unbindScreenVisible.set(canUnbind && !StringPaddingUtils.isEmpty(screenNo));
                        buttonLabel.set(String.format("紧急呼叫按钮：%s", data.getButtonSerialNo()));
                        bindButtonVisible.set(canBind && StringPaddingUtils.isEmpty(data.getButtonSerialNo()));
                        unbindButtonVisible.set(canUnbind && !StringPaddingUtils.isEmpty(data.getButtonSerialNo()));
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {

                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }
                });
    }

    /**
     * Asks the server to update the cache for deviceNo and reloads the page only on success. Every
     * caller checks that deviceNo is non-empty first. On failure the page keeps its current values
     * and a fixed message is passed to g_2.a.
     */
    private void updateCache() {
        networkModule.updateDeviceCache(deviceNo).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>() {
            @Override
            protected void showError(String errorMsg, int errorCode) {
                g_2.a("更新缓存失败");
            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onSuccess(Object response) {
                loadInfo(liftId);
            }
        });
    }

    /**
     * Opens MonitorInfoActivity for one slot. The bindType codes 10, 20, 30, 40 and 50 match, by
     * their titles, the monitoring device, SIM card, camera, status screen and call button handled
     * by bind1 to bind5.
     */
    public void bind1(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "绑定监测设备");
        intent.putExtra("bindType", 10);
        startActivity(intent);
    }

    public void bind2(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "绑定SIM卡号");
        intent.putExtra("bindType", 20);
        startActivity(intent);
    }

    public void bind3(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "绑定摄像头设备");
        intent.putExtra("bindType", 30);
        startActivity(intent);
    }

    public void bind4(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "绑定梯况显示屏");
        intent.putExtra("bindType", 40);
        startActivity(intent);
    }

    public void bind5(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "绑定紧急呼叫按钮");
        intent.putExtra("bindType", 50);
        startActivity(intent);
    }

    /**
     * 单向视频通话
     */
    public void callOneWayVideo(View view) {
        // The two checks are independent. A lift with both a DC screen number and an XC code
        // starts VideoCallActivity and then XCCallActivity, and a lift with neither starts
        // nothing.
        if (!StringPaddingUtils.isEmpty(screenNo) && screenNo.endsWith("DC")) {
            Intent videoIntent = new Intent(this, VideoCallActivity.class);
            videoIntent.putExtra("VideoType", 1);
            videoIntent.putExtra("screenNumber", screenNo);
            startActivity(videoIntent);
        }
        if (!StringPaddingUtils.isEmpty(xcPointCode)) {
            Intent videoIntent = new Intent(this, XCCallActivity.class);
            videoIntent.putExtra("xcCode", xcPointCode);
            videoIntent.putExtra("liftId", liftId);
            startActivity(videoIntent);
        }

    }

    /**
     * 双向视频通话
     */
    public void callTwoWayVideo(View view) {
        // Same routing as callOneWayVideo except that VideoType is 2. The XC branch sends
        // identical extras in both methods, so it carries no one-way or two-way choice.
        if (!StringPaddingUtils.isEmpty(screenNo) && screenNo.endsWith("DC")) {
            Intent videoIntent = new Intent(this, VideoCallActivity.class);
            videoIntent.putExtra("VideoType", 2);
            videoIntent.putExtra("screenNumber", screenNo);
            startActivity(videoIntent);
        }
        if (!StringPaddingUtils.isEmpty(xcPointCode)) {
            Intent videoIntent = new Intent(this, XCCallActivity.class);
            videoIntent.putExtra("xcCode", xcPointCode);
            videoIntent.putExtra("liftId", liftId);
            startActivity(videoIntent);
        }
    }

    /**
     * Sends the same liftId and bindType as bind1 and differs only in the title. The same holds
     * for changeBind2 to changeBind5 against bind2 to bind5.
     */
    public void changeBind1(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "修改监测设备");
        intent.putExtra("bindType", 10);
        startActivity(intent);
    }

    public void changeBind2(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "修改SIM卡号");
        intent.putExtra("bindType", 20);
        startActivity(intent);
    }

    public void changeBind3(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "修改摄像头设备");
        intent.putExtra("bindType", 30);
        startActivity(intent);
    }

    public void changeBind4(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "修改梯况显示屏");
        intent.putExtra("bindType", 40);
        startActivity(intent);
    }

    public void changeBind5(View view) {
        Intent intent = new Intent(this, MonitorInfoActivity.class);
        intent.putExtra("liftId", liftId);
        intent.putExtra("title", "修改紧急呼叫按钮");
        intent.putExtra("bindType", 50);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Hands this activity to the binding, which is how the layout reaches the observable
        // fields, permission flags and click methods declared here.
        ActivityBasicInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_info);
        binding.setActivity(this);
        // Registering here is what routes HLEvent.BindSuccess events to onBindSuccess.
        EventBus.getDefault().register(this);
        // Read here, unlike canBind and canUnbind, which are read when the object is built.
        canPublish = PrefsUtils.getBoolean(this, "publishTask", false);
        // liftId must be set before loadInfo runs. A missing extra leaves it null, and null is
        // then passed to loadInfo.
        liftId = getIntent().getStringExtra("liftId");
        loadInfo(liftId);
    }

    /**
     * Runs on the main thread. A null number in the event keeps the current one, so a null event
     * after loading D1 still refreshes with D1. A non-null value replaces it even when empty, and
     * an empty result skips the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindSuccess(HLEvent.BindSuccess event) {
        deviceNo = event.getDeviceNo() == null ? deviceNo : event.getDeviceNo();
        if (!StringPaddingUtils.isEmpty(deviceNo))
            updateCache();
    }


    public void publishTask(View view) {
        Intent intent = new Intent(BasicInfoActivity.this, PublishTaskActivity.class);
        intent.putExtra("liftId", liftId);
        startActivity(intent);
    }

    /**
     * All five unbind methods follow one pattern. Each shows the progress dialog, sends liftId
     * with an id stored by loadInfo, and dismisses the dialog on either outcome. On failure it
     * passes the server message to g_2.a.
     */
    public void unbindButton(View view) {
        showProgressDialog();
        // buttonSerialId is the id from the last load, not the number shown in buttonLabel.
        networkModule.unbindButton(liftId, buttonSerialId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        dismissProgressDialog();
                        g_2.a(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object response) {
                        dismissProgressDialog();
                        g_2.b("解绑按钮成功");
                        // The refresh depends on deviceNo, not on the slot just unbound. For a
                        // lift without a device number the page is not reloaded, and its labels
                        // and controls keep their earlier values.
                        if (!StringPaddingUtils.isEmpty(deviceNo))
                            updateCache();
                    }
                });
    }

    public void unbindCamera(View view) {
        showProgressDialog();
        // Sends zallanoSerialId from the last successful load.
        networkModule.unbindCamera(liftId, zallanoSerialId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        dismissProgressDialog();
                        g_2.a(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object response) {
                        dismissProgressDialog();
                        g_2.b("解绑摄像头成功");
                        if (!StringPaddingUtils.isEmpty(deviceNo))
                            updateCache();
                    }
                });
    }

    public void unbindDevice(View view) {
        showProgressDialog();
        // Sends deviceId. deviceNo stays set after success, so the cache refresh below still runs
        // with the number of the device just unbound.
        networkModule.unbindDevice(liftId, deviceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        dismissProgressDialog();
                        g_2.a(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object response) {
                        dismissProgressDialog();
                        g_2.b("解绑设备成功");
                        if (!StringPaddingUtils.isEmpty(deviceNo))
                            updateCache();
                    }
                });
    }

    public void unbindScreen(View view) {
        showProgressDialog();
        // Sends screenId, while the screen label and callVisible are based on screenNo.
        networkModule.unbindScreen(liftId, screenId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        dismissProgressDialog();
                        g_2.a(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object response) {
                        dismissProgressDialog();
                        g_2.b("解绑广告屏成功");
                        if (!StringPaddingUtils.isEmpty(deviceNo))
                            updateCache();
                    }
                });
    }

    public void unbindSim(View view) {
        showProgressDialog();
        networkModule.unbindSim(liftId, simId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        dismissProgressDialog();
                        g_2.a(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        dismissProgressDialog();
                        g_2.b("解绑sim卡成功");
                        if (!StringPaddingUtils.isEmpty(deviceNo))
                            updateCache();
                    }
                });
    }
}
