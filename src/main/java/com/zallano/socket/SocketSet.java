/*
 * Keeps a registry of socket clients keyed by SocketBadge, plus two timers that sweep every
 * registered client. addSocket stores a client and attaches its listener. The timeout timer calls
 * notifyNotConnected on keep-alive clients every 10 s after a 5 s delay, and the keep-alive timer
 * calls checkIdle on auto-reconnecting clients every 10 s. Each start method returns early once
 * its flag is set. removeSocket cancels and clears both timers when the map empties, so they must
 * be started again after a later add.
 */
package com.zallano.socket;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class SocketSet {

    private Timer keepAliveTimer;

    private Timer timeoutTimer;

    /**
     * A ConcurrentHashMap lets the timer threads iterate while other threads add or remove
     * entries, without ConcurrentModificationException.
     */
    private Map<SocketBadge, SocketClient> sockets;

    private static SocketSet instance;

    private boolean keepAliveStarted;

    private boolean timeoutStarted;

    /**
     * The builder-style methods return this static instance, not this, so chained calls always
     * reach the shared set.
     */
    public static SocketSet getInstance() {
        if (null == instance) {
            instance = SingletonHolder.INSTANCE;
        }
        return instance;
    }

    private static class SingletonHolder {
        private static SocketSet INSTANCE = new SocketSet();
    }

    public SocketSet() {
        sockets = new ConcurrentHashMap<SocketBadge, SocketClient>();
        keepAliveStarted = false;
        timeoutStarted = false;
    }

    public SocketSet startTimeoutTimer() {
        if (timeoutStarted) return instance;
        timeoutStarted = true;
        timeoutTimer = new Timer();
        // new Timer() runs a non-daemon thread, unlike the daemon keep-alive timer.
        timeoutTimer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        Iterator<SocketBadge> iter = sockets.keySet().iterator();
                        while (iter.hasNext()) {
                            SocketBadge badge = iter.next();
                            // The client is looked up again because its entry may have been
                            // removed since the iterator yielded the badge; a null result is
                            // skipped.
                            SocketClient client = sockets.get(badge);
                            if (null != client && client.isKeepAlive()) {
                                client.notifyNotConnected();
                            }
                        }

                    }
                },
                5 * 1000, 10 * 1000);
        return instance;
    }

    public SocketSet addSocket(SocketClient client, SocketListener listener) {
        if (null == client) {
            Log.w("SocketSet", "the instance of SocketSubset cannot be null!");
        } else {
            // A second client with the same badge overwrites the first entry without disconnecting
            // the earlier client.
            sockets.put(client.getBadge(), client);
            client.setListener(listener);
        }
        return instance;
    }

    public void removeSocket(SocketBadge badge) {
        SocketClient socket = getSocket(badge);
        // The entry is removed before disconnecting, so the timers stop visiting it first.
        unregister(badge);
        if (null != socket) {
            socket.disconnect();
        }
        // Resetting the flags lets startTimeoutTimer and startKeepAlive build fresh timers, since
        // a cancelled Timer cannot be scheduled again.
        if (sockets.isEmpty()) {
            if (null != timeoutTimer) {
                timeoutStarted = false;
                timeoutTimer.cancel();
                timeoutTimer.purge();
                timeoutTimer = null;
            }
            if (null != keepAliveTimer) {
                keepAliveStarted = false;
                keepAliveTimer.cancel();
                keepAliveTimer.purge();
                keepAliveTimer = null;
            }

        }
    }

    public SocketSet startKeepAlive() {
        if (keepAliveStarted) {
            return instance;
        }
        keepAliveStarted = true;
        // The daemon thread does not keep the process alive on its own.
        keepAliveTimer = new Timer(true);
        keepAliveTimer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        Iterator<SocketBadge> iter = sockets.keySet().iterator();
                        while (iter.hasNext()) {
                            SocketBadge badge = iter.next();
                            Log.i("SocketSet", "cccc keepAlive....key:" + badge);
                            SocketClient socket = sockets.get(badge);
                            if (null != socket && socket.isAutoReconnect()) {
                                socket.checkIdle();
                            }
                        }

                    }
                },
                10 * 1000, 10 * 1000);
        return instance;
    }

    public SocketSet unregister(SocketBadge badge) {
        if (sockets.containsKey(badge)) {
            sockets.remove(badge);
        }
        return instance;
    }


    public SocketClient getSocket(SocketBadge badge) {
        // The explicit check replaces the NullPointerException that ConcurrentHashMap.get would
        // throw for a null key.
        if (null == badge) {
            throw new IllegalArgumentException("badge cannot be null!");
        }
        SocketClient client = sockets.get(badge);
        return client;
    }

}
