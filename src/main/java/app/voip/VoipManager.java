/*
 * Singleton that runs one voice call over two socket channels: a JSON signalling channel and a raw
 * audio data channel. init registers decoders, packet builders and response handlers and must run
 * before startTalk. startTalk connects signalling and logs in on connect. Each response handler
 * then calls back in turn: login success creates a session, the session reply connects the data
 * channel to the returned address and registers on it, and register success starts recording. The
 * fields state, talking and sessionId are shared across these callbacks and by stopTalk.
 */
package app.voip;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import app.audio.codec.AacRecorder;
import app.audio.codec.AudioDecoder;
import app.audio.codec.JsonPacketBuilder;
import app.audio.codec.JsonSignalDecoder;
import app.audio.codec.MessageHandler;
import app.audio.codec.RawPacketBuilder;
import app.audio.codec.StatusCode;
import app.bridge.Packet;
import app.bridge.PacketSender;
import app.bridge.SessionCallback;
import app.bridge.SessionRegistry;
import app.bridge.StdBridgeManager;
import app.voip.action.CloseSessionResAction;
import app.voip.action.CreateSessionResAction;
import app.voip.action.HeartResAction;
import app.voip.action.LoginResAction;
import app.voip.action.RegisterResAction;

import com.zallano.socket.SocketBadge;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;

public class VoipManager {

    private Context context;
    private String serverIp;
    private int serverPort;
    private String account;
    private String password;
    private MessageHandler listener;
    private AacRecorder audioRecorder;
    private SocketBadge signalSocket = new SocketBadge();// 信令通道
    private SocketBadge dataSocket = new SocketBadge();// 媒体数据通道

    /**
     * Set only at the end of init; it makes later init calls no-ops and lets startTalk proceed.
     */
    private boolean initialized = false;
    private String deviceId;
    private String peerId;
    /**
     * Set in startTalk before the connection completes, so a second startTalk during connecting is
     * refused with HAS_START; cleared by stopTalk and onStopResult.
     */
    private boolean talking = false;
    /**
     * Set by onCreateSessionResult and cleared on register failure; stopTalk uses it to choose
     * between sending a close command and disconnecting at once.
     */
    private String sessionId;
    /**
     * Moves HAS_INIT, LOGIN_SUCCESS, CREATE_SESSION_SUCCESS, REGISTER_SUCCESS; login is sent only
     * in HAS_INIT, and stopTalk resets it so the next connection logs in again.
     */
    private StatusCode state = StatusCode.NULL;
    /**
     * While true, sendAudio puts frames into audioQueue instead of sending them; put blocks once
     * 5000 frames are waiting.
     */
    private boolean queueing = false;
    private BlockingQueue<byte[]> audioQueue = new ArrayBlockingQueue<>(5000);
    /**
     * A null code is still passed to the listener but is not logged.
     */
    private void notifyState(StatusCode code) {
        if (code != null) {
            Log.i("LineManager", code.getMessage());
        }
        if (listener != null) {
            listener.handle(code);
        }
    }
    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and only once by JVM class initialisation.
     */
    private static class InstanceHolder {
        private static VoipManager INSTANCE = new VoipManager();
    }

    public static VoipManager getInstance() {
        return VoipManager.InstanceHolder.INSTANCE;
    }

    /**
     * Sent after a successful login. The sender turns deviceId, peerId and account into a Pair of
     * packet type and payload, which is wrapped as a Packet and queued. Nothing is sent if no
     * sender is registered for the socket or the builder returns null.
     */
    public void createSession() {
        Log.i("LineManager", "create session");
        PacketSender sender = SessionRegistry.getInstance().getSender(signalSocket);
        if (sender != null) {
            Pair pair = sender.sendRequest(deviceId, null, peerId, account);
            if (pair != null) {
                StdBridgeManager.getInstance().enqueueSend(new Packet(signalSocket, (Short) pair.first, pair.second), null);
            }
        }
    }

    /**
     * Only the first call takes effect; later calls log and return, even if they pass a different
     * server or listener.
     */
    public void init(Context context, String ip, int port, String account,
                     String password, MessageHandler listener) {
        if (this.initialized) {
            Log.i("LineManager", "already init");
            return;
        }
        this.listener = listener;
        this.context = context;
        this.serverIp = ip;
        this.serverPort = port;
        this.account = account;
        this.password = password;
        signalSocket.setKey("Signalling");
        signalSocket.setTimestamp(1L);
        dataSocket.setTimestamp(2L);
        dataSocket.setKey("AudioData");
        // Registrations below and every later data-channel send use this replacement instance.
        dataSocket = new SocketBadge();
        dataSocket.setKey("AudioData");
        dataSocket.setTimestamp(2L);
        Log.i("LineManager", "init data ip=" + ip + ",port=" + port + ",account=" + account);
        // 注册会话解码器和数据包构造器
        SessionRegistry.getInstance().register(signalSocket, JsonSignalDecoder.class, JsonPacketBuilder.class);
        // 注册帧业务处理器
        SessionRegistry.getInstance().dispatch(signalSocket, "login_res", LoginResAction.class);

        SessionRegistry.getInstance().dispatch(signalSocket, "heart_res", HeartResAction.class);

        // 创建会话响应
        SessionRegistry.getInstance().dispatch(signalSocket, "create_session_res", CreateSessionResAction.class);

        // 关闭会话响应
        SessionRegistry.getInstance().dispatch(signalSocket, "close_session_res", CloseSessionResAction.class);

        // 音频数据
        SessionRegistry.getInstance().register(dataSocket, AudioDecoder.class, RawPacketBuilder.class);
        // 注册响应
        SessionRegistry.getInstance().dispatch(dataSocket, 1, RegisterResAction.class);
        // Marked initialised only after every registration, so startTalk cannot connect before the
        // handlers exist.
        this.initialized = true;
        Log.i("LineManager", "init success");
        // HAS_INIT is the state in which onSessionState sends the login request.
        state = StatusCode.HAS_INIT;
    }

    /**
     * Checks initialisation, network and an existing talk in that order; each failure notifies its
     * status and returns without connecting.
     */
    public void startTalk(String deviceId, String peerId) {
        Log.i("LineManager", "start talk,deviceId=" + deviceId);
        if (!this.initialized) {
            notifyState(StatusCode.NULL);
            return;
        }
        if (!isNetworkAvailable(context)) {
            notifyState(StatusCode.NETWORK_ERROR);
            return;
        }
        if (this.talking) {
            Log.i("LineManager", "is talking now,if you want start a new VoIP,please close this session...");
            notifyState(StatusCode.HAS_START);
            return;
        }
        this.deviceId = deviceId;
        this.peerId = peerId;
        talking = true;
        // Callbacks arrive per signalling connection: idle triggers a heartbeat, and connect
        // triggers login.
        StdBridgeManager.getInstance().connect(context, signalSocket, serverIp, serverPort, 30,
                new SessionCallback() {
                    @Override
                    public void onSessionIdle(SocketBadge socketBadge) {
                        // 心跳包
                        PacketSender sender = SessionRegistry.getInstance().getSender(socketBadge);
                        if (sender != null) {
                            Pair pair = sender.sendQuery("heart");
                            if (pair != null) {
                                StdBridgeManager.getInstance().enqueueSend(new Packet(socketBadge, (Short) pair.first, pair.second), null);
                            }
                        }
                    }

                    @Override
                    public void onSessionState(SocketBadge socketBadge, boolean flag) {
                        // A failed signalling connection is only reported; talking stays true
                        // until stopTalk.
                        if (!flag) {
                            // 信令连接失败
                            notifyState(StatusCode.SIGNAL_CONNECT_FAILED);
                            return;
                        }

                        // 开始登录
                        if (state == StatusCode.HAS_INIT) {
                            SessionRegistry registry = SessionRegistry.getInstance();
                            PacketSender sender = registry.getSender(socketBadge);
                            Pair pair = sender.sendText("login", "", account, password, "PLAT");
                            if (pair != null) {
                                StdBridgeManager.getInstance().enqueueSend(new Packet(socketBadge, (Short) pair.first, pair.second), null);
                            }
                        }
                    }
                });
    }

    /**
     * Frames of 9 bytes or fewer are dropped silently: a 9-byte array is ignored and a 10-byte one
     * is sent. The other sendPacket arguments are fixed for every frame.
     */
    public void sendAudio(byte[] data) {
        if (data != null && data.length > 9) {
            Log.i("LineManager", "send audio data now,data.length=" + data.length + ",MainLooper=" + (Looper.myLooper() == Looper.getMainLooper()));
            if (queueing) {
                try {
                    audioQueue.put(data);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                PacketSender sender = SessionRegistry.getInstance().getSender(dataSocket);
                if (sender != null) {
                    Pair pair = sender.sendPacket(null, 0, 0, 0, 0, 3, 0, 0, 0, data);
                    if (pair != null) {
                        StdBridgeManager.getInstance().enqueueSend(new Packet(dataSocket, (Short) pair.first, pair.second), null);
                    }
                }
            }
        }
    }

    /**
     * Returns false when the context is null or there is no active network.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Resets state and talking at once. With no session, both sockets disconnect here. Otherwise a
     * close command is sent, and the sockets disconnect only when CloseSessionResAction delivers
     * the reply to onStopResult.
     */
    public void stopTalk() {
        Log.i("LineManager", "stop talk");
        state = StatusCode.HAS_INIT;
        talking = false;
        if (sessionId == null) {
            Log.i("LineManager", "do not has any sessions");
            StdBridgeManager.getInstance().disconnect(dataSocket);
            StdBridgeManager.getInstance().disconnect(signalSocket);
            return;
        }
        PacketSender sender = SessionRegistry.getInstance().getSender(signalSocket);
        if (sender != null) {
            Pair pair = sender.sendCommand(null, sessionId);
            if (pair != null) {
                StdBridgeManager.getInstance().enqueueSend(new Packet(signalSocket, (Short) pair.first, pair.second), null);
            }
        }
    }

    /**
     * Notifies REGISTER_SUCCESS as soon as the data socket connects, before the server replies;
     * onRegisterResult later notifies again with the real result.
     */
    private void registerSession(String sessionId) {
        Log.i("LineManager", "register sessionId=" + sessionId);
        notifyState(StatusCode.REGISTER_SUCCESS);
        PacketSender sender = SessionRegistry.getInstance().getSender(dataSocket);
        if (sender != null) {
            Pair pair = sender.sendRequest(account, null, sessionId);
            if (pair != null) {
                StdBridgeManager.getInstance().enqueueSend(new Packet(dataSocket, (Short) pair.first, pair.second), null);
            }
        }
    }

    /**
     * The result code is only logged; both channels disconnect whatever it is.
     */
    public void onStopResult(int code) {
        Log.i("LineManager", "stop talk result=" + code);
        if (audioRecorder != null) {
            audioRecorder.releaseEffects();
        }
        StdBridgeManager.getInstance().disconnect(dataSocket);
        StdBridgeManager.getInstance().disconnect(signalSocket);
        talking = false;
    }

    /**
     * A failed login is only reported. On success the state advances first, then a missing token,
     * purview or account throws a JSONException that is caught, so createSession is skipped.
     */
    public void onLoginResult(int code, JSONObject body) {
        Log.i("LineManager", "result=" + code + ",body=" + body.toString());
        notifyState(code == 0 ? StatusCode.LOGIN_SUCCESS : StatusCode.LOGIN_FAILED);

        // 登录成功
        if (code == 0) {
            try {
                state = StatusCode.LOGIN_SUCCESS;
                // 响应中必须包含 token
                body.getString("token");
                int purview = body.getInt("purview");
                String accont = body.getString("account");
                Log.i("LineManager", "purview=" + purview + ",account=" + accont);
                createSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Result 0 starts a new recorder each time. Any other value clears sessionId, so a later
     * stopTalk disconnects directly instead of sending a close command.
     */
    public void onRegisterResult(int code) {
        Log.i("LineManager", "register result=" + (code == 0 ? "success" : "failed"));
        notifyState(code == 0 ? StatusCode.REGISTER_SUCCESS : StatusCode.REGISTER_FAILED);
        if (code == 0){
            state = StatusCode.REGISTER_SUCCESS;
            Log.i("LineManager", "Audio data register success,so start record audio.");
            audioRecorder = new AacRecorder();
            audioRecorder.prepare();
            audioRecorder.start();
        } else {
            sessionId = null;
        }
    }

    /**
     * On success, a missing id, name, ip or port throws before sessionId is stored, so the data
     * channel is never connected. The data channel connects to the address in the reply, not to
     * the server given to init.
     */
    public void onCreateSessionResult(int code, JSONObject body) {
        Log.i("LineManager", "result=" + code + ",body:" + body.toString());
        notifyState(code == 0 ? StatusCode.CREATE_SESSION_SUCCESS : StatusCode.CREATE_SESSION_FAILED);
        // 创建会话成功
        if (code == 0) {
            state = StatusCode.CREATE_SESSION_SUCCESS;
            try {
                String sessionId = body.getString("id");
                String name = body.getString("name");
                String ip = body.getString("ip");
                int port = body.getInt("port");
                Log.i("LineManager", "sessionId=" + sessionId + ",name=" + name + ",ip=" + ip + ",port=" + port);
                this.sessionId = sessionId;
                // 创建数据包连接
                StdBridgeManager.getInstance().connect(context, dataSocket, ip, port, 30, new SessionCallback() {
                    @Override
                    public void onSessionIdle(SocketBadge socketBadge) {

                    }

                    @Override
                    public void onSessionState(SocketBadge socketBadge, boolean flag) {
                        Log.i("LineManager", "connect=" + flag + ",badge=" + socketBadge.getKey());
                        if (flag) {
                            Log.i("LineManager", "begin register...");
                            // Reads the field at callback time rather than the local value parsed
                            // above.
                            registerSession(VoipManager.this.sessionId);
                        } else {
                            // Only the failure is reported; the signalling channel stays
                            // connected.
                            notifyState(StatusCode.DATA_SOCKET_DISCONNECT);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
