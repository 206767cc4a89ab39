/*
 * Implements a TCP client configured through its Builder. connect() checks the address, the
 * network and any attempt already running, then starts ConnectTask on a new thread. That task
 * resolves the host, connects, sets socket options, stores the streams, raises connected and posts
 * message 0 to a main-looper Handler. The Handler then starts ReadTask on another thread, which
 * forwards each chunk read to the listener until the connection ends. The volatile connected and
 * connecting flags are shared between these threads, sendBytes and disconnect; every callback
 * carries the SocketBadge so listeners can tell connections apart.
 */
package com.zallano.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocketClient {
    private Context context;

    private String host;

    private int port = 0;

    private boolean autoReconnect = false;//自动重连，当连接断开时

    private boolean keepAlive = false; //是否保持连接

    private int connectTimeout = 5000; //连接超时时间

    /**
     * Applied as SO_TIMEOUT after connecting; a read waiting this long throws
     * SocketTimeoutException, which ReadTask does not treat as a disconnect.
     */
    private int readTimeout = 45 * 1000;

    /**
     * checkIdle reports a heartbeat once this many milliseconds pass since lastActivityTime.
     */
    private int idleTimeout = 20 * 1000;

    Handler handler;

    private SocketListener listener;

    private Socket socket;

    /**
     * Written by the connect and read threads and read from other threads, hence volatile.
     */
    private volatile boolean connected = false;

    private volatile boolean connecting = false;

    private InputStream inputStream;

    private OutputStream outputStream;

    private SocketBadge badge;

    /**
     * Assigned only here and in sendBytes, so incoming data does not postpone the heartbeat.
     */
    private long lastActivityTime = System.currentTimeMillis();

    public SocketClient(Builder builder) {
        this.context = builder.context;
        this.host = builder.host;
        this.port = builder.port;
        // The Builder's listener value is the SocketBadge that identifies this connection; the
        // SocketListener is set separately, for example through setListener.
        this.badge = builder.listener;
        this.autoReconnect = builder.autoReconnect;
        this.keepAlive = builder.keepAlive;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.idleTimeout = builder.idleTimeout;

        // ConnectTask posts message 0 after a successful connect, so reading starts from the main
        // thread; disconnect removes a still-pending message so no reader starts afterwards.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                //连接成功后开始读取
                if (msg.what == 0) {
                    startReading();
                }
            }
        };
    }

    public static class Builder {
        private Context context;

        private String host;

        private int port;

        private boolean autoReconnect;

        private boolean keepAlive;

        private int connectTimeout = 5000;

        private int readTimeout = 45 * 1000;

        private int idleTimeout = 20 * 1000;

        private SocketBadge listener;

        public Builder(Context context, String host, int port) {
            this.context = context;
            this.host = host;
            this.port = port;
        }

        public Builder setIdleTimeout(int idleTimeout) {
            // Values below 2000 ms are ignored and the previous value, 20000 by default, stays.
            if (idleTimeout < 2000) {
                return this;
            }
            this.idleTimeout = idleTimeout;
            return this;
        }

        public Builder setListener(SocketBadge listener) {
            this.listener = listener;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public SocketClient build() {
            return new SocketClient(this);
        }

        public Builder setAutoReconnect(boolean isAutoReconnect) {
            this.autoReconnect = isAutoReconnect;
            return this;
        }
    }

    private boolean isValidPort(int port) {
        return port > 0;
    }

    private boolean isValidAddress(String address, int port) {
        return (hasText(address)) && isValidPort(port);
    }

    private boolean hasText(String string) {
        return !TextUtils.isEmpty(string);
    }

    private void startReading() {
        new Thread(new ReadTask()).start();
    }

    public SocketBadge getBadge() {
        return badge;
    }

    public SocketClient attach(SocketSet socketList, SocketListener listener) {
        socketList.addSocket(this, listener);
        return this;
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so concurrent senders write whole arrays one after another. Data is dropped
     * with a log when the socket is unusable or connected is false; a write failure is only
     * printed and leaves connected unchanged.
     */
    public synchronized void sendBytes(byte[] data) {
        if (socket != null && socket.isConnected() && !socket.isClosed() && !socket.isOutputShutdown()) {
            if (!connected) {
                Log.i("SocketSubset", "cccc is not conencted,badge:" + badge);
                return;
            }

            lastActivityTime = System.currentTimeMillis();

            if (outputStream != null) {
                try {
                    Log.i("SocketSubset", "sendMessage:length=" + data.length + ",platform="
                            + badge.getKey());
                    outputStream.write(data);
                    outputStream.flush();

                    if (listener != null) {
                        listener.onDataSent(badge, data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            Log.w("SocketSubset", "disconnect,badge is:" + badge.getKey());
        }
    }

    public boolean isNumeric(String str) {
        // Matches only when every character is a digit; ConnectTask applies it to the first two
        // characters of the host.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public void disconnect() {
        if (socket != null) {
            try {
                // Flags are cleared before close, so the read thread, whose blocked read fails
                // once the socket closes, sees connected as false and does not also report
                // onSocketClosed.
                connecting = false;
                connected = false;
                socket.close();
                if (listener != null) {
                    listener.onSocketDisconnected(badge);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void sendText(String message) {
        // Null and empty strings are skipped; getBytes() encodes with the platform default
        // charset.
        if (message != null && !"".equals(message)) {
            sendBytes(message.getBytes());
        }
    }

    //如果没有正在连接就连接
    public void connect() {
        // Checks run in order: address, network, then an attempt in flight; each failure returns
        // before any thread starts.
        if (!isValidAddress(host, port)) {
            Log.w("SocketSubset", "cccc ip or port is illegal!");
            if (listener != null) {
                listener.onSocketError(SocketError.IP_ILLEGAL);
            }
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.w("SocketSubset", "cccc the network does not work");
            if (listener != null) {
                listener.onSocketError(SocketError.NETWORK_DISABLE);
            }
            return;
        }

        if (connecting) {
            Log.i("SocketSubset", "cccc already connecting...");
            return;
        }

        Log.i("SocketSubset", "cccc socket ip address:" + host + ",port:" + port);
        // Set on the caller's thread before the task starts, so a second connect() in between is
        // refused.
        connecting = true;
        new Thread(new ConnectTask()).start();
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public void checkIdle() {
        long now = System.currentTimeMillis();
        // With the default 20000 ms and a last send 25 s ago, onHeartbeat fires on each call until
        // sendBytes refreshes lastActivityTime.
        if (now - lastActivityTime >= idleTimeout) {
            if (listener != null) {
                listener.onHeartbeat(badge);
            }
        }
    }

    public void notifyNotConnected() {
        // Reports closed only when no attempt is running and no connection is up.
        if (!connecting && !connected) {
            if (listener != null) {
                listener.onSocketClosed(badge);
            }
        }
    }

    private class ConnectTask implements Runnable {
        @Override
        public void run() {
            connecting = true;
            if (listener != null) {
                listener.onSocketTimeout(badge);
            }

            long startTime = System.currentTimeMillis();
            try {
                //非数字开头的主机名先解析为IP
                String firstHost = host.substring(0, 2);
                if (!isNumeric(firstHost)) {
                    String hostName = null;
                    try {
                        hostName = InetAddress.getByName(host).getHostAddress();
                        Log.i("SocketSubset", hostName + "  .........  ms,badge:" + badge);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        // Rethrown so the outer UnknownHostException handler resets the flags and
                        // notifies.
                        throw e;
                    }
                    host = hostName;
                }

                InetAddress ip = InetAddress.getByName(host);
                socket = new Socket();
                socket.connect(new InetSocketAddress(ip, port), connectTimeout);

                Log.i("SocketSubset", "cccc the time connect to platform:" + (System.currentTimeMillis() - startTime) + "ms,badge:" + badge);
                // Options are set after connect: the read timeout bounds each blocking read, and
                // TCP_NODELAY sends small writes at once.
                socket.setSoTimeout(readTimeout);
                socket.setTcpNoDelay(true);
                socket.setSoLinger(false, 0);
                socket.setKeepAlive(true);
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();

                // The streams are stored before connected is raised.
                connected = true;
                connecting = false;

                if (listener != null) {
                    listener.onSocketConnected(badge);
                }

                handler.sendEmptyMessage(0);
            } catch (UnknownHostException e) {
                e.printStackTrace();
                Log.e("SocketSubset", "cccc UnknownHostException:" + e.getMessage());
                connecting = false;
                connected = false;
                try {
                    // Both failure paths wait 5 s on this worker thread before notifying, which
                    // spaces out any retry a listener starts from these callbacks.
                    Thread.sleep(5000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                if (listener == null) return;
                listener.onSocketDisconnected(badge);
                listener.onSocketError(SocketError.SERVER_DISABLE);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("SocketSubset", "cccc IOException:" + e.getMessage());
                connecting = false;
                connected = false;
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                if (listener == null) return;
                listener.onSocketClosed(badge);
                listener.onSocketError(SocketError.TIME_OUT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class ReadTask implements Runnable {
        @Override
        public void run() {
            String msg = "ReadLooper running...isConnected:" + connected;
            outer:
            while (true) {
                Log.i("SocketSubset", msg);
                // Each pass reads into a fresh 10240-byte buffer and hands the listener a copy
                // trimmed to the bytes read: 300 bytes yield a 300-byte array.
                while (connected) {
                    if (socket != null && !socket.isClosed() && socket.isConnected() && !socket.isInputShutdown()) {
                        Log.i("SocketSubset", "begin read.");
                        byte[] buffer = new byte[10240];
                        try {
                            int size = inputStream.read(buffer);
                            Log.i("SocketSubset", "read size:" + size);
                            // -1 means the peer closed its side; connected is cleared, so the
                            // continue re-tests it, the loop ends and the thread returns.
                            if (size < 0) {
                                connected = false;
                                if (listener != null) {
                                    listener.onSocketClosed(badge);
                                }
                                continue;
                            }

                            byte[] data = new byte[size];
                            System.arraycopy(buffer, 0, data, 0, size);

                            if (listener != null) {
                                listener.onDataReceived(badge, data);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Any failure but a timeout (a reset) ends the connection, as -1 does.
                            if (!(e instanceof SocketTimeoutException) && connected) {
                                connected = false;
                                try {
                                    socket.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                if (listener != null) {
                                    listener.onSocketClosed(badge);
                                }
                            }
                        }
                    } else {
                        // An unusable socket while connected is still true sends control to the
                        // outer loop, which logs this message and tests connected again.
                        msg = "cccc read has an error,socket disConnect";
                        continue outer;
                    }
                }
                // Reached once connected is false; a new connection starts a new ReadTask through
                // the handler.
                return;
            }
        }
    }
}
