/*
 * Logs in as zhangwei and waits for the project list's lift total. It then narrows the list by
 * province through the area picker dialog, and by a keyword sent from the search box. Every step
 * waits on the visible texts, because replies arrive asynchronously. It checks which projects
 * appear or vanish: 上海市 brings in 新城商场 and drops 阳光花园, and 滨江 inside that area leaves only the
 * empty-list message.
 */
package com.branemex.lift.ui.lift.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.branemex.lift.AppDriver;
import com.branemex.lift.R;
import com.branemex.lift.ui.lift.LiftTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The lifts tab lists projects by area and keyword under the lift total. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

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
    public void projectsByAreaAndKeyword() throws Exception {
        Activity main = LiftTab.projects(app, "zhangwei");
        AppDriver.await(() -> AppDriver.texts(main).contains("电梯总台数：5台"));

        // the area picker: 上海市 (the whole province)
        AppDriver.click(main, "城市");
        // The picker is the most recent dialog; its decor view holds the wheels and the 确定 button
        // that the next click finds by text.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker provinces = LiftTab.wheels(picker).get(0);
        // The first wheel holds the provinces and is turned to the index of 上海市 among its
        // displayed values.
        LiftTab.turn(provinces, List.of(provinces.getDisplayedValues()).indexOf("上海市"));
        AppDriver.click(picker, "确定");
        AppDriver.await(() -> AppDriver.texts(main).contains("新城商场"));
        assertTrue(AppDriver.texts(main).contains("上海市"));
        assertFalse(AppDriver.texts(main).contains("阳光花园"));

        // a keyword within the area, searched from the keyboard
        AppDriver.type(main, "搜索小区名称或地址", "滨江");
        ((EditText) main.findViewById(R.id.community_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Area and keyword apply together: 滨江 matches nothing in 上海市, so even 新城商场 disappears.
        AppDriver.await(() -> AppDriver.texts(main).contains("没有可以查看的小区哦～"));
        assertFalse(AppDriver.texts(main).contains("新城商场"));
    }
}
