/*
 * Checks the mine tab for the boss account. The tab shows the cached account, a pull to refresh
 * reloads permission flags from the server, and "切换账号" moves the app to the account behind the
 * boss with the task tab selected. pull() drives the refresh with real touch events, then calls
 * the refresh listener itself.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branemex.lift.AppDriver;
import com.branemex.lift.help.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The mine tab shows the cached account, a pull reloads the permissions, and the boss
 * switches to the account behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void refreshPermissionsAndSwitchAccount() throws Exception {
        // The boss account is used because it has the account switch.
        MainActivity main = (MainActivity) app.login("boss");
        AppDriver.click(main, "我的");
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("王总", "总经理", "切换账号")));

        // a permission taken away since the login goes with the next pull
        PrefsUtils.putBoolean2(main, "bind", true);
        // The mine fragment's root view is the refresh layout.
        SwipeRefreshLayout list = (SwipeRefreshLayout) main.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MineFragment).findFirst().get().getView();
        pull(list);
        // The refresh is done once the spinner stops.
        AppDriver.await(() -> !list.isRefreshing());
        assertFalse(PrefsUtils.getBoolean(main, "bind", true));
        assertTrue(PrefsUtils.getBoolean(main, "warning", false));

        // back on the task tab with 李强's 2 tasks, and his name on the mine tab
        AppDriver.click(main, "切换账号");
        // The task badge of 2 shows the switched account's tasks have loaded.
        AppDriver.await(() -> "2".equals(main.tabLayout.a(0).getText().toString()));
        // Switching accounts goes back to tab 0.
        assertEquals(0, main.tabLayout.getCurrentTab());
        assertFalse(AppDriver.texts(main).contains("王总"));
        AppDriver.click(main, "我的");
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("李强", "维保组长")));
    }

    /**
     * Drags the list down from its top, as a finger does. The spinner's animation would then tell
     * the listener, but Robolectric never ends view animations: that last step is done here.
     */
    private static void pull(SwipeRefreshLayout list) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Every event shares the time t. The finger goes down near the top at y 10, moves in steps
        // of 60 to y 800, and lifts there, well past the distance that starts a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 800; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        // The spinner must be running, or the drag did not start a refresh.
        assertTrue(list.isRefreshing());
        // The listener is kept in the private field mListener, read here through reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
    }
}
