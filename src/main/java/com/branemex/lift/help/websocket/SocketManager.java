/*
 * An app-wide singleton that holds one WebSocket connection. connect stores the resolved url and
 * opens the socket asynchronously. SocketCallback updates the ConnectState and passes connection,
 * error and JSON text events to the single MessageListener. On a disconnect or connect error it
 * calls reconnect, which posts reconnectTask to the main-thread handler after 30 s. reconnectTask
 * rebuilds the socket from the stored url, so connect has to run before any retry can work.
 */
package com.branemex.lift.help.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import com.branemex.lift.network.ServerUrl;

public class SocketManager {

    /**
     * Overwritten by every getInstance call. isNetworkAvailable reads it.
     */
    private static Context appContext;
    private WebSocket socket;
    private static class SingletonHolder {
        /**
         * Holder idiom: the instance is created when SingletonHolder is first used, and JVM class
         * initialization makes that thread-safe.
         */
        private static SocketManager INSTANCE = new SocketManager();

    }

    public static SocketManager getInstance(Context context) {
        appContext = context;
        return SocketManager.SingletonHolder.INSTANCE;
    }
    public enum ConnectState {
        CONNECT_SUCCESS,
        CONNECT_FAIL,
        CONNECTING
    }

    private MessageListener listener;
    /**
     * handleMessage takes no action for any message. The handler serves to post and remove
     * reconnectTask on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                default:
                    break;
            }
        }
    };
    public interface MessageListener{
        void onConnected();
        void onError(Exception ex);
        void onMessage(String txt);

    }
    private String url;
    /**
     * Every retry waits the same 30000 ms.
     */
    private long reconnectDelay = 30_000;
    /**
     * This is null until connect or a callback sets it. A null state passes the not-CONNECTING
     * check in reconnect.
     */
    private ConnectState state;
    private SocketCallback callback;

    private SocketManager() {
        new AtomicLong(SystemClock.uptimeMillis());
        Executors.newSingleThreadScheduledExecutor();
    }

    private void setState(ConnectState connectState) {
        this.state = connectState;
    }

    private void cancelReconnect() {
        handler.removeCallbacks(reconnectTask);
    }


    /**
     * Only a JsonParseException counts as not JSON. Any text the parser accepts passes.
     */
    private boolean isJsonMessage(String msg) {
        try
        {
            new JsonParser().parse(msg);
        }
        catch (JsonParseException e)
        {
            return false;
        }
        return true;
    }

    private ConnectState getState() {
        return state;
    }

    /**
     * True only when there is an active network that reports being connected and is in the
     * CONNECTED state.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
    class SocketCallback extends WebSocketAdapter {
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            // The state is set to CONNECT_FAIL before reconnect runs, so reconnect's CONNECTING
            // check lets a retry be scheduled. Calling disconnect() also leads here, so it
            // schedules a retry as well.
            setState(ConnectState.CONNECT_FAIL);
            Log.d("aaaaaaaaaa","onDisconnected");
            reconnect();
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);

            // Text that is not JSON, or that arrives when no listener is set, is dropped.
            if (isJsonMessage(text) && listener != null) {
                listener.onMessage(text);
            }

        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            Log.d("aaaaaaaaaaaaa", "连接成功");
            setState(ConnectState.CONNECT_SUCCESS);

            // Removes any pending retry, so a scheduled reconnectTask cannot replace the socket
            // that just connected.
            cancelReconnect();

            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onConnectError(websocket, cause);
            // As in onDisconnected, the failure state comes first so the retry can be scheduled.
            // The listener is told about the error after that.
            setState(ConnectState.CONNECT_FAIL);
            Log.d("aaaaaaaaaa","onConnectError");
            reconnect();
            if (listener != null) {
                listener.onError(cause);
            }
        }
    }

    /**
     * Runs on the main looper. It rebuilds the socket from the stored url with the same settings
     * as connect(). On IOException it prints the trace, sets CONNECT_FAIL and schedules another try.
     */
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            try {
                // This uses a 5000 ms connect timeout and a frame queue size of 5, and replaces
                // the stored callback. The state stays CONNECTING, as set by reconnect, until a
                // callback changes it.
                WebSocket newSocket = new WebSocketFactory().createSocket(url, 5000);
                newSocket.setFrameQueueSize(5);
                newSocket.setMissingCloseFrameAllowed(false);
                callback = new SocketCallback();
                newSocket.addListener(callback);
                newSocket.connectAsynchronously();
                socket = newSocket;
            } catch (IOException e) {
                e.printStackTrace();
                setState(ConnectState.CONNECT_FAIL);
                // If no socket has ever been stored and a network is present, this reconnect call
                // posts nothing, so retrying stops.
                reconnect();
            }
        }
    };

    public void disconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    public void connect(String url) {
        try {
            // Stores the value returned by ServerUrl.of, which reconnectTask reuses later. On
            // IOException the trace is printed, the state is left unchanged and no retry is
            // scheduled.
            this.url = ServerUrl.of(url);
            WebSocket newSocket = new WebSocketFactory().createSocket(this.url, 5000);
            newSocket.setFrameQueueSize(5);
            newSocket.setMissingCloseFrameAllowed(false);
            newSocket.addListener(new SocketCallback());
            newSocket.connectAsynchronously();
            socket = newSocket;
            setState(ConnectState.CONNECTING);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a network the retry is posted whatever the current state is. The network is checked
     * again only when a later failure calls this method.
     */
    public void reconnect() {

        if (!isNetworkAvailable()) {
            setState(ConnectState.CONNECTING);
            handler.postDelayed(reconnectTask, reconnectDelay);
            return;
        }
        // With a network, a retry is posted only when a socket exists, socket.isOpen() is false and no
        // attempt is in progress.
        if (socket != null && !socket.isOpen() && getState() != ConnectState.CONNECTING) {

            setState(ConnectState.CONNECTING);
            handler.postDelayed(reconnectTask, reconnectDelay);
        }
    }

    /**
     * Sends on whatever socket is stored at that moment. If no socket was ever created, this
     * throws a NullPointerException.
     */
    public void send(String msg ) {
        socket.sendText(msg);
    }

    /**
     * Only one listener is kept, and setting a new one replaces the previous one.
     */
    public void setOnWSReceiveListener(MessageListener listener) {
        this.listener = listener;
    }
}
