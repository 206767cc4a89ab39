/*
 * Draws a ride path on the map. Each step adds a hidden marker at the first point of that step's
 * polyline, showing the arrow icon and the step's action, road and instruction text. All step
 * points are gathered into one polyline, and then onRouteReady runs before that polyline is added.
 * Markers and the line go through RouteOverlay's addMarker and addPolyline, so clearOverlay can
 * remove them later.
 */
package com.branemex.lift.help.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import com.branemex.lift.help.R;

import java.util.List;

public class RideRouteOverlay extends RouteOverlay {
    private RidePath ridePath;
    private PolylineOptions polylineOptions;
    private BitmapDescriptor arrowIcon = null;

    public RideRouteOverlay(Context context, AMap amap, RidePath path,
                            LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.ridePath = path;
        // These start and end points are used by zoomToRoute to build the camera bounds.
        startPoint = MapUtils.toLatLng(start);
        endPoint = MapUtils.toLatLng(end);
    }

    private void addPolylinePoints(RideStep step) {
        polylineOptions.addAll(MapUtils.toLatLngList(step.getPolyline()));
    }

    private void addStepMarker(RideStep step, LatLng position) {
        addMarker(new MarkerOptions()
                .position(position)
                .title("方向:" + step.getAction()
                        + "\n道路:" + step.getRoad())
                .snippet(step.getInstruction()).visible(false)
                .anchor(0.5f, 0.5f).icon(arrowIcon));
    }

    /**
     * The icon is loaded once per overlay. The polyline options are rebuilt on every call, so a
     * second addToMap does not add its points onto the previous line.
     */
    private void initStyle() {
        if (arrowIcon==null) {
            arrowIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.gjz);
        }

        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getRouteColor()).width(getRouteWidth());
    }

    private void drawPolyline() {
        addPolyline(polylineOptions);
    }

    public void addToMap() {
        initStyle();
        // Any Throwable, such as a step whose polyline is empty making get(0) fail, is printed and
        // stops the drawing. Markers already added stay on the map, but the polyline is not drawn.
        try {
            List<RideStep> rideSteps = ridePath.getSteps();
            for (int i = 0; i < rideSteps.size(); i++) {
                RideStep rideStep = rideSteps.get(i);
                LatLonPoint latLonPoint = rideStep.getPolyline().get(0);
                LatLng position = MapUtils.toLatLng(latLonPoint);
                addStepMarker(rideStep, position);
                addPolylinePoints(rideStep);
            }
            // Runs after all step markers exist and before the line is drawn.
            onRouteReady();
            drawPolyline();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
