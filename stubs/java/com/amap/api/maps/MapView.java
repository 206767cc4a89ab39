// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): the map view. It draws no tiles: a plain
// ground with the map's lines and markers (their icons at their anchors), and a long press tells
// the map's OnMapLongClickListener the point under the finger. Lifecycle calls keep the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.longClickListener != null) {
                    map.longClickListener.onMapLongClick(map.fromScreenLocation(e.getX(), e.getY()));
                }
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            map.target = new LatLng(savedInstanceState.getDouble("amap.lat"), savedInstanceState.getDouble("amap.lng"));
            map.zoom = savedInstanceState.getFloat("amap.zoom");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap.lat", map.target.latitude);
        outState.putDouble("amap.lng", map.target.longitude);
        outState.putFloat("amap.zoom", map.zoom);
    }

    public void onResume() {
        invalidate();
    }

    /**
     * This is an empty body here; the SDK's MapView pauses its map rendering on this call.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
        map.polylines.clear();
        map.longClickListener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onSizeChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only long presses are acted on, so dragging or pinching never moves the camera here,
        // unlike the SDK's MapView, which pans and zooms on touch.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng point : line.getPoints()) {
                float[] p = map.toScreenLocation(point);
                if (first) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
                first = false;
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            float[] p = map.toScreenLocation(marker.getPosition());
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), p[0] - marker.getAnchorU() * marker.getIcon().getWidth(),
                        p[1] - marker.getAnchorV() * marker.getIcon().getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p[0], p[1], 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
