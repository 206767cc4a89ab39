/*
 * Turns connectivity-change broadcasts into a NetworkType and reports it to a SocketListener. Each
 * matching broadcast re-reads the active network from ConnectivityManager. A missing or
 * unavailable network maps to NULL, and Wi-Fi, mobile and Ethernet map to their own types. Other
 * actions and other network types produce no callback, and nothing is reported while listener is
 * null.
 */
package com.zallano.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ZallanoNetworkManager extends BroadcastReceiver {
    private NetworkInfo networkInfo;
    private ConnectivityManager connectivityManager;

    public enum NetworkType {
        NULL,
        TYPE_WIFI,
        TYPE_MOBILE,
        TYPE_ETHERNET
    }

    private com.zallano.socket.SocketListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("Socket", "onReceive,action:" + action);
        // Comparing against the literal action string, with a null check first, lets a broadcast
        // with no action pass without error.
        if (null != action && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
            // Unavailable counts the same as no active network, so both report NULL.
            if (null == networkInfo || !networkInfo.isAvailable()) {
                if (null != listener) {
                    listener.onNetworkChanged(NetworkType.NULL);
                }
            } else {
                // A network of any other type, such as Bluetooth or VPN, matches no branch, and
                // the listener hears nothing.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (null != listener) {
                        listener.onNetworkChanged(NetworkType.TYPE_WIFI);
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (null != listener) {
                        listener.onNetworkChanged(NetworkType.TYPE_MOBILE);
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    if (null != listener) {
                        listener.onNetworkChanged(NetworkType.TYPE_ETHERNET);
                    }
                }
            }
        }
    }
}
