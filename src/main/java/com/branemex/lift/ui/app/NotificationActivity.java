/*
 * Shows a map with a cycling route from the device's position to a destination. The destination
 * comes from intent extras, a push notification's extra map or a sticky EventBus event. onCreate
 * binds the layout, and initData then reads the destination, registers the location broadcast
 * receiver, takes the tracker's last position, creates the RouteSearch and prepares the map.
 * initRouteSearch then attaches the listener. searchRideRoute queries only when a nonzero current
 * position is known. The listener draws the first returned path, adds a destination marker
 * rendered from a layout, zooms to fit and publishes an arrival estimate through routeInfo, or a
 * fallback text when no route is found.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.LatLonReceiver;
import com.branemex.lift.databinding.ActivityNotificationBinding;
import com.branemex.lift.help.map.LocationTracker;
import com.branemex.lift.help.map.MapUtils;
import com.branemex.lift.help.map.RideRouteOverlay;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.SpanUtils;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.help.websocket.ActivityHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends AndroidPopupActivity implements LatLonReceiver.LatLon {

    private AMap aMap;
    /**
     * Read by the data-bound layout. Each route result sets it to either the styled arrival
     * estimate or the "route unavailable" text.
     */
    public ObservableField<SpannableStringBuilder> routeInfo = new ObservableField<>();
    private LocationTracker locationProvider;//地图定位工具
    /**
     * latitude and longitude hold the destination; currentLatitude and currentLongitude hold the
     * device position. A zero current coordinate means no position is known yet.
     */
    private double latitude, longitude;
    private double currentLatitude, currentLongitude;
    private ActivityHelper lifecycleHelper;
    private String projectName;
    public String address;
    /**
     * Half the width in pixels of the destination marker bitmap. addRouteMarker writes it and
     * zoomToRoute reads it.
     */
    private int markerOffsetX;
    private RouteSearch routeSearch;
    private LatLonReceiver latLonReceiver;
    /**
     * Defaults to 1 when the extra is absent. Only 2 makes initData read the destination from the
     * intent, and only 1 makes back navigation start MainActivity.
     */
    private int fromType;
    private RideRouteResult rideRouteResult;
    MapView mapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed again in onDestroy.
        lifecycleHelper = ActivityHelper.getInstance();
        lifecycleHelper.addActivity(this);
        // setActivity lets the layout read routeInfo and address and call back(View).
        ActivityNotificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.setActivity(this);
        mapView = binding.mapView;
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // initData must run before initRouteSearch, because initData creates routeSearch, which
        // the listener setup dereferences.
        initData();
        initRouteSearch();
        mapView.onCreate(savedInstanceState);
    }



    /**
     * Draws the destination marker from a layout rendered to a bitmap. Half the bitmap width is
     * kept in markerOffsetX so zoomToRoute can leave room for the marker.
     */
    private void addRouteMarker(String distance) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(latitude, longitude));
        // Inflated without a parent and rendered once to a bitmap by fromView, so later changes to
        // these views do not alter the marker.
        View itemView = LayoutInflater.from(this).inflate(R.layout.box_amap, null);
        ConstraintLayout container = itemView.findViewById(R.id.container);
        TextView title = itemView.findViewById(R.id.title);
        title.setText(projectName);
        TextView sDescription = itemView.findViewById(R.id.description);
        sDescription.setText(distance);
        // White background with a 0.5dp border in the divider color; the last argument, 4, is
        // passed through to DrawableUtils.
        container.setBackground(DrawableUtils.createBorderDrawable(this, R.color.white, DensityUtils.dp2px(this, 0.5f),
                R.color.divider, 4));
        //给Marker设置自定义布局
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(itemView);
        options.icon(bitmapDescriptor);
        // For example, a 200px-wide marker bitmap gives markerOffsetX 100.
        markerOffsetX = bitmapDescriptor.getWidth() / 2;
        aMap.addMarker(options);
    }

    private void searchRideRoute() {
        // A zero in either coordinate counts as no position, so nothing is searched; getLatLon
        // retries once a position arrives.
        if (currentLatitude != 0 && currentLongitude != 0) {
            LatLonPoint startPoint = new LatLonPoint(currentLatitude, currentLongitude);
            LatLonPoint endPoint1 = new LatLonPoint(latitude, longitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint1);
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            // Asynchronous; the result reaches onRideRouteSearched in the listener set by
            // initRouteSearch.
            routeSearch.calculateRideRouteAsyn(query);
        }
    }


    protected void initRouteSearch() {
        // Only ride queries are issued, so only the ride callback does any work.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int code) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {
                // Success with at least one path draws it. A null result, null paths or any other
                // result code instead shows a marker labeled "未知" and the fallback text.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            rideRouteResult = result;
                            // Only the first path is drawn, even when several are returned.
                            RidePath ridePath = rideRouteResult.getPaths().get(0);
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                    NotificationActivity.this, aMap, ridePath,
                                    rideRouteResult.getStartPos(),
                                    rideRouteResult.getTargetPos());
                            rideRouteOverlay.addToMap();
                            // Called after addToMap, once the overlay has placed its icons.
                            rideRouteOverlay.recycleBitmaps();
                            // The distance is truncated to an int before formatting, so 1234.8
                            // becomes 1234.
                            String destance = MapUtils.formatDistance((int) ridePath.getDistance());
                            // The marker has to be added before zoomToRoute, because it sets
                            // markerOffsetX.
                            addRouteMarker(destance);
                            rideRouteOverlay.zoomToRoute(markerOffsetX);
                            // The duration is truncated to an int, then formatted by
                            // MapUtils.formatDuration inside the estimate text.
                            int dur = (int) ridePath.getDuration();
                            // Two spans: the arrival estimate in red at size 14, followed by the
                            // "(默认骑行)" label in tertiaryRed at size 10.
                            routeInfo.set(new SpanUtils(NotificationActivity.this)
                                    .append(String.format("预计到达：%s后", MapUtils.formatDuration(dur)))
                                    .setForegroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.red))
                                    .setFontSize(14, true)
                                    .append("(默认骑行)")
                                    .setForegroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.tertiaryRed))
                                    .setFontSize(10, true)
                                    .create());
                        } else if (result.getPaths() == null) {
                            addRouteMarker("未知");
                            routeInfo.set(new SpanUtils(NotificationActivity.this)
                                    .append("无法获取规划路线和估计用时")
                                    .setForegroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.tertiaryRed))
                                    .setFontSize(12, true)
                                    .create());
                        }
                    } else {
                        addRouteMarker("未知");
                        routeInfo.set(new SpanUtils(NotificationActivity.this)
                                .append("无法获取规划路线和估计用时")
                                .setForegroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.tertiaryRed))
                                .setFontSize(12, true)
                                .create());
                    }
                } else {
                    // A non-success code from the search service ends here, with the same fallback
                    // as an empty result.
                    addRouteMarker("未知");
                    routeInfo.set(new SpanUtils(NotificationActivity.this)
                            .append("无法获取规划路线和估计用时")
                            .setForegroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.tertiaryRed))
                            .setFontSize(12, true)
                            .create());
                }
            }
        });
    }


    protected void initData() {
        // Registering delivers any pending sticky NoticeTaskBean to onNoticeReceiver on the main
        // thread before the intent is read. So for fromType 2 the intent extras below overwrite
        // the event's destination, while for fromType 1 the event's values stay.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        fromType = getIntent().getIntExtra("fromType", 1);
        if (fromType == 2) {
            longitude = intent.getDoubleExtra("longitude", 0);
            latitude = intent.getDoubleExtra("latitude", 0);
            projectName = intent.getStringExtra("projectName");
            address = intent.getStringExtra("address");
        }
        //广播接收当前位置
        latLonReceiver = new LatLonReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.branemex.lift.latlon");
        // Only broadcasts from senders holding the custom permission are received. setLatLon
        // routes each position the receiver gets to getLatLon.
        registerReceiver(latLonReceiver, filter, "com.branemex.lift.permission", null);
        latLonReceiver.setLatLon(this);
        //定位工具
        locationProvider = LocationTracker.getInstance(this);
        // The tracker's last known position; if it is still zero, the searchRideRoute call at the
        // end of this method does nothing.
        currentLatitude = locationProvider.getLatitude();
        currentLongitude = locationProvider.getLongitude();
        //路径规划
        routeSearch = new RouteSearch(this);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(5);
            // Transparent stroke and fill hide the accuracy circle around the location dot.
            style.strokeColor(Color.TRANSPARENT);
            style.radiusFillColor(Color.TRANSPARENT);
            //设置定位蓝点样式
            aMap.setMyLocationStyle(style);
            // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            aMap.setMyLocationEnabled(true);
        }
        searchRideRoute();
    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void getLatLon(double latitude, double longitude) {
        // Example: the first broadcast arrives while the position is (0,0), so hadFix is false and
        // a search runs. Later broadcasts only update the position.
        boolean hadFix = currentLatitude != 0 && currentLongitude != 0;
        this.currentLatitude = latitude;
        this.currentLongitude = longitude;
        // Only the first usable location starts a search, so the overlay and marker are added once.
        if (!hadFix) {
            searchRideRoute();
        }
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        // parseDouble throws if a coordinate key is missing or not numeric.
        this.longitude = Double.parseDouble(extraMap.get("longitude"));
        this.latitude = Double.parseDouble(extraMap.get("latitude"));
        this.projectName = extraMap.get("projectName");
        this.address = extraMap.get("address");
        // A new search runs only if the current position is already known, and any result is drawn
        // onto the existing map.
        searchRideRoute();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished this activity; fromType 1 then opens
        // MainActivity so the user does not leave the app.
        if (fromType == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Tears down what initData set up: the map view, the receiver, the sticky event and the
        // EventBus registration.
        mapView.onDestroy();
        unregisterReceiver(latLonReceiver);
        // Removing the sticky event stops the next NotificationActivity from receiving this same
        // destination on registration.
        HLEvent.NoticeTaskBean b = EventBus.getDefault().getStickyEvent(HLEvent.NoticeTaskBean.class);
        if (b != null) {
            EventBus.getDefault().removeStickyEvent(b);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        lifecycleHelper.removeActivity(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNoticeReceiver(HLEvent.NoticeTaskBean event) {
        // Only stores the destination and does not search. A route uses these values only when a
        // later search runs.
        this.longitude = Double.parseDouble(event.getLongitude());
        this.latitude = Double.parseDouble(event.getLatitude());
        this.projectName = event.getProjectName();
        this.address = event.getAddress();
    }
}
