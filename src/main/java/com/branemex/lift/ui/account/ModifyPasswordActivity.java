/*
 * Checks the three password fields locally, then sends the old and new passwords to apiService;
 * the screen closes only after the server accepts the change.
 */
package com.branemex.lift.ui.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ModifyPassword;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.coder.zzq.smartshow.toast.g_2;

import io.reactivex.disposables.Disposable;

/**
 * Changes the password: the old one, the new one and the new one again. Empty or mismatched input
 * is refused before any call.
 */
public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Nothing in this class assigns these fields; confirmModify reads them as they are when it
     * runs.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViews() {
        ModifyPassword binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        binding.setActivity(this);
    }

    @Override
    protected void initData() {
    }

    public void confirmModify(View view) {
        if (StringPaddingUtils.isEmpty(oldPassword)) {
            g_2.a("请输入原密码");
            return;
        }
        if (StringPaddingUtils.isEmpty(newPassword)) {
            g_2.a("请输入新密码");
            return;
        }
        // newPassword is known to be non-empty here, so equals cannot throw; a null or differing
        // confirmPassword fails the check.
        if (!newPassword.equals(confirmPassword)) {
            g_2.a("两次输入的新密码不一致");
            return;
        }
        // The dialog is closed on both outcomes, but only success calls finish, so after an error
        // the user can correct the input and retry.
        showProgressDialog();
        // The passwords are sent untrimmed, unlike the phone number and code on the phone screen.
        apiService.modifyPassword(oldPassword, newPassword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        dismissProgressDialog();
                        g_2.b("修改密码成功");
                        finish();
                    }

                    @Override
                    protected void showError(String errMsg, int errorResId) {
                        dismissProgressDialog();
                        g_2.a(errMsg);
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }
}
