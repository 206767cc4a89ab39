package com.branemex.lift.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.branemex.lift.bean.app.ChinaAreaBean;
import com.branemex.lift.help.utils.SpanUtils;
import com.branemex.lift.widget.cameraView.JCameraView;
import com.branemex.lift.widget.cameraView.listener.CaptureListener;
import com.branemex.lift.widget.view.DragPhotoView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Parts the jobs hand work to: the area picker's data, the location broadcast, styled task tips,
 * the camera and the photo viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void areaJsonGivesEveryPickerColumnAnEntry() throws Exception {
        // CommunityFragment reads assets/area.json whole and indexes province > city > area
        String json;
        try (InputStream in = context.getAssets().open("area.json")) {
            json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        ChinaAreaBean areas = JSON.parseObject(json, ChinaAreaBean.class);
        assertEquals("全部", areas.getProvince().get(0).getName());
        assertEquals("", areas.getProvince().get(0).getCity().get(0).getArea().get(0).getId());
        for (ChinaAreaBean.ProvinceBean province : areas.getProvince()) {
            assertFalse(province.getCity().isEmpty());
            for (ChinaAreaBean.ProvinceBean.CityBean city : province.getCity()) {
                assertFalse(city.getArea().isEmpty());
                for (ChinaAreaBean.ProvinceBean.CityBean.AreaBean area : city.getArea()) {
                    assertNotNull(area.getName());
                    assertNotNull(area.getId());
                }
            }
        }
    }

    @Test
    public void locationBroadcastReachesTheScreen() {
        // registered as NotificationActivity does, sent as LocationTracker does; the app must
        // hold the receiver's permission to deliver to it
        Shadows.shadowOf((Application) context).grantPermissions("com.branemex.lift.permission");
        double[] got = new double[2];
        LatLonReceiver receiver = new LatLonReceiver();
        receiver.setLatLon((latitude, longitude) -> {
            got[0] = latitude;
            got[1] = longitude;
        });
        context.registerReceiver(receiver, new IntentFilter("com.branemex.lift.latlon"), "com.branemex.lift.permission", null);
        Intent intent = new Intent("com.branemex.lift.latlon");
        intent.putExtra("lat", 22.54);
        intent.putExtra("lon", 114.06);
        context.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        assertEquals(22.54, got[0], 0);
        assertEquals(114.06, got[1], 0);
    }

    @Test
    public void eachStyleColoursOnlyTheTextAppendedBeforeIt() {
        // TaskAdapter: tips[0] red, then " " + tips[1] black
        SpannableStringBuilder text = new SpanUtils(context).append("03-07 09:05")
                .setForegroundColor(Color.RED)
                .append(" 前到达")
                .setForegroundColor(Color.BLACK)
                .create();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
        assertEquals(11, text.getSpanStart(spans[1]));
        assertEquals(text.length(), text.getSpanEnd(spans[1]));
    }

    @Test
    public void shutterDeliversAWatermarkedPhoto() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the device: one back camera mounted at 90 degrees
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        JCameraView cameraView = new JCameraView(activity);
        activity.setContentView(cameraView);
        cameraView.setAddWaterMark(true);
        cameraView.setLiftInfo("阳光小区 1-2");
        List<Bitmap> photos = new ArrayList<>();
        cameraView.setJCameraLisenter(new CaptureListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                photos.add(bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
        SurfaceView surfaceView = (SurfaceView) cameraView.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        View shutter = cameraView.getChildAt(1);
        shutter.performClick();
        shutter.performClick();
        // one photo a press, drawable on (the watermark goes onto it)
        assertEquals(2, photos.size());
        assertTrue(photos.get(0).isMutable());
        // onPause frees the camera: the shutter does nothing until the surface comes back
        cameraView.onPause();
        shutter.performClick();
        assertEquals(2, photos.size());
    }

    @Test
    public void photoViewerTapsAndDragsToExit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragPhotoView view = new DragPhotoView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1000, 2000));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        List<String> events = new ArrayList<>();
        view.setOnTapListener(v -> events.add("tap"));
        view.setOnExitListener((v, x, y, w, h) -> {
            assertSame(view, v);
            events.add("exit " + (int) x + "," + (int) y);
        });
        swipe(view, 500, 500, 500, 505);
        // a short drag springs back, a drag beyond a quarter of the height exits
        swipe(view, 500, 500, 520, 800);
        swipe(view, 500, 500, 540, 1100);
        assertEquals(List.of("tap", "exit 40,600"), events);
    }

    private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
