/*
 * Covers the login screen against a fake server. One test logs in as liqiang and checks the
 * session, permission flags and push binding stored afterwards. The other checks the order of the
 * empty-field toasts, then shows that a wrong password with a correct captcha starts nothing and
 * stores no login.
 */
package com.branemex.lift.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.branemex.lift.AppDriver;
import com.branemex.lift.help.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with user name, password and the captcha the server drew.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void loginStoresTheSessionAndOpensMain() throws Exception {
        // The driver fills in the user name, password and captcha, and returns the main screen.
        Activity main = app.login("liqiang");

        assertTrue(main instanceof MainActivity);
        Context context = main.getApplicationContext();
        // The stored session holds the user's id, name, position and a non-empty token.
        assertTrue(PrefsUtils.getBoolean(context, "isLogin", false));
        assertEquals("2", PrefsUtils.getString(context, "id"));
        assertEquals("李强", PrefsUtils.getString(context, "userName"));
        assertEquals("维保组长", PrefsUtils.getString(context, "position"));
        assertFalse(PrefsUtils.getString(context, "token").isEmpty());
        // permission 1008 of this user; none of the boss account
        assertTrue(PrefsUtils.getBoolean(context, "signAnyWhere", false));
        assertFalse(PrefsUtils.getBoolean(context, "isBossAccount", true));
        // The push account is bound as "empl_" plus the user id, 2.
        assertEquals("empl_2", PushServiceFactory.boundAccount());
        assertTrue(PrefsUtils.getBoolean(context, "IsPushBind", false));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        // Without a stored login, starting the app shows the login screen.
        Activity login = app.start();
        // Fields are checked in order: user name, then password, then captcha, each with its own
        // toast.
        AppDriver.click(login, "登录");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        AppDriver.type(login, "请输入用户名", "zhangwei");
        AppDriver.click(login, "登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        AppDriver.type(login, "请输入密码", "654321");
        AppDriver.click(login, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The captcha is correct, so only the password can be the reason for the refusal.
        AppDriver.type(login, "请输入验证码", app.captcha());
        AppDriver.click(login, "登录");
        // The server's refusal arrives asynchronously.
        AppDriver.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started and the login flag stays false.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PrefsUtils.getBoolean(login, "isLogin", false));
    }
}
