/*
 * Sends an SMS code to the entered number and runs a one-minute countdown on the code button. On
 * confirm it sends the number and code to apiService, and saves the number locally only after
 * success. countDownTimer doubles as the lock against resending and is cancelled in onDestroy.
 */
package com.branemex.lift.ui.account;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ModifyPhoneNumber;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.coder.zzq.smartshow.toast.g_2;

import io.reactivex.disposables.Disposable;

/**
 * Changes the phone number with an SMS code. After a code is sent the button counts down 60 s
 * and ignores taps; the new number is stored as "phone" once the server accepts it.
 */
public class ModifyPhoneNumberActivity extends BaseActivity {

    /**
     * Shown before the first send and again after each countdown ends.
     */
    private static final String SEND_CODE_TEXT = "获取验证码";

    public String newPhone;
    public String verificationCode;
    public ObservableField<String> codeButtonText = new ObservableField<>(SEND_CODE_TEXT);

    /**
     * Non-null from a successful send until the countdown finishes.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    protected void initViews() {
        ModifyPhoneNumber binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone_number);
        binding.setActivity(this);
    }

    @Override
    protected void initData() {
    }

    public void sentVerificationCode(View view) {
        // While a countdown runs, taps are ignored.
        if (countDownTimer != null) return;
        if (StringPaddingUtils.isEmpty(newPhone)) {
            g_2.a("请输入手机号");
            return;
        }
        // The trimmed number is sent with no progress dialog. An error only shows the server
        // message and leaves the button unlocked.
        apiService.getMobileCode(newPhone.trim())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        g_2.b("验证码已发送");
                        // 60000 ms in all, with one tick every 1000 ms.
                        countDownTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Rounds up to whole seconds: with 59980 ms left, (59980 + 999) /
                                // 1000 = 60, and with 1200 ms left it gives 2. Without the +999,
                                // the first tick would already show 59.
                                codeButtonText.set((millisUntilFinished + 999) / 1000 + "s后重新获取");
                            }

                            @Override
                            public void onFinish() {
                                // Cleared so the next tap can request a new code.
                                countDownTimer = null;
                                codeButtonText.set(SEND_CODE_TEXT);
                            }
                        }.start();
                    }

                    @Override
                    protected void showError(String errMsg, int errorResId) {
                        g_2.a(errMsg);
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    public void confirm(View view) {
        if (StringPaddingUtils.isEmpty(newPhone)) {
            g_2.a("请输入手机号");
            return;
        }
        if (StringPaddingUtils.isEmpty(verificationCode)) {
            g_2.a("请输入验证码");
            return;
        }
        // Trimmed once and captured, so the stored number is exactly the one sent.
        String phone = newPhone.trim();
        showProgressDialog();
        apiService.updateMobile(phone, verificationCode.trim())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        dismissProgressDialog();
                        // Saved as phone, which AccountInfoActivity reads again in onResume.
                        PrefsUtils.putString2(ModifyPhoneNumberActivity.this, "phone", phone);
                        g_2.b("修改手机号成功");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from updating the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
