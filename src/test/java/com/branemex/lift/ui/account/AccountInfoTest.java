/*
 * Drives the account info screen from the mine tab through a fake server. Each test logs in as
 * zhangwei, opens the screen through the same two taps, then changes one thing and checks both the
 * server's user record and what the app shows. The avatar test answers the gallery pick with a
 * generated PNG. The password test checks that a mismatch is refused locally before a corrected
 * retry. The phone test uses the SMS code the server issued.
 */
package com.branemex.lift.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branemex.lift.AppDriver;
import com.branemex.lift.databinding.FragmentMineBinding;
import com.branemex.lift.ui.app.MainActivity;
import com.branemex.lift.ui.app.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Account info from the mine tab: change the avatar, the password and the phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    private AppDriver app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // A fresh driver per test, so server records and app state start clean.
        app = new AppDriver();
        // Returns the main activity after a completed login.
        main = app.login("zhangwei");
    }

    @After
    public void tearDown() {
        // Stops the driver after each test, whether it passed or not.
        app.stop();
    }

    /**
     * Taps the mine tab, then the account row, and returns the activity that main started.
     */
    private Activity openAccountInfo() throws Exception {
        AppDriver.click(main, "我的");
        AppDriver.click(main, "账号信息");
        return AppDriver.next(main);
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        Activity info = openAccountInfo();
        // The cached name, position and phone are shown.
        assertTrue(AppDriver.texts(info).containsAll(Arrays.asList("张伟", "维保工", "13800000001")));
        AppDriver.click(info, "更换头像");
        // The avatar button opens a dialog, and the option is clicked inside that dialog's own
        // view tree.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The pick request is captured so that its result can be answered below.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 8x8 PNG written to the cache stands as the chosen photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload is asynchronous, so the test waits for the success toast.
        AppDriver.await(() -> "修改头像成功".equals(AppDriver.toast()));
        // User 1 on the server now holds a URL under the server's /files/ path.
        String avatar = app.server.record("users", "1").get("userImgId").getAsString();
        assertTrue(avatar.startsWith(app.server.url() + "/files/"));
        // the new avatar on the mine tab too
        Fragment mine = ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MineFragment).findFirst().get();
        FragmentMineBinding mineViews = DataBindingUtil.getBinding(mine.getView());
        // The mine tab's image controller refers to the new URL, so the tab reloaded the avatar.
        assertTrue(mineViews.avatarView.getController().toString().contains(avatar));
    }

    @Test
    public void modifyPasswordRefusesAMismatch() throws Exception {
        Activity info = openAccountInfo();
        AppDriver.click(info, "修改密码");
        Activity modify = AppDriver.next(info);
        AppDriver.type(modify, "请输入原密码", "123456");
        AppDriver.type(modify, "请输入新密码", "654321");
        AppDriver.type(modify, "请再次输入新密码", "654320");
        AppDriver.click(modify, "确定");
        // The mismatch is refused on the device; the server's password stays at its old value.
        assertEquals("两次输入的新密码不一致", AppDriver.toast());
        assertEquals("123456", app.server.record("users", "1").get("password").getAsString());

        ArrayList<View> confirm = new ArrayList<>();
        // The confirm field is found by the text typed into it.
        modify.getWindow().getDecorView().findViewsWithText(confirm, "654320", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) confirm.get(0)).setText("654321");
        // a moment later (the button ignores a second tap within its debounce time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.click(modify, "确定");
        // The screen finishes only after the server accepts the change.
        AppDriver.await(modify::isFinishing);
        assertEquals("654321", app.server.record("users", "1").get("password").getAsString());
    }

    @Test
    public void modifyPhoneNumberWithSmsCode() throws Exception {
        Activity info = openAccountInfo();
        AppDriver.click(info, "修改手机号");
        Activity modify = AppDriver.next(info);
        AppDriver.type(modify, "请输入手机号", "13900000009");
        AppDriver.click(modify, "获取验证码");
        // The countdown text appears once the code request succeeds.
        AppDriver.await(() -> AppDriver.texts(modify).contains("60s后重新获取"));
        // Uses the code the fake server sent.
        AppDriver.type(modify, "请输入验证码", app.server.lastSmsCode());
        AppDriver.click(modify, "确定");
        AppDriver.await(modify::isFinishing);
        assertEquals("13900000009", app.server.record("users", "1").get("phone").getAsString());
        // A reopened account screen shows the new number.
        assertTrue(AppDriver.texts(openAccountInfo()).contains("13900000009"));
    }
}
