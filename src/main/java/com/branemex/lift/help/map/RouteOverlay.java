/*
 * A base class for map route overlays. It holds the AMap and tracks every marker and polyline an
 * overlay adds. A subclass sets aMap, startPoint and endPoint, then calls addMarker and
 * addPolyline, which record what the map returns so clearOverlay can remove it. zoomToRoute frames
 * the start and end points. getRouteColor and getRouteWidth are hooks a subclass may override.
 */
package com.branemex.lift.help.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import com.branemex.lift.help.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected Marker startMarker;
    protected Marker endMarker;
    protected List<Marker> markers = new ArrayList<Marker>();
    protected List<Polyline> polylines = new ArrayList<Polyline>();
    protected AMap aMap;
    private Context context;

    protected LatLng startPoint;
    protected LatLng endPoint;
    private Bitmap cachedBitmap1;
    private Bitmap cachedBitmap2;
    private Bitmap cachedBitmap3;
    private Bitmap cachedBitmap4;
    private Bitmap cachedBitmap5;
    /**
     * 步骤标记添加完成后调用，默认无操作。
     */
    protected void onRouteReady() {
    }
    /**
     * Recycles each bitmap that is not null and clears its field, so calling this again does
     * nothing.
     */
    public void recycleBitmaps() {
        if (cachedBitmap1!=null) {
            cachedBitmap1.recycle();
            cachedBitmap1 = null;
        }
        if (cachedBitmap2!=null) {
            cachedBitmap2.recycle();
            cachedBitmap2 = null;
        }
        if (cachedBitmap3!=null) {
            cachedBitmap3.recycle();
            cachedBitmap3 = null;
        }
        if (cachedBitmap4!=null) {
            cachedBitmap4.recycle();
            cachedBitmap4 = null;
        }
        if (cachedBitmap5!=null) {
            cachedBitmap5.recycle();
            cachedBitmap5 = null;
        }
    }

    public RouteOverlay(Context context) {
        this.context = context;
    }


    /**
     * 设置自定义显示路线的颜色，子类也可以不重写此方法。
     *
     * @return 绘制的路线的颜色
     */
    protected int getRouteColor() {
        return Color.parseColor("#537edc");
    }

    /**
     * 设置自定义显示路线的宽度，子类也可以不重写此方法。
     *
     * @return 绘制的路线的宽度
     */
    protected float getRouteWidth() {
        return 18f;
    }

    /**
     * Only the two endpoints go into the bounds, and both must be non-null.
     */
    protected LatLngBounds buildBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }


    /**
     * 调整地图缩放级别到能完整显示起点和终点
     *
     * @param itemOffsetPixels 起点终点到视图边缘的最短距离，单位像素
     */
    public void zoomToRoute(int itemOffsetPixels) {
        // Only startPoint and aMap are checked here. A null endPoint fails inside the try and is
        // only printed.
        if (startPoint == null) return;
        if (aMap == null) return;
        try {
            LatLngBounds bounds = buildBounds();
            // The padding is the caller's offset plus 10dp. Example: at density 3, an offset of 20
            // px gives 50 px.
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(
                            bounds,
                            itemOffsetPixels + DensityUtils.dp2px(context, 10)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 去掉RouteOverlay上所有的Marker和线段。
     */
    public void clearOverlay() {
        if (startMarker != null) startMarker.remove();
        if (endMarker != null) endMarker.remove();
        for (Marker marker : markers) marker.remove();
        for (Polyline line : polylines) line.remove();
        recycleBitmaps();
    }

    /**
     * Null options are ignored, and only a non-null marker returned by the map is recorded. aMap
     * must already be set.
     */
    protected void addMarker(MarkerOptions options) {
        if (options == null) return;
        Marker marker = aMap.addMarker(options);
        if (marker != null) markers.add(marker);
    }

    protected void addPolyline(PolylineOptions options) {
        if (options == null) return;
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) polylines.add(polyline);
    }



}
