/*
 * Login screen: it loads a captcha image from the server, checks the three input fields, calls the
 * login API, and on success writes the returned profile, the push binding outcome and the
 * permission flags to preferences before opening MainActivity. initViews and refreshImage build
 * the captcha URL the same way, each with a fresh millisecond timestamp.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.UserEntity;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.network.ServerUrl;
import com.branemex.lift.databinding.ActivityLoginBinding;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.ui.account.PermissionBean;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class LoginActivity extends BaseActivity {

	private ActivityLoginBinding binding;

	/**
	 * These are set from outside this class. login only checks them for null, so an empty value
	 * passes and is sent after trimming.
	 */
	public String username;
	public String password;
	public String captcha;

	@Override
	protected int getLayoutId() {
		// Same value that initViews passes to DataBindingUtil.setContentView.
		return 2131558441;
	}

	@Override
	protected void initViews() {
		StatusBarUtils.setStatusBarDarkMode(true , this);
		activityHelper.d();
		binding = DataBindingUtil.setContentView(this, 2131558441);
		binding.setActivity(this);
		// The timestamp fragment makes the captcha image load anew
		binding.logoImage.setImageURI(Uri.parse(String.format("%s/app/user/getCode#%s" , ServerUrl.of("https://api.example/appForeignAPI/") ,
				new Date().getTime())));
	}

	@Override
	protected void initData() {
	}

	/**
	 * Checks username, password and captcha in that order. The first null one gets a message
	 * through g_2.a, and the request is not sent.
	 */
	public void login(View view) {
		if (username == null) {
			g_2.a("请输入用户名");
			return;
		}
		if (password == null) {
			g_2.a("请输入密码");
			return;
		}
		if (captcha == null) {
			g_2.a("请输入验证码");
			return;
		}

		// All three values are trimmed of surrounding whitespace before the call.
		apiService.login(username.trim() , password.trim() , captcha.trim())
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<UserEntity>() {
					@Override
					protected void onStart(Disposable disposable) {
					}

					@Override
					protected void onSuccess(UserEntity userEntity) {
						PrefsUtils.putBoolean2(LoginActivity.this , "isLogin" , true);
						PrefsUtils.putString2(LoginActivity.this , "token" , userEntity.getToken());
						PrefsUtils.putString2(LoginActivity.this , "id" , userEntity.getId());
						PrefsUtils.putString2(LoginActivity.this , "maintenanceCorpId" , userEntity.getMaintenanceCorpId());
						PrefsUtils.putString2(LoginActivity.this , "position" , userEntity.getDutyName());
						PrefsUtils.putString2(LoginActivity.this , "userName" , userEntity.getName());
						PrefsUtils.putString2(LoginActivity.this , "phone" , userEntity.getPhone());
						// A userType of "empl" stores getUserImgId, and any other type stores
						// getImgId. getUserType must be non-null here because equals is called on
						// it.
						PrefsUtils.putString2(LoginActivity.this , "userImage" ,
								userEntity.getUserType().equals("empl") ? userEntity.getUserImgId() : userEntity.getImgId());
						PrefsUtils.putString2(LoginActivity.this , "userType" , userEntity.getUserType());
						// isBossAccount is true only when the returned boss token equals this
						// exact literal, and getBossToken must be non-null.
						PrefsUtils.putBoolean2(LoginActivity.this , "isBossAccount" ,
								userEntity.getBossToken().equals("BOSS_TOKEN_PLACEHOLDER"));

						// The push alias joins type and id, so userType "empl" with id "42" gives
						// "empl_42". This method goes on without waiting for the callback, which
						// only records the outcome in IsPushBind.
						PushServiceFactory.getCloudPushService().bindAccount(String.format
								("%s_%s" , userEntity.getUserType() , userEntity.getId()) , new CommonCallback() {
							@Override
							public void onSuccess(String s) {
								PrefsUtils.putBoolean2(LoginActivity.this , "IsPushBind" , true);
							}

							@Override
							public void onFailed(String s, String s1) {
								PrefsUtils.putBoolean2(LoginActivity.this , "IsPushBind" , false);
							}
						});

						MyApplication.createUserComponent();

						List<PermissionBean> permissionBeanList = userEntity.getAppList();

						// Each listed permission id turns one preference flag true, and unknown
						// ids are ignored. Nothing here sets a flag back to false, and a null or
						// empty list writes no flags.
						if (permissionBeanList != null && permissionBeanList.size() > 0) {
							for (PermissionBean permissionBean : permissionBeanList) {
								switch (permissionBean.getId()) {
									case "1001":
										PrefsUtils.putBoolean2(LoginActivity.this, "videoPermission", true);
										break;
									case "1003":
										PrefsUtils.putBoolean2(LoginActivity.this, "bind", true);
										break;
									case "1004":
										PrefsUtils.putBoolean2(LoginActivity.this, "unbind", true);
										break;
									case "1008":
										PrefsUtils.putBoolean2(LoginActivity.this, "signAnyWhere", true);
										break;
									case "1011":
										PrefsUtils.putBoolean2(LoginActivity.this, "publishTask", true);
										break;
									case "1014":
										PrefsUtils.putBoolean2(LoginActivity.this, "income", true);
										break;
									case "1015":
										PrefsUtils.putBoolean2(LoginActivity.this, "warning", true);
										break;
								}
							}
						}

						// LoginActivity is not finished here.
						LoginActivity.this.startActivity(new Intent(LoginActivity.this , MainActivity.class));
					}

					@Override
					protected void onRelogin() {
					}

					@Override
					protected void showError(String errorMessage, int errorCode) {
						// Errors are shown as a short toast. onStart and onRelogin do nothing.
						Toast.makeText(LoginActivity.this , errorMessage , Toast.LENGTH_SHORT).show();
					}
				});
	}

	public void privacy(View view) {
		startActivity(new Intent(this , PrivacyActivity.class));
	}

	/**
	 * Reloads the captcha by parsing the same URL again with a new timestamp fragment, as
	 * initViews does.
	 */
	public void refreshImage(View view) {
		binding.logoImage.setImageURI(Uri.parse(String.format("%s/app/user/getCode#%s" ,
				ServerUrl.of("https://api.example/appForeignAPI/") , new Date().getTime())));
	}
}
