/*
 * Helper for app-level runs. The constructor starts a LiftServer with port 0 and publishes its url
 * in the lift.server system property, and stop clears both. Activities are started through launch,
 * which remembers each controller so close can tear it down. start and login chain launch, next
 * and await to walk from the launcher to the main screen. Screen lookup goes by text: texts
 * collects what visible TextViews show, click finds views by that text, and type finds fields by
 * their bracketed hint.
 */
package com.branemex.lift;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branemex.lift.ui.app.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.LiftServer;

/**
 * Runs the app as a person would, under Robolectric: the stand-in servers on this machine (the
 * setting lift.server points the app at them), activities started the way the app starts them,
 * and the texts a screen shows.
 */
public class AppDriver {

    public final LiftServer server;
    /**
     * The captcha the server had served before start, so captcha() can wait for a newer one.
     */
    private String captchaBefore;
    /**
     * Static map shared by all instances: launch adds each activity's controller, close removes
     * it, and stop empties the map.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    public AppDriver() throws Exception {
        server = LiftServer.start(0);
        System.setProperty("lift.server", server.url());
    }

    public void stop() {
        controllers.clear();
        server.stop();
        System.clearProperty("lift.server");
    }

    /** Grants what the launcher asks for, as a person does at the first start. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** From the launcher to the login screen, with the permissions granted. */
    public Activity start() throws Exception {
        // Recorded before launching, so the login screen's own captcha request is recognised as
        // new.
        captchaBefore = server.lastCaptcha();
        grantPermissions();
        Activity splash = launch(SplashActivity.class, null);
        // The splash screen moves on by starting another activity; this waits until that intent
        // exists, then next launches it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }

    /** From the launcher through the login screen as the seed user (password 123456) to the main screen. */
    public Activity login(String user) throws Exception {
        Activity login = start();
        // Each hint must match the login screen's hint text exactly, since fields are found by
        // their bracketed hint.
        type(login, "请输入用户名", user);
        type(login, "请输入密码", "123456");
        // captcha() blocks until the login screen has fetched a fresh code from the server.
        type(login, "请输入验证码", captcha());
        click(login, "登录");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login);
        // The main screen counts as ready once it shows any text at all.
        await(() -> !texts(main).isEmpty());
        return main;
    }

    /** The code on the captcha image the login screen (opened by start) loaded from the server. */
    public String captcha() throws InterruptedException {
        // Both conditions must hold: a code exists and differs from the one seen before start, so
        // an earlier captcha is not reused.
        await(() -> server.lastCaptcha() != null && !server.lastCaptcha().equals(captchaBefore));
        return server.lastCaptcha();
    }

    /** Starts the activity that the given one asked for last, as the system would, or null. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Only the intent's component class name picks the class; the intent itself is passed on,
        // so its extras reach the new activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, intent);
    }

    /** Starts an activity with the intent, up to shown on the screen. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        // setup drives the activity through create, start, post-create, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        shown(controller.get());
        return controller.get();
    }

    /** Leaves a launched activity as the system does when it finishes: paused, stopped, destroyed. */
    public static void close(Activity activity) {
        // The activity must have come from launch; otherwise remove returns null and the chained
        // calls fail.
        controllers.remove(activity).pause().stop().destroy();
    }

    /**
     * Tells the views of a shown window that they are visible, as the system does when the window
     * appears (Robolectric leaves it out); images start loading then.
     */
    public static void shown(Activity activity) throws Exception {
        // Reflection reaches a hidden View method. Calling it on the decor view lets the whole
        // window's view tree receive the flag.
        Method dispatch = View.class.getDeclaredMethod("dispatchVisibilityAggregated", boolean.class);
        dispatch.setAccessible(true);
        dispatch.invoke(activity.getWindow().getDecorView(), true);
    }

    /** Runs the main thread's queue until the condition holds: replies come back on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with a 20 ms sleep each, so about 20 s before timing out. The condition is
        // checked right after each idle, so one that already holds returns without sleeping.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** As await, letting the app's clock run a second a step: players retry a failed load on timers. */
    public static void awaitWhileTime(BooleanSupplier condition) throws InterruptedException {
        // 120 steps of one simulated second each, so timers up to about two minutes of app time
        // can fire.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Types into the field that shows the given hint. */
    public static void type(Activity activity, String hint, String text) {
        // collect wraps hints in brackets, so the hint is wrapped the same way to find the field;
        // the cast fails if the found view is not an EditText.
        EditText field = (EditText) find(activity.getWindow().getDecorView(), "[" + hint + "]");
        field.setText(text);
    }

    /** Clicks the view that shows the given text, a second after whatever came before, as a person would. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /**
     * Clicks the view under root that shows the text, or its nearest clickable parent, as a tap
     * does, a second after whatever came before, as a person would, and lets the main thread handle
     * what the click posted.
     */
    public static void click(View root, String text) {
        // Advancing the clock a second first runs delayed work already posted and spaces clicks
        // apart in the app's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = find(root, text);
        // Walks up from the deepest view with the text to its first clickable ancestor, stopping
        // at the root if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // idle runs whatever the click handler posted to the main queue before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the dialog that shows the given text. */
    public static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Checks the whole subtree first; the error lists what is shown instead.
        if (!shows(view, text)) {
            throw new AssertionError("no " + text + " in " + texts(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Descends into the first child whose subtree shows the text, so with duplicates
                // the earliest in child order wins and the deepest matching view is returned.
                if (shows(group.getChildAt(i), text)) {
                    return find(group.getChildAt(i), text);
                }
            }
        }
        return view;
    }

    private static boolean shows(View view, String text) {
        // An exact match against the collected strings: partial text does not count, and hidden
        // views never match.
        return texts(view).contains(text);
    }

    /** The text of the latest toast, a plain one or one with its own text view, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Plain toasts have their text recorded by the shadow. For toasts with a custom view that
        // text is null, so the view's text is read instead, when that view is a TextView.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : null;
    }

    /** The texts the activity shows now, hints of empty fields in brackets. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown needs the view and all its ancestors visible and attached, so gone or invisible
        // branches are skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (view instanceof EditText && textView.getHint() != null) {
                // Only an empty EditText reports its bracketed hint; once text is typed it reports
                // the text, so a later lookup by that hint fails.
                texts.add("[" + textView.getHint() + "]");
            }
        }
        // Depth-first, children in index order, so the list follows the layout's child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
