/*
 * Single static check on ConnectivityManager's active network; callers get only a boolean and no
 * reason when it is false.
 */
package com.zallano.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check done before a socket connects.
 */
public class NetworkUtils {

    /**
     * Returns false for a null context or when there is no active, available network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that case falls
            // through to false.
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
