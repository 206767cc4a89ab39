/*
 * A process-wide singleton around the AMap location client and distance search. startLocation
 * requests repeated fixes every 15 s in battery-saving mode, with address lookup. Each fix whose
 * latitude and longitude are both nonzero is stored, passed to the LocationListener and sent as a
 * broadcast Intent. initRouteSearch must run before requestRoute. requestRoute uses the last
 * stored fix as the origin and passes the first distance result to the DistanceListener.
 */
package com.branemex.lift.help.map;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;

import java.util.List;

public class LocationTracker {
    public interface DistanceListener {
        void onDistanceResult(float distance);

    }
    public interface LocationListener {
        void onLocationUpdate(double latitude, double longitude);
        void onAddressUpdate(String address);
    }
    private LocationListener locationListener;
    private DistanceListener distanceListener;
    /**
     * volatile so that the double-checked locking in getInstance never exposes a partly built
     * instance.
     */
    private static volatile LocationTracker instance;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private String address;
    private String city;

    private double latitude; // 定位纬度
    private double longitude; // 定位经度
    private Context context;
    private DistanceSearch routeSearch;
    private DistanceSearch.DistanceQuery routeQuery;
    private LocationTracker(Context context) {
        this.context = context;

    }

    /**
     * Only the first call's context is kept. Later calls return the same instance and ignore their
     * argument.
     */
    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker(context);
                }
            }
        }
        return instance;
    }
    /**
     * Also stores the option in the field. The HTTP timeout is 20000 ms, and
     * setOnceLocation(false) with a 15000 ms interval gives repeated fixes.
     */
    private AMapLocationClientOption buildLocationOption() {
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setNeedAddress(true);
        locationOption.setHttpTimeOut(20000);
        locationOption.setOnceLocation(false);
        locationOption.setInterval(15000);
        return locationOption;
    }

    /**
     * 异步获取定位结果的监听器
     */
    private AMapLocationListener locationCallback = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {

                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                address = amapLocation.getAddress();
                city = amapLocation.getCity();

                // The fields above are overwritten before this check. So after a fix with a zero
                // coordinate, getLatitude and getLongitude return those values, but no listener
                // call or broadcast is made.
                if (latitude!=0&&longitude!=0) {
                    if (locationListener!=null) {
                        locationListener.onAddressUpdate(address);
                        locationListener.onLocationUpdate(latitude,longitude);
                    }
                    // Receivers must register for this action string. The coordinates arrive as
                    // double extras named lat and lon.
                    Intent intent = new Intent("com.branemex.lift.latlon");
                    intent.putExtra("lat",latitude);
                    intent.putExtra("lon",longitude);
                    context.sendBroadcast(intent);
                }

            }
        }
    };
    /**
     * Each call builds a new client and option and replaces the stored client.
     */
    public void startLocation() {
        locationClient = new AMapLocationClient(this.context);
        locationClient.setLocationListener(locationCallback);
        locationOption = buildLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();

    }

    /**
     * Returns the last value from a fix, or 0 before any fix has arrived.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
    public void initRouteSearch() {
        routeSearch = new DistanceSearch(context);
        routeQuery = new DistanceSearch.DistanceQuery();
        routeQuery.setType(0);
        routeSearch.setDistanceSearchListener((distanceResult, errorCode)->{
            // Nothing is reported without a listener, on a non-success error code, or for a null
            // or empty result. Only the first item's distance is passed on.
            if (distanceListener!=null && errorCode == AMapException.CODE_AMAP_SUCCESS && distanceResult != null) {
                List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
                if (distanceItems == null || distanceItems.isEmpty()) {
                    return;
                }
                DistanceItem distanceItem = distanceItems.get(0);

                distanceListener.onDistanceResult(distanceItem.getDistance());
            }
        });

    }
    public void setOnLocationChangeListener(LocationListener listener) {
        this.locationListener = listener;
    }

    public void setOnDistanceChangeListener(DistanceListener listener) {
        this.distanceListener = listener;
    }
    /**
     * Does nothing until a fix with both coordinates nonzero has been stored. It needs
     * initRouteSearch first, otherwise routeQuery is null and this throws. The same query object
     * is reused for every request.
     */
    public void requestRoute(double latitude, double longitude) {

        if (this.latitude!=0&&this.longitude!=0) {
            LatLonPoint startLatLon = new LatLonPoint(this.latitude,this.longitude);
            LatLonPoint endLatLon = new LatLonPoint(latitude,longitude);

            routeQuery.addOrigins(startLatLon);
            routeQuery.setDestination(endLatLon);

            routeSearch.calculateRouteDistanceAsyn(routeQuery);
        }

    }

}
