// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): the map model behind a MapView: its markers
// and lines, the camera (target and zoom, Web Mercator, 256 px tiles per dp), the own-position
// style and the long-click listener. No tiles are drawn; MapView draws the markers and lines.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;
    private CameraUpdate pending;
    OnMapLongClickListener longClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // The flag is only stored: MapView draws no own-position marker, while the SDK's map shows
        // the device position when this is on.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view::invalidate);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public List<Marker> getMapScreenMarkers() {
        // This copies every added marker, on screen or not; the SDK returns only the markers
        // inside the current view.
        return new ArrayList<>(markers);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    /** Bounds moves wait until the view has a size. */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            target = update.target;
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        } else if (view.getWidth() == 0 || view.getHeight() == 0) {
            pending = update;
            return;
        } else {
            fit(update.bounds, update.padding);
        }
        pending = null;
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once with no animation, unlike the SDK, which moves it over time.
        moveCamera(update);
    }

    void onSizeChanged() {
        if (pending != null) moveCamera(pending);
    }

    private void fit(LatLngBounds bounds, int padding) {
        target = bounds.getCenter();
        double dx = Math.abs(x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
        double dy = Math.abs(y(bounds.northeast.latitude) - y(bounds.southwest.latitude));
        double tile = 256 * view.getResources().getDisplayMetrics().density;
        double w = Math.max(1, view.getWidth() - 2.0 * padding), h = Math.max(1, view.getHeight() - 2.0 * padding);
        double zx = dx == 0 ? MAX_ZOOM : Math.log(w / (dx * tile)) / Math.log(2);
        double zy = dy == 0 ? MAX_ZOOM : Math.log(h / (dy * tile)) / Math.log(2);
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zx, zy)));
    }

    // Web Mercator, world = [0, 1) x [0, 1)
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldPixels() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** Screen position of a point in the view. */
    public float[] toScreenLocation(LatLng point) {
        double world = worldPixels();
        return new float[]{
                (float) (view.getWidth() / 2.0 + (x(point.longitude) - x(target.longitude)) * world),
                (float) (view.getHeight() / 2.0 + (y(point.latitude) - y(target.latitude)) * world)};
    }

    /** The point under a screen position of the view. */
    public LatLng fromScreenLocation(float sx, float sy) {
        double world = worldPixels();
        double wx = x(target.longitude) + (sx - view.getWidth() / 2.0) / world;
        double wy = y(target.latitude) + (sy - view.getHeight() / 2.0) / world;
        double longitude = wx * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, longitude);
    }
}
