// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): route planning. Without the service's road
// network a riding route is the straight line from start to target: one step, its length the
// line distance, its time that length at 15 km/h; answered on the main thread after the call.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {
    /**
     * Worked number: 15000 / 3600 ≈ 4.17 m/s, so a 1000 m line gets round(1000 / 4.17) = 240 s.
     * The service would give a time along real roads instead.
     */
    private static final double RIDE_METRES_PER_SECOND = 15000 / 3600.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo ft = query == null ? null : query.fromAndTo;
        RideRouteResult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (ft != null && ft.from != null && ft.to != null) {
            float distance = AMapUtils.calculateLineDistance(new LatLng(ft.from.getLatitude(), ft.from.getLongitude()),
                    new LatLng(ft.to.getLatitude(), ft.to.getLongitude()));
            // The instruction and action are fixed texts and the road is always empty, unlike the
            // service's guidance for each street.
            RideStep step = new RideStep(Arrays.asList(ft.from, ft.to), "沿直线骑行" + Math.round(distance) + "米", "", "直行");
            RidePath path = new RidePath(Collections.singletonList(step), distance,
                    Math.round(distance / RIDE_METRES_PER_SECOND));
            result = new RideRouteResult(Collections.singletonList(path), ft.from, ft.to);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final RideRouteResult answer = result;
        final int errorCode = code;
        main.post(() -> {
            if (listener != null) listener.onRideRouteSearched(answer, errorCode);
        });
    }
}
