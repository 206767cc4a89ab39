/*
 * Collects the customer's satisfaction rating and handwritten signature for the task whose id is
 * stored under "taskId". submit checks both, saves the signature to an image file and uploads it.
 * The returned URL is then sent together with the remark and the chosen rating. On success a
 * CustomerConfirm event is posted, which TaskDetailActivity handles by setting status 70, and this
 * screen closes.
 */
package com.branemex.lift.ui.task.content;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.coder.zzq.smartshow.toast.g_2;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.databinding.Evaluation;
import com.branemex.lift.help.utils.FileUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.widget.view.CustomFlowLayout;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

public class TaskEvaluationActivity extends BaseActivity {

	private SignaturePad signaturePad;
	private File signatureFile;
	private CustomFlowLayout flowLayout;
	/**
	 * The checked index in the flow layout selects the string sent to the server, so items must be
	 * added in this order.
	 */
	private String[] satisfactionLevels = {"满意", "较满意", "一般", "较不满意", "不满意"};
	/**
	 * -1 means no rating is checked.
	 */
	private int selectedIndex = -1;
	/**
	 * Sent as a single space when null.
	 */
	public String remark;
	public ObservableField<Boolean> canConfirm = new ObservableField<>(true);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_task_evaluation;
	}

	@Override
	protected void initViews() {
		Evaluation binding = DataBindingUtil.setContentView(this, R.layout.activity_task_evaluation);
		binding.setActivity(this);
		signaturePad = binding.signaturePad;
		flowLayout = binding.flowLayout;
		for (String satisfactionLevel : satisfactionLevels) {
			TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textview, flowLayout, false);
			textView.setText(satisfactionLevel);
			flowLayout.addItemView(textView, true);
		}
	}

	@Override
	protected void initData() {
	}

	public void submit(View view) {
		// Re-read on every tap so a changed choice counts; -1 blocks submission, and so does an
		// empty pad.
		selectedIndex = flowLayout.getCheckedViewIndex();
		if (selectedIndex == -1) {
			g_2.a("请选择客户满意度");
			return;
		}
		if (signaturePad.isEmpty()) {
			g_2.a("请确认客户签字");
			return;
		}
		// A new file for each submit; the bitmap is written before the upload reads the file.
		signatureFile = FileUtils.createImageFile(this);
		FileUtils.saveBitmap(signaturePad.getSignatureBitmap(), signatureFile.getPath(), 100);
		uploadSignature();
	}

	private void uploadSignature() {
		// The progress dialog stays up through both requests and closes on either request's
		// failure or on final success.
		showProgressDialog();
		MediaType mediaType = MediaType
				.parse("image/*; charset=utf-8");
		RequestBody requestFile =
				RequestBody.create(mediaType, signatureFile);
		MultipartBody.Builder builder = new MultipartBody.Builder();

		// The signature goes in form part "image", and the server's string reply is the URL passed
		// to submitEvaluation.
		builder.addFormDataPart("image", signatureFile.getName(), requestFile);
		centralApi.uploadImage(builder.build())
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<String>() {
					@Override
					protected void onStart(io.reactivex.disposables.Disposable subscribe) {
					}

					@Override
					protected void onSuccess(String imageUrl) {
						submitEvaluation(imageUrl);
					}

					@Override
					protected void showError(String errMsg, int errCode) {
						dismissProgressDialog();
						Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					protected void onRelogin() {
					}
				});
	}

	private void submitEvaluation(String imageUrl) {
		// The rating is sent as its text, so index 2 sends the third entry of satisfactionLevels.
		apiService.submitTaskOpinion(imageUrl, remark == null ? " " : remark, satisfactionLevels[selectedIndex], PrefsUtils.getString(context, "taskId"))
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new io.reactivex.Observer<BaseEntity<Object>>() {
					@Override
					public void onSubscribe(io.reactivex.disposables.Disposable d) {

					}

					@Override
					public void onNext(BaseEntity<Object> objectBaseEntity) {
						// 客户确认后，签字按钮变为不可点击
						EventBus.getDefault().post(new HLEvent.CustomerConfirm());
						// Success path: disables confirming and the pad, closes the dialog and
						// leaves the screen.
						g_2.b("提交成功");
						canConfirm.set(false);
						signaturePad.setEnabled(false);
						dismissProgressDialog();
						finish();
					}

					@Override
					public void onError(Throwable e) {
						// On failure only the dialog closes; the rating and signature stay in
						// place so the user can retry.
						dismissProgressDialog();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	public void clearPad(View view) {
		// Clears only the drawing; the chosen rating stays.
		signaturePad.clear();
	}
}
