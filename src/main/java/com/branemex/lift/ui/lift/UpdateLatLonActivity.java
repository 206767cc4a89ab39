/*
 * Shows a lift on an AMap map, lets a long press move its marker, and uploads the marker's
 * coordinates. initViews reads the lift id, number and stored "position" from the intent, sets up
 * the map once, places the marker and frames the camera around the lift and the device's last
 * known location. The latitude and longitude fields hold the pending point shared by the
 * long-press handler and the upload button. The lifecycle overrides forward each event to the
 * MapView.
 */
package com.branemex.lift.ui.lift;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.map.LocationTracker;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UpdateLatLonActivity extends BaseActivity implements AMap.OnMapLongClickListener {

    /**
     * Assigned in initViews; initData registers the long-press listener on it, so initData relies
     * on initViews having run first.
     */
    private AMap aMap;
    @BindView(R.id.map)
    MapView mapView;
    private Marker marker;
    private String liftNumber;
    private String liftId;
    /**
     * Pending point to upload: set from the parsed position, then from each long press, and still
     * 0.0 if neither happened.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_lat_lon;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        LocationTracker locationTracker = LocationTracker.getInstance(this);
        // 设置默认经纬度为当前经纬度
        double latitude = locationTracker.getLatitude();
        double longitude = locationTracker.getLongitude();
        Intent intent = getIntent();
        // 接受 电梯id 电梯编号
        String position = intent.getStringExtra("position");
        liftNumber = intent.getStringExtra("liftNumber");
        liftId = intent.getStringExtra("liftId");

        if (aMap == null) {
            aMap = mapView.getMap();

            MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
            myLocationStyle.myLocationType(5);
            // An alpha of 0 makes the accuracy circle's border and fill fully transparent.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位

            aMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮
        }

        if (position != null && !StringPaddingUtils.isEmpty(position)) {
            String[] slices = position.split(",");
            // Only an exact two-part split is used; "113.1,22.5" sets longitude 113.1 and latitude
            // 22.5. A non-numeric part makes Double.valueOf throw NumberFormatException, which is
            // not caught here.
            if (slices.length == 2) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                this.latitude = Double.valueOf(slices[1]);
                this.longitude = Double.valueOf(slices[0]);

                LatLng latLngLift = new LatLng(this.latitude, this.longitude);
                // 打点
                builder.include(latLngLift);
                // A zero coordinate counts as no fix, and the camera then frames the lift alone.
                if (latitude != 0 && longitude != 0) {
                    LatLng mylatLng = new LatLng(latitude, longitude);
                    builder.include(mylatLng);
                }
                addMarker(this.latitude, this.longitude);
                LatLngBounds latlngBounds = builder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, DensityUtils.dp2px(this, 40.0F)));
            }
        }

    }

    /**
     * Renders the lift number in the marker layout as a bitmap icon at the given point; the
     * previous marker is removed first, so at most one exists.
     */
    private void addMarker(double latitude, double longitude) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        // The cast requires the marker layout's root to be a TextView.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.marker, null);
        textView.setText(liftNumber);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(textView);
        markerOptions.icon(bitmapDescriptor);
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(markerOptions);
    }

    @Override
    protected void initData() {
        aMap.setOnMapLongClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so mapView must already be bound by then.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.button, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // 保留6位小数
                String position = String.format(Locale.CHINA, "%1$.6f,%2$.6f", longitude, latitude);
                // No progress dialog is shown; a toast reports the outcome and the point stays
                // pending either way.
                apiService.setArtificialPosition(liftId, position).compose(RxSchedulers.applySchedulers())
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void showError(String message, int code) {
                                Toast.makeText(context, "更新经纬度失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            protected void onRelogin() {
                            }

                            @Override
                            protected void onStart(io.reactivex.disposables.Disposable d) {
                            }

                            @Override
                            protected void onSuccess(Object o) {
                                Toast.makeText(context, "更新经纬度成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // A long press only moves the pending point and the marker; nothing is sent until the
        // button is pressed.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        addMarker(latLng.latitude, latLng.longitude);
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
}
