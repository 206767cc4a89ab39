/*
 * Forwards the coordinates of each received broadcast to the one listener set through setLatLon.
 * While no listener is set, broadcasts are dropped, and setting a new listener replaces the old
 * one.
 */
package com.branemex.lift.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the location broadcasts of LocationTracker (action com.branemex.lift.latlon, double
 * extras "lat" and "lon") and hands them to its LatLon.
 */
public class LatLonReceiver extends BroadcastReceiver {

    public interface LatLon {
        void getLatLon(double latitude, double longitude);
    }

    private LatLon latLon;

    public void setLatLon(LatLon latLon) {
        this.latLon = latLon;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (latLon != null) {
            // A missing extra reads as 0, so an intent without coordinates reports latitude 0 and
            // longitude 0.
            latLon.getLatLon(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lon", 0));
        }
    }
}
