/*
 * Shared helpers for the task tests. NewProcess clears LocationTracker's static instance before
 * the application's onCreate, so each test's app starts as a new process would. PhotoCamera makes
 * takePicture deliver real JPEG bytes. openTasks and openTask drive the login and a task's detail
 * screen, at feeds the platform a location fix and waits for the tracker, and takePhoto runs the
 * camera screen and returns its result to the caller. The tests that call at run under NewProcess,
 * because at reads the tracker singleton.
 */
package com.branemex.lift.ui.task.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.help.map.LocationTracker;
import com.branemex.lift.widget.cameraView.JCameraView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The phone under the app in the task tests: a new process for each test, its position and its
 * camera. Use with @Config(application = Phone.NewProcess.class, shadows = Phone.PhotoCamera.class).
 */
public final class Phone {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private Phone() {
    }

    /** The app as a new process starts it: no location tracker left from an earlier test. */
    public static class NewProcess extends MyApplication {
        @Override
        public void onCreate() {
            try {
                // The private static field is cleared by reflection before super.onCreate, so the
                // app creates a new tracker for this test. A missing field stops startup with
                // IllegalStateException instead of running with an old tracker.
                Field instance = LocationTracker.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /** A camera whose picture is a small JPEG (Robolectric's hands over no bytes). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * The real Camera being shadowed, which is passed to the callback as the platform would
         * pass it.
         */
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Any decodable JPEG will do: a 64 by 48 grey image compressed at quality 90. Only the
            // jpeg callback is called, and it is called synchronously; the shutter and raw
            // callbacks never are.
            Bitmap scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            scene.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** Logs in through the launcher and waits for today's tasks to arrive. */
    public static Activity openTasks(AppDriver app, String user) throws Exception {
        Activity main = app.login(user);
        // The check runs on the joined text of the whole list, so the task heading may be part of
        // a longer text.
        AppDriver.await(() -> AppDriver.texts(main).toString().contains("关人任务"));
        return main;
    }

    /** Taps a task of today's list and waits for its detail to have the lift's position (its map marker). */
    public static Activity openTask(Activity main, String task) throws Exception {
        AppDriver.click(main, task);
        Activity detail = AppDriver.next(main);
        AMap map = ((MapView) detail.findViewById(R.id.mapView)).getMap();
        // A marker appears once the lift's position is known, so an empty marker list means the
        // detail is still loading.
        AppDriver.await(() -> !map.getMapScreenMarkers().isEmpty());
        return detail;
    }

    /** The phone is at a place now: a network fix, as the tracker's battery-saving mode asks for, 15 s after the last. */
    public static void at(double latitude, double longitude) throws InterruptedException {
        // Advancing before the fix keeps successive calls to at at least 15 simulated seconds
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Accuracy, time and elapsed realtime are all set, because the platform treats a location
        // without them as incomplete.
        fix.setAccuracy(30);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The tracker receives the very same double, so comparing with == is exact and the wait
        // ends as soon as the fix is taken up.
        AppDriver.await(() -> LocationTracker.getInstance(app).getLatitude() == latitude);
    }

    /**
     * On the camera screen the caller opened: the preview starts, the shutter is pressed, and once
     * the photo is uploaded the screen's result goes back to the caller. Returns the result.
     */
    public static Intent takePhoto(Activity caller) throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // A back-facing camera is registered with id 0 before the camera screen starts, so the
        // screen finds a camera to open.
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        Activity camera = AppDriver.next(caller);
        JCameraView view = find(camera.getWindow().getDecorView(), JCameraView.class);
        SurfaceView preview = find(view, SurfaceView.class);
        // the preview's surface appears (Robolectric makes none), then the round shutter is pressed
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The callbacks are copied first, because surfaceCreated may add or remove callbacks while
        // the loop runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The round shutter is the camera view's second child.
        view.getChildAt(1).performClick();
        AppDriver.await(camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        // The camera screen's intent tells the caller which request the result answers, together
        // with the code and data the camera screen set.
        shadowOf(caller).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), result);
        return result;
    }

    /**
     * Searches depth first and returns the first view of the given type, or null when the tree has
     * none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
