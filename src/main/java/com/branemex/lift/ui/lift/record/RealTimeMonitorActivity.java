/*
 * Shows live monitoring for one lift. It reads lift, camera and device identifiers from the
 * launching Intent, builds a two-page pager over one shared MonitorData, and prepares an RTMP
 * video source. It also opens a websocket whose JSON messages are filtered by device id and mapped
 * into MonitorData labels. initViews creates the player, pager and socket client that initData
 * then attaches listeners to, so initViews must run first. Public observable fields hold the talk
 * state, page index and playback state for data binding. The text of talkButtonText also serves as
 * the record of whether a voice call is active.
 */
package com.branemex.lift.ui.lift.record;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.base.ViewPagerAdapter;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityRealTimeMonitorBinding;
import com.branemex.lift.databinding.ViewRunning1Binding;
import com.branemex.lift.databinding.ViewRunning2Binding;
import com.branemex.lift.dialog.MenuDialog;
import com.branemex.lift.help.websocket.SocketManager;
import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.ScreenUtils;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.MkHostInfo;
import com.branemex.lift.ui.lift.bean.RealTimeBean;
import com.branemex.lift.widget.view.WrapViewPager;
import com.branemex.lift.network.ServerUrl;
import com.permissionx.guolindev.PermissionX;

import app.audio.codec.MessageHandler;
import app.audio.codec.StatusCode;
import app.voip.VoipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements MessageHandler so that handleTH can pass this activity to VoipManager.init, which
 * routes status callbacks to handle.
 */
public class RealTimeMonitorActivity extends BaseActivity implements MessageHandler {

    public String projectName;
    public boolean videoPermission;
    public String liftNo;
    /**
     * A single instance is set on the main binding and on both pager pages, so one setter call
     * updates every view bound to it.
     */
    private MonitorData monitorData;
    private ActivityRealTimeMonitorBinding monitorBinding;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    /**
     * List order is page order: viewRunning1 is page 0 and viewRunning2 is page 1.
     */
    private List<ViewDataBinding> bindings = new ArrayList<>();
    private String cameraNo;
    private String cameraType;
    private String deviceNo;
    private String xcPointCode;
    private String screenNo;
    public ObservableField<String> modeText = new ObservableField<>("");//状态
    public ObservableField<String> runTimer = new ObservableField<>("");//运行时间
    public ObservableField<String> monitorTitle = new ObservableField<>("实时数据");
    public ObservableField<Boolean> talking = new ObservableField<>(false);//是否开启通话
    /**
     * handleTH and onDestroy compare this text, so changing these strings changes how the call
     * state is detected.
     */
    public ObservableField<String> talkButtonText = new ObservableField<>("开始通话");//开启通话按钮显示文本
    public ObservableField<Integer> currentPage = new ObservableField<>(0);//当前viewPage页
    public ObservableField<PlaybackState> playState = new ObservableField<>(PlaybackState.PREPARE);//当前播放器播放状态

    private SocketManager wsClient;
    private ConstraintLayout rootLayout;
    private WrapViewPager pager;
    /**
     * When this is "1", updateLiftStatus shows 检修 whatever service mode the device reports.
     */
    private String liftStatus;
    /**
     * Compared with each incoming current floor, and defaults to "1" in initViews when the extra
     * is empty.
     */
    private String baseFloor;

    /**
     * Maps one websocket message into MonitorData labels. Each field that is null (or empty, where
     * StringPaddingUtils is used) is skipped, so a partial message overwrites only what it carries
     * and earlier labels stay. Several labels are written into MonitorData setters whose names
     * differ from their content. For example, the door state goes through setSpeed and the current
     * floor through setDoorStatus.
     */
    public void updateLiftStatus(RealTimeBean bean) {
        if (bean == null) return;
        if (!StringPaddingUtils.isEmpty(bean.getRtTimer())) {
            runTimer.set(bean.getRtTimer());
        }
        String useEntitiesNum = bean.getUseEntitiesNum();
        if (!StringPaddingUtils.isEmpty(useEntitiesNum)) {
            monitorTitle.set(String.format("实时数据：(%s)", useEntitiesNum));
        }

        String energy = bean.getEnergy();
        // Only "1" gives 额定模式. Any other non-null value, including "", gives 节能模式.
        if (energy != null) modeText.set(energy.equals("1") ? "额定模式" : "节能模式");
        String doorOpenOrClose = bean.getDoorOpenOrClose();//门开关
        if (doorOpenOrClose != null) {
            // "0" means open. updateDeviceStatus runs afterwards and writes the same slot again,
            // so its value is the one left shown.
            monitorData.setSpeed("0".equals(doorOpenOrClose) ? "开" : "关");
        }
        String serviceMode = bean.getServiceMode();//服务模式
        // The lift status comes from the Intent rather than the message, so it applies to every
        // message for this screen.
        if (liftStatus.equals("1")) {//维保时直接显示检修
            monitorData.setFloor("检修");

        } else {
            if (!StringPaddingUtils.isEmpty(serviceMode)) {
                // The switch has no default branch. A code outside "0" to "3", such as "5", leaves
                // the previous label in place, while an empty or null mode falls to the else
                // branch and shows 正常.
                switch (serviceMode) {
                    case "0":
                        monitorData.setFloor("未知");
                        break;
                    case "1":
                        monitorData.setFloor("正常");
                        break;
                    case "2":
                        monitorData.setFloor("检修");
                        break;
                    case "3":
                        monitorData.setFloor("停止");
                        break;
                }
            } else {
                //没有服务模式，给个正常
                monitorData.setFloor("正常");
            }
        }


        String human = bean.getHumanInOrNon();
        if (human != null) monitorData.setStatus("0".equals(human) ? "无" : "有");
        String currentFloor = bean.getCurrentfloor();//当前楼层
        if (currentFloor != null) {
            // With no baseFloor extra the base is "1", so a current floor of "1" shows 是 and "3"
            // shows 否. The raw floor string is also stored for display.
            monitorData.setTemperature(baseFloor.equals(currentFloor) ? "是" : "否");
            monitorData.setDoorStatus(currentFloor);
        }

        String liftLock = bean.getLiftLock();
        if (liftLock != null) monitorData.setOpenTime(liftLock.equals("Y") ? "是" : "否");
        String brakeHold = bean.getBrakeHold();
        if (brakeHold != null) monitorData.setVoltage(brakeHold.equals("tight") ? "抱闸" : "松闸");
        String safetyLoop = bean.getSafetyLoop();
        if (safetyLoop != null) monitorData.setMileage(safetyLoop.equals("break") ? "断开" : "正常");
        String doorMachine = bean.getDoormachine();
        if (doorMachine != null) monitorData.setRotation(doorMachine.equals("run") ? "运行" : "停止");
        String overhaul = bean.getOverhaul();
        if (overhaul != null) monitorData.setPressure(overhaul.equals("Y") ? "是" : "否");
        String electric = bean.getElectric();
        if (electric != null) monitorData.setRopeTension(electric.equals("battery") ? "蓄电池" : "交流电");
    }

    /**
     * Fills the running counters and flags, using one of two field sets chosen by the device type.
     * "Nayar" devices send carState, signed direction codes and the nY flags. Every other non-null
     * type sends doorOpenOrClose, codes "10" and "20", and the hlWireBendCnt power value. A null
     * device type leaves all labels unchanged.
     */
    public void updateDeviceStatus(RealTimeBean bean) {
        if (bean == null) return;
        if (bean.getDeviceType() != null) {
            if (bean.getDeviceType().equals("Nayar")) {
                String carWeight = bean.getCarState();
                if (carWeight != null) {
                    // For this device type, "1" means open. The weight and speed slots both
                    // receive the same 开 or 关 label.
                    monitorData.setWeight("1".equals(carWeight) ? "开" : "关");
                    if ("1".equals(carWeight)) monitorData.setSpeed("开");//门开关
                    else monitorData.setSpeed("关");
                }

                String carDirection = bean.getRunningState();//运行状态
                if (carDirection != null) {
                    // For example, "1" gives 上行 with the reported lift speed and "-1" gives 下行,
                    // while any other code, such as "0", gives 停止 with the load slot forced to
                    // "0".
                    switch (carDirection) {
                        case "1":
                            monitorData.setDirection("上行");
                            monitorData.setLoad(bean.getLiftSpeed());//速度
                            break;
                        case "-1":
                            monitorData.setDirection("下行");
                            monitorData.setLoad(bean.getLiftSpeed());
                            break;
                        default:
                            monitorData.setDirection("停止");
                            monitorData.setLoad("0");
                            break;
                    }
                }
                String timeTotal = bean.getTimeTotal();//累计开机运行时间
                if (timeTotal != null) {
                    monitorData.setRunningTime(timeTotal);
                }
                String runTotal = bean.getRunTotal();//运行总次数
                if (runTotal != null) {
                    monitorData.setCycleCount(runTotal);
                }
                String openTotal = bean.getOpenTotal();//开门总次数
                if (openTotal != null) {
                    monitorData.setPassengerCount(openTotal);
                }
                String bendTotal = bean.getBendTotal();//钢绳弯曲总次数
                if (bendTotal != null) {
                    monitorData.setStopCount(bendTotal);
                }
                String distanceTotal = bean.getDistanceTotal();//总里程
                if (distanceTotal != null) {
                    monitorData.setDistance(distanceTotal);
                }
                String nY9894 = bean.getnY9894();
                if (nY9894 != null) {
                    monitorData.setDoorCycles("Y".equals(nY9894) ? "是" : "否");
                }
                String nY9895 = bean.getnY9895();
                if (nY9895 != null) {
                    monitorData.setAlarmCode("Y".equals(nY9895) ? "是" : "否");
                }
                String nY9896 = bean.getnY9896();
                if (nY9896 != null) {
                    monitorData.setFaultCode("Y".equals(nY9896) ? "是" : "否");
                }
                String nY9897 = bean.getnY9897();
                if (nY9897 != null) {
                    monitorData.setBrakeState("Y".equals(nY9897) ? "是" : "否");
                }
                String nY9898 = bean.getnY9898();
                if (nY9898 != null) {
                    monitorData.setLoadRate("Y".equals(nY9898) ? "是" : "否");
                }
                String nY9899 = bean.getnY9899();
                if (nY9899 != null) {
                    monitorData.setOverloadState("Y".equals(nY9899) ? "是" : "否");
                }
                String nY9999 = bean.getnY9999();
                if (nY9999 != null) {
                    monitorData.setMode("Y".equals(nY9999) ? "自动" : "检修");
                }
                // Both nY9999 and nY9998 write the mode slot with opposite meanings of "Y". When
                // both are present, this later nY9998 result is the one kept.
                String nY9998 = bean.getnY9998();
                if (nY9998 != null) {
                    monitorData.setMode("Y".equals(nY9998) ? "检修" : "自动");
                }
                String nY9893 = bean.getnY9893();
                if (nY9893 != null) {
                    monitorData.setDoorMode("Y".equals(nY9893) ? "是" : "否");
                }
                String nY9890 = bean.getnY9890();
                if (nY9890 != null) {
                    monitorData.setLiftState("Y".equals(nY9890) ? "是" : "否");
                }
                String nY9889 = bean.getnY9889();
                if (nY9889 != null) {
                    monitorData.setCarPosition("Y".equals(nY9889) ? "是" : "否");
                }
                String nY9892 = bean.getnY9892();
                if (nY9892 != null) {
                    monitorData.setTargetFloor("Y".equals(nY9892) ? "是" : "否");
                }
                String nY9888 = bean.getnY9888();
                if (nY9888 != null) {
                    monitorData.setNextFloor("Y".equals(nY9888) ? "是" : "否");
                }
            } else {
                // Here "0" means open, the same mapping updateLiftStatus uses for this field,
                // whereas the Nayar branch uses carState with "1".
                String carWeight = bean.getDoorOpenOrClose();//门开关数据
                if (carWeight != null) {
                    monitorData.setWeight("0".equals(carWeight) ? "开" : "关");
                    if ("0".equals(carWeight)) monitorData.setSpeed("开");//门开关
                    else monitorData.setSpeed("关");
                }

                String carDirection = bean.getRunningState();//运行状态
                if (carDirection != null) {
                    switch (carDirection) {
                        // Direction codes for this device family are "10" for up and "20" for
                        // down. Any other value is treated as stopped, with a load of "0".
                        case "10":
                            monitorData.setDirection("上行");
                            monitorData.setLoad(bean.getLiftSpeed());
                            break;
                        case "20":
                            monitorData.setDirection("下行");
                            monitorData.setLoad(bean.getLiftSpeed());
                            break;
                        default:
                            monitorData.setDirection("停止");
                            monitorData.setLoad("0");
                            break;
                    }
                }
                //系统运行总时间
                String system = bean.getRunAllTmr();
                if (system != null) {
                    monitorData.setRunningTime(system);
                }
                //系统运行总次数
                String runAllCNT = bean.getRunAllCnt();
                if (runAllCNT != null) {
                    monitorData.setCycleCount(runAllCNT);
                }
                //系统开关门总次数
                String openDoorCnt = bean.getOpenDoorCnt();
                if (openDoorCnt != null) {
                    monitorData.setPassengerCount(openDoorCnt);
                }
                //钢丝弯曲总次数
                String Power = bean.getWireBendCnt();
                if (Power != null) {
                    monitorData.setStopCount(Power);
                }
                //系统累计运行长度
                String length = bean.getRunAllLen();
                if (length != null) {
                    monitorData.setDistance(length);
                }
                // The power slot is filled only for non-Nayar devices.
                String highLevelPower = bean.getHlWireBendCnt();
                if (highLevelPower != null) {
                    monitorData.setPower(highLevelPower);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout resource id that initViews passes to
        // DataBindingUtil.setContentView.
        return 2131558450;
    }

    @Override
    protected void initData() {
        // wsClient is assigned in initViews, so this listener can only be attached after initViews
        // has run.
        wsClient.setOnWSReceiveListener(new SocketManager.MessageListener() {
            @Override
            public void onConnected() {
                Log.d("webSocket", "onConnectSuccess");
            }

            @Override
            public void onError(Exception ex) {
                Log.d("aaaaaaaaaaaa", "onConnectFailed");
            }

            @Override
            public void onMessage(String message) {
                Log.d("webSocket", message);
                // Parsing and all MonitorData changes are posted to the UI thread, where the bound
                // views are updated.
                runOnUiThread(() -> {
                    // Any message that is not a JSON object is ignored.
                    if (message.startsWith("{")) {
                        RealTimeBean generalData = JSON.parseObject(message, RealTimeBean.class);
                        // The socket can deliver data for other devices, so only messages whose
                        // monitor id equals the deviceNo from the Intent are applied.
                        if (generalData.getDeviceMonitorId().equals(deviceNo)) {
                            // Any exception thrown while mapping is logged and dropped, so a
                            // single bad message does not end the listener.
                            try {
                                updateLiftStatus(generalData);
                                updateDeviceStatus(generalData);
                            } catch (Exception err) {
                                Log.d("web", err.toString());
                            }
                        }
                    }
                });
            }
        });
        //开启ViewPager滑动监听
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage.set(position);
                // Asks the pager to run a new measure and layout pass after each page change.
                pager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //开启播放器状态监听
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                // READY maps to PLAYING and BUFFERING to LOADING. IDLE leaves playState unchanged,
                // which keeps the "not playing or loading" check in handleTH true after playback
                // stops.
                switch (playbackState) {
                    case Player.STATE_READY:
                        playState.set(PlaybackState.PLAYING);
                        break;
                    case Player.STATE_BUFFERING:
                        playState.set(PlaybackState.LOADING);
                        break;
                    case Player.STATE_IDLE:

                        break;
                    case Player.STATE_ENDED:
                        // Playback is stopped at the end of the stream, but playState keeps its
                        // last value.
                        player.setPlayWhenReady(false);
                        break;

                }
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                playState.set(PlaybackState.ERROR);
            }
        });

    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // The activity and the shared MonitorData are bound before the pages are inflated, so both
        // pages bind to this same data object.
        monitorBinding = DataBindingUtil.setContentView(this, 2131558450);
        monitorBinding.setActivity(this);
        monitorData = new MonitorData();
        monitorBinding.setMonitorData(monitorData);

        DrawableUtils.applyColor(this, 2131099711, 2f);

        playerView = monitorBinding.playerView;
        rootLayout = monitorBinding.rootLayout;
        pager = monitorBinding.viewPager;

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Each page is inflated directly into the pager and then handed to ViewPagerAdapter
        // through the bindings list.
        ViewRunning1Binding viewRunning1 = DataBindingUtil.inflate(layoutInflater, 2131558646, pager, true);
        viewRunning1.setMonitorData(monitorData);
        ViewRunning2Binding viewRunning2 = DataBindingUtil.inflate(layoutInflater, 2131558647, pager, true);
        viewRunning2.setMonitorData(monitorData);
        bindings.add(viewRunning1);
        bindings.add(viewRunning2);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(bindings);
        pager.setAdapter(viewPagerAdapter);
        //设置ViewPage的宽高
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this) * 2 / 3));

        Intent intent = getIntent();
        liftNo = intent.getStringExtra("liftNo");
        projectName = intent.getStringExtra("projectName");
        cameraNo = intent.getStringExtra("cameraNo");
        // True only when the stored preference is true and a camera number was passed.
        videoPermission = PrefsUtils.getBoolean(this, "videoPermission", false) && !StringPaddingUtils.isEmpty(cameraNo);
        liftStatus = intent.getStringExtra("liftStatus");
        cameraType = intent.getStringExtra("cameraType");
        deviceNo = intent.getStringExtra("deviceNo");
        xcPointCode = intent.getStringExtra("xcPointCode");
        screenNo = intent.getStringExtra("screenNo");

        // The player must exist before the switch, because startPlayback attaches it to
        // playerView.
        player = new SimpleExoPlayer.Builder(this).build();
        // Only these camera types get a media source. For any other type mediaSource stays null,
        // and startVideo and handleTH then skip playback.
        switch (cameraType) {
            case "zallano":
            case "zallano-H1":
                // For this camera type the stream URL is built directly from cameraNo. No host
                // lookup is made.
                startPlayback(String.format("rtmp://203.0.113.10:61001/zallano/%s,1", cameraNo));
                break;
            case "maike":
                fetchPlaybackHost();
                break;
        }
        // An empty or missing baseFloor extra falls back to "1".
        baseFloor = StringPaddingUtils.isEmpty(intent.getStringExtra("baseFloor")) ? "1" : intent.getStringExtra("baseFloor");
        wsClient = SocketManager.getInstance(this);
        try {
            Log.d("aaaaaaaaaaaaa", String.format("wss://box.monitor.example/boxwss/socket-server/websocket/connect?code=realtime&token=%s&liftNumber=%s&deviceId=%s", "***", intent.getStringExtra("liftNumber"), deviceNo));
            // The socket URL carries the stored login token, the lift number and deviceNo. If
            // connect throws, the exception text is shown as a toast and the screen stays open
            // without live data.
            wsClient.connect(String.format("wss://box.monitor.example/boxwss/socket-server/websocket/connect?code=realtime&token=%s&liftNumber=%s&deviceId=%s", PrefsUtils.getString(this, "token"), intent.getStringExtra("liftNumber"), deviceNo));
        } catch (Exception ex) {
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }
    //语音通话
    public void handleTH(View view) {
        // The button text, not the talking field, decides whether this tap starts or stops a call.
        if (Objects.equals(talkButtonText.get(), "开始通话")) {
            // Starting a call also starts video when the player is neither playing nor loading,
            // but only if a media source was prepared.
            if (playState.get() != PlaybackState.PLAYING && playState.get() != PlaybackState.LOADING) {
                if (mediaSource != null) {
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(true);
                }
            }
            // VoipManager is initialised again on every call start, with this activity as its
            // status handler, before startTalk runs.
            VoipManager.getInstance().init(this, ServerUrl.host("203.0.113.10"), 61007, "YOUR_USERNAME", "YOUR_PASSWORD", this);
            talking.set(true);
            talkButtonText.set("停止通话");
            startTalk();
        } else {
            talking.set(false);
            talkButtonText.set("开始通话");
            stopTalk();
        }
    }


    @Override
    protected void onDestroy() {
        // An active call is detected from the button text and stopped before the socket and player
        // are torn down.
        if (Objects.equals(talkButtonText.get(), "停止通话")) {
            stopTalk();
        }
        // The socket is disconnected before its listener is cleared, and the player is released
        // only if it was created.
        wsClient.disconnect();
        wsClient.setOnWSReceiveListener(null);
        wsClient = null;
        if (player != null) player.release();
        playerView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void screenAV(View view) {
        // Both microphone and camera permission are needed. If either is denied the menu is not
        // shown and nothing else happens.
        PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        MenuDialog menuDialog = new MenuDialog(RealTimeMonitorActivity.this);
                        menuDialog.setOnMenuSelectListener(new MenuDialog.OnMenuSelectListener() {
                            @Override
                            public void onFirstOption() {
                                // A screen number ending in "DC" opens VideoCallActivity with
                                // VideoType 2. Otherwise a non-empty xcPointCode opens
                                // XCCallActivity, and if neither identifier is present the last
                                // branch runs.
                                if (!StringPaddingUtils.isEmpty(screenNo) && screenNo.endsWith("DC")) {
                                    Intent intent = new Intent(RealTimeMonitorActivity.this, VideoCallActivity.class);
                                    intent.putExtra("VideoType", 2);
                                    intent.putExtra("screenNumber", screenNo);
                                    startActivity(intent);
                                } else if (!StringPaddingUtils.isEmpty(xcPointCode)) {
                                    Intent intent = new Intent(RealTimeMonitorActivity.this, XCCallActivity.class);
                                    intent.putExtra("xcCode", xcPointCode);
                                    intent.putExtra("liftId", getIntent().getStringExtra("liftId"));
                                    startActivity(intent);
                                } else {
                                    com.coder.zzq.smartshow.toast.g_2.a("请先检查物联网屏是否安装");
                                }
                            }

                            @Override
                            public void onSecondOption() {
                                //监控通话
                                if (StringPaddingUtils.isEmpty(cameraNo)) {
                                    com.coder.zzq.smartshow.toast.g_2.a("未安装摄像头");
                                    return;
                                }
                                // This option only sets the talking flag. It does not start a
                                // VoipManager call or change the button text.
                                talking.set(true);
                            }

                            @Override
                            public void onThirdOption() {
                                // Uses the same selection rules as the first option, but passes
                                // VideoType 1.
                                if (!StringPaddingUtils.isEmpty(screenNo) && screenNo.endsWith("DC")) {
                                    Intent intent = new Intent(RealTimeMonitorActivity.this, VideoCallActivity.class);
                                    intent.putExtra("VideoType", 1);
                                    intent.putExtra("screenNumber", screenNo);
                                    startActivity(intent);
                                } else if (!StringPaddingUtils.isEmpty(xcPointCode)) {
                                    Intent intent = new Intent(RealTimeMonitorActivity.this, XCCallActivity.class);
                                    intent.putExtra("xcCode", xcPointCode);
                                    intent.putExtra("liftId", getIntent().getStringExtra("liftId"));
                                    startActivity(intent);
                                } else {
                                    com.coder.zzq.smartshow.toast.g_2.a("请先检查物联网屏是否安装");
                                }
                            }
                        });
                        menuDialog.show();
                    }
                });
    }

    public void startVideo(View view) {
        if (StringPaddingUtils.isEmpty(cameraNo)) {
            com.coder.zzq.smartshow.toast.g_2.a("未安装摄像头");
            return;
        }
        // Playback starts only once startPlayback or fetchPlaybackHost has built a media source.
        // Before that, tapping does nothing past the camera check.
        if (mediaSource != null) {
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Builds the RTMP media source and attaches the player to the view, but does not prepare the
     * player. Playback begins only when startVideo or handleTH calls prepare.
     */
    private void startPlayback(String url) {
        RtmpDataSourceFactory dataSourceFactory = new RtmpDataSourceFactory();
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(ServerUrl.of(url)));
        playerView.setPlayer(player);
    }

    private void fetchPlaybackHost() {
        // Asks the central API for hosts of the "iotrtmp-ms" service. It then builds an RTMP URL
        // that carries the returned token, client id and request time as query parameters.
        centralApi.getHostInfo("iotrtmp-ms").compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<MkHostInfo>() {
            @Override
            protected void onStart(io.reactivex.disposables.Disposable d) {

            }

            @Override
            protected void onSuccess(MkHostInfo data) {
                String reqTime = data.getReqTime();
                String clientID = data.getClientID();
                String token = data.getToken();
                List<MkHostInfo.BodyBean.AnsHostsBean> hosts = data.getBody().getAns_hosts();
                // Only the first answer entry, its first host and that host's first port are used.
                // If either list is null or empty, no media source is created.
                if (hosts != null && hosts.size() > 0) {
                    List<MkHostInfo.BodyBean.AnsHostsBean.HostsBean> beans = hosts.get(0).getHosts();
                    if (beans != null && beans.size() > 0) {
                        MkHostInfo.BodyBean.AnsHostsBean.HostsBean rtmp = beans.get(0);
                        String port = rtmp.getPort().get(0);
                        String ipaddr = rtmp.getIpaddr();
                        startPlayback(String.format("rtmp://%s:%s/%s/1?Token=%s&ClientID=%s&ReqTime=%s", ipaddr, port, cameraNo, token, clientID, reqTime));
                    }
                }
            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void showError(String errorStr, int code) {
                // A failed lookup only shows a toast, and mediaSource stays null.
                Toast.makeText(context, "获取播放资源失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startTalk() {
        // Starts talk on the current camera number with the "monitor" mode string.
        VoipManager.getInstance().startTalk(cameraNo, "monitor");
    }

    private void stopTalk() {
        VoipManager.getInstance().stopTalk();
    }

    @Override
    public void handle(StatusCode message) {
        // VoipManager status messages are only logged, and nothing on screen changes in response.
        Log.i("aaaaaaaaaaaa", message.getMessage());
    }
}
