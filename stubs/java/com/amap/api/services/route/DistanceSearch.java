// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): distances from each origin to the destination.
// Without the service's road network every type is answered with the straight-line distance
// (type 0's own answer), on the main thread after the call returns.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult distanceResult, int errorCode);
    }

    public static class DistanceQuery {
        private int type = 1;
        private final List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setType(int type) {
            this.type = type;
        }

        public void addOrigins(LatLonPoint... points) {
            origins.addAll(Arrays.asList(points));
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        final List<DistanceItem> items = new ArrayList<>();
        int code = AMapException.CODE_AMAP_SUCCESS;
        if (query.destination == null || query.origins.isEmpty()) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            LatLng end = new LatLng(query.destination.getLatitude(), query.destination.getLongitude());
            for (int i = 0; i < query.origins.size(); i++) {
                LatLonPoint o = query.origins.get(i);
                items.add(new DistanceItem(i + 1, AMapUtils.calculateLineDistance(new LatLng(o.getLatitude(), o.getLongitude()), end)));
            }
        }
        final int errorCode = code;
        main.post(() -> {
            if (listener != null) listener.onDistanceSearched(new DistanceResult(items), errorCode);
        });
    }
}
