package com.branemex.lift.ui.lift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.branemex.lift.AppDriver;

/** The way the lift tests share: logged in, the lifts tab, a project's lifts, a screen one opens. */
public final class LiftTab {

    private LiftTab() {
    }

    /** Logs in as the seed user and opens the lifts tab; the main screen once its projects show. */
    public static Activity projects(AppDriver app, String user) throws Exception {
        Activity main = app.login(user);
        AppDriver.click(main, "电梯");
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园"));
        return main;
    }

    /** ... then the project's lifts, once the first row shows. */
    public static Activity lifts(AppDriver app, String user, String project, String firstLift) throws Exception {
        Activity main = projects(app, user);
        Activity lifts = open(main, project);
        AppDriver.await(() -> AppDriver.texts(lifts).contains(firstLift));
        return lifts;
    }

    /** Clicks the text and starts the screen that the click asked for. */
    public static Activity open(Activity from, String text) throws Exception {
        return open(from, from.getWindow().getDecorView(), text);
    }

    /** ... the text shown under root (a list row, say). */
    public static Activity open(Activity from, View root, String text) throws Exception {
        AppDriver.click(root, text);
        AppDriver.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }
}
