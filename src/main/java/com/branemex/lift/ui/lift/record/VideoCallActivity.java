/*
 * Runs a video call with the screen named by the screenNumber extra. initViews reads the extras
 * and binds the containers; initData registers a socket listener and connects. On connection the
 * listener sends a one-way or two-way request for the screen and asks for a token, and only when
 * the token arrives is the engine created, configured and joined to a channel named after the
 * screen. The first decoded remote video is drawn on the UI thread, and two-way calls also show a
 * local preview. Hanging up finishes the activity, and onDestroy tears everything down.
 */
package com.branemex.lift.ui.lift.record;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.Video;
import com.branemex.lift.help.websocket.SocketManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe: 视频通话
 */

public class VideoCallActivity extends BaseActivity {

    //视频类型 1 单向 2 双向

    private int videoType;

    /**
     * Used as the socket query parameter, the token request argument and the RTC channel name, so
     * all three point at the same screen.
     */
    private String screenNumber; //屏幕号 code

    /**
     * Obtained from SocketManager.getInstance in initViews; its listener is set in initData and
     * cleared in onDestroy.
     */
    private SocketManager wsClient;

    private SurfaceView remoteView;

    private SurfaceView localView;

    private FrameLayout remoteContainer;

    private FrameLayout localContainer;

    /**
     * Stays null until a token arrives, which is why onDestroy checks it before leaving the
     * channel.
     */
    private RtcEngine rtcEngine;

    /**
     * Kept from onSubscribe so onDestroy can cancel a token request still under way; otherwise a
     * late answer would create and join an engine after the screen is gone.
     */
    private Disposable tokenDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in order: cancel the token request, drop the socket listener, leave the
        // channel, destroy the engine, and only then call super.
        if (tokenDisposable != null) {
            tokenDisposable.dispose();
        }
        // A connection that comes after the hang-up would otherwise still ask for the token.
        wsClient.setOnWSReceiveListener(null);
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }

        // The static destroy is called even when no engine was ever created.
        RtcEngine.destroy();

        super.onDestroy();
    }

    /**
     * Views are touched only inside runOnUiThread; of these callbacks, only the first decoded
     * remote video does any work.
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {

        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {

        }

        @Override
        public void onLocalVideoStateChanged(int localVideoState, int error) {

        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteView(uid);
                }
            });
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {

        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };


    private void setupRemoteView(int uid) {
        // Only one remote view is ever added, so a repeated callback or a second remote user
        // leaves the first view in place.
        if (remoteContainer.getChildCount() >= 1) {
            return;
        }
        remoteContainer.setVisibility(View.VISIBLE);
        remoteView = RtcEngine.CreateRendererView(this);
        remoteContainer.addView(remoteView);
        // RENDER_MODE_HIDDEN fills the view, cropping the video where the aspect ratios differ.
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }


    /**
     * 取token 然后加入频道
     */
    private void requestTokenAndJoin() {
        apiService.generateToken(screenNumber)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseEntity<String> bean) {
                        // The token is the data field of the response.
                        String token = bean.getData();

                        //初始化RTC engine
                        initRtc();


                        // The channel name is the screen number; the engine has to exist before
                        // this call, which is why initRtc runs first.
                        rtcEngine.joinChannel(token, screenNumber, "", 12345678);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        tokenDisposable = d;
                    }

                    // A failed token request shows nothing, and the call is never joined.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The engine is created first because the video settings and the preview both call into
     * rtcEngine.
     */
    private void initRtc() {
        createRtcEngine();

        configureVideo();

        // Only a type of exactly 2 shows the camera preview, although any type other than 1 sends
        // the two-way request.
        if (videoType == 2) {
            setupLocalView();
        }
    }

    //创建rtc引擎
    private void createRtcEngine() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.private_app_Id), eventHandler);
        } catch (Exception e) {
            // Any creation failure is rethrown unchecked, with the original stack trace text in
            // the message.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void setupLocalView() {
        localView = RtcEngine.CreateRendererView(getBaseContext());
        // Puts the preview surface above the remote surface so that the small local view stays
        // visible.
        localView.setZOrderMediaOverlay(true);
        localContainer.addView(localView);

        // A uid of 0 in the canvas stands for the local user.
        VideoCanvas localVideoCanvas = new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0);

        rtcEngine.setupLocalVideo(localVideoCanvas);
    }

    //设置视频配置
    private void configureVideo() {
        rtcEngine.enableVideo();

        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));

    }

    @Override
    protected void initData() {
        wsClient.setOnWSReceiveListener(new SocketManager.MessageListener() {
            @Override
            public void onConnected() { //监听链接成功
                // Only type 1 sends oneWay, and every other value sends twoWay; each connection
                // then starts a token request.
                if (videoType == 1) {
                    wsClient.send(String.format("{screenNum:\"%s\",type:\"oneWay\",point:\"ins\"}", screenNumber));//单向
                } else {
                    wsClient.send(String.format("{screenNum:\"%s\",type:\"twoWay\",point:\"ins\"}", screenNumber)); //双向
                }
                requestTokenAndJoin();
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onError(Exception ex) {

            }
        });

        // Connected only once the listener is set: a quick connection would otherwise reach the
        // previous screen's listener, and the call would never start.
        //开启websocket
        try {
            // Errors thrown by connect are only logged, and onError is empty, so a failed
            // connection leaves the screen waiting with no call.
            wsClient.connect(String.format("wss://box.vendor.example/boxwss/socket-server/screenWebsocket/connect?code=req&screenNum=%s", screenNumber));
        } catch (Exception e) {
            Log.d("error", e.toString());
        }

    }

    @Override
    protected void initViews() {
        Video binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call);
        binding.setActivity(this);

        // VideoType falls back to 1, the one-way call, when the extra is missing.
        videoType = getIntent().getIntExtra("VideoType", 1);
        screenNumber = getIntent().getStringExtra("screenNumber"); //screenCode

        remoteContainer = binding.remoteContainer;

        localContainer = binding.localContainer;

        wsClient = SocketManager.getInstance(this);

    }

    /**
     * Takes a View so that it can serve as a layout click handler; finishing leads to onDestroy,
     * which ends the call.
     */
    public void hangUp(View view) {
        finish();
    }

    /**
     * Left empty so that the back key does not leave the call; hangUp is the way out.
     */
    @Override
    public void onBackPressed() {
    }
}
