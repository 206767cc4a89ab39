/*
 * Holds helpers the lift tests share, all static. projects() logs in and opens the lifts tab,
 * lifts() scrolls to a project and opens its lift list, and open() starts the screen a click asks
 * for. Each one chains on the last and waits through AppDriver.await until the expected text or
 * start shows. wheels(), turn(), row() and scrollTo() act on picker dialogs and recycler lists.
 */
package com.branemex.lift.ui.lift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;

import java.util.ArrayList;
import java.util.List;

/** The way the lift tests share: logged in, the lifts tab, a project's lifts, a screen one opens. */
public final class LiftTab {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private LiftTab() {
    }

    /** Logs in as the seed user and opens the lifts tab; the main screen once its projects show. */
    public static Activity projects(AppDriver app, String user) throws Exception {
        Activity main = app.login(user);
        AppDriver.click(main, "电梯");
        // The wait is on one seeded project name, which shows only after the first list load has
        // finished.
        AppDriver.await(() -> AppDriver.texts(main).contains("阳光花园"));
        return main;
    }

    /** ... then the project's lifts, once the first row shows. */
    public static Activity lifts(AppDriver app, String user, String project, String firstLift) throws Exception {
        Activity main = projects(app, user);
        // The project may lie below the visible rows, so the list is scrolled until it shows
        // before it is clicked.
        scrollTo(main, main.findViewById(R.id.community_list), project);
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
        // The click may start its screen only after posted work runs, so the wait makes sure a
        // start is recorded before AppDriver.next takes it.
        AppDriver.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    /** The wheels of a picker dialog's window, in order. */
    public static List<NumberPicker> wheels(View view) {
        List<NumberPicker> found = new ArrayList<>();
        // The search is depth-first in child order, so wheels come back in layout order. A
        // NumberPicker's own children are not searched.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Turns a wheel to the value, as a swipe does (its listener hears of it). */
    public static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue on its own does not call the value-change listener, so the listener registered
        // on the shadow is called by hand with the old and new values.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    /** The row of the activity's list (recycler_view) that shows the text. */
    public static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only rows attached to the list are searched, so the row must already be on screen;
        // scrollTo brings it there first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls the list row by row until the activity shows the text, as a person looks down a list. */
    public static void scrollTo(Activity activity, RecyclerView list, String text) throws InterruptedException {
        // Scrolls to position 0, 1, 2 and so on, checking the whole screen before each step. Once
        // i reaches the item count with the text still missing, it fails instead of looping
        // forever.
        for (int i = 0; !AppDriver.texts(activity).contains(text); i++) {
            if (i >= list.getAdapter().getItemCount()) {
                throw new AssertionError("no " + text + " in the list");
            }
            list.scrollToPosition(i);
            AppDriver.await(() -> true);
        }
    }
}
