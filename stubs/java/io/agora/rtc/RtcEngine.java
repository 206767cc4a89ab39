// Stand-in for Agora RTC's RtcEngine (io.agora.rtc full-sdk 3.4.0 is served, but it is native code
// that talks to Agora's servers; not rebuilt): keeps the engine's settings and channel state, and
// answers joinChannel with onJoinChannelSuccess on its own thread, as the SDK does. The other side
// joins only through remoteJoined (the called screen answering), which brings its video. Return
// codes: 0 ok, -2 invalid argument, -7 not ready (destroyed), -17 already in a channel.
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public final class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private boolean videoEnabled;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private String channel;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance.destroyed = true;
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized int enableVideo() {
        if (destroyed) return -7;
        videoEnabled = true;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (destroyed) return -7;
        if (config == null) return -2;
        encoderConfiguration = config;
        return 0;
    }

    /**
     * Only stores the canvas, as setupRemoteVideo does below; nothing is ever drawn into either
     * view, whereas the SDK renders the video there.
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        if (destroyed) return -7;
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (destroyed) return -7;
        remoteCanvas = canvas;
        return 0;
    }

    public synchronized int joinChannel(String token, final String channelName, String optionalInfo, final int optionalUid) {
        if (destroyed) return -7;
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) return -2;
        if (channel != null) return -17;
        channel = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        new Thread(() -> handler.onJoinChannelSuccess(channelName, optionalUid,
                (int) (SystemClock.elapsedRealtime() - joinedAt)), "rtc-callbacks").start();
        return 0;
    }

    /**
     * Sends no onLeaveChannel callback, unlike the SDK, which reports leaving the channel through
     * that callback.
     */
    public synchronized int leaveChannel() {
        if (destroyed) return -7;
        channel = null;
        remoteCanvas = null;
        return 0;
    }

    public synchronized String getChannel() {
        return channel;
    }

    /**
     * No such member in the SDK: the other side (uid) joins the channel and its first video frame
     * is decoded, as when the called lift screen answers. False when no engine is in that channel.
     */
    public static boolean remoteJoined(String channelName, final int uid) {
        final RtcEngine engine;
        synchronized (RtcEngine.class) {
            engine = instance;
        }
        if (engine == null || channelName == null || !channelName.equals(engine.getChannel())) {
            return false;
        }
        new Thread(() -> {
            engine.handler.onUserJoined(uid, 0);
            // The size is always 640x360 and the elapsed time 0, whatever encoder configuration
            // was set; the SDK reports the decoded stream's real size.
            engine.handler.onFirstRemoteVideoDecoded(uid, 640, 360, 0);
        }, "rtc-callbacks").start();
        return true;
    }
}
