// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): one step of a riding route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep {
    private final List<LatLonPoint> polyline;
    private final String instruction;
    private final String road;
    private final String action;

    public RideStep(List<LatLonPoint> polyline, String instruction, String road, String action) {
        this.polyline = polyline;
        this.instruction = instruction;
        this.road = road;
        this.action = action;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }

    public String getAction() {
        return action;
    }
}
