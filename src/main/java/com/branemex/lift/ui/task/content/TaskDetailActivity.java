/*
 * Shows one lift task in detail: a map marker at the task's location, a list of progress nodes,
 * and a bottom button whose action depends on the task status held in TaskDetailModel. initViews
 * reads the task id, type, address and project name, injects the presenter and asks it for the
 * task and its location. The presenter answers through the TaskView callbacks showProgress,
 * showLocation, showNodeStatus, showSubmitTime and onFinishSuccess. Status moves from 10–30 (not
 * signed in) to 40 after sign-in, 50 after the report event, 60 after finishing and 70 after
 * customer confirmation, and each step stamps a fixed node in progressList. Sign-in and finishing
 * both go through the camera screen under request code 10, and onActivityResult turns its result
 * into the matching presenter submit call.
 */
package com.branemex.lift.ui.task.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityTaskDetailBinding;
import com.branemex.lift.dialog.BaseCommonDialog;
import com.branemex.lift.help.map.LocationTracker;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StatusBarUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.app.CameraActivity;
import com.branemex.lift.ui.app.NotificationActivity;
import com.branemex.lift.ui.report.WBSubmittedReportActivity;
import com.branemex.lift.ui.report.WXSubmittedReportActivity;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;
import com.branemex.lift.ui.task.wb.WBProgramActivity;
import com.branemex.lift.ui.task.wx.RepairReportActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDetailActivity extends BaseActivity implements TaskView {

	/**
	 * Must be non-null once injectDependencies returns, because the cast there and the loadTask
	 * call after it both use it.
	 */
	public TaskPresenter presenter;
	private MapView mapView;
	private TaskProgressAdapter progressAdapter;
	/**
	 * The adapter shares this list, and the code addresses nodes by position: with seven nodes,
	 * index 3 is sign-in, 4 the report, 5 task submission and 6 customer confirmation.
	 */
	private List<TaskNodeModel.ProgressBean> progressList = new ArrayList<>();
	/**
	 * Set by showLocation. Both start at 0, which addLiftMarker treats as having no location.
	 */
	private double latitude, longitude;
	private String taskType, liftType;
	TaskDetailModel model;
	/**
	 * When true, sign-in skips the distance check and goes straight to the photo dialog or a
	 * direct submit.
	 */
	private boolean signAnywhere;
	private LocationTracker locationHelper;
	/**
	 * Bound by the layout; set to false for userType "user" and again after customer confirmation.
	 */
	public ObservableField<Boolean> canSign = new ObservableField<>(true);
	private AMap aMap;
	/**
	 * When false, both sign-in paths submit progress with an empty image URL instead of asking for
	 * a photo.
	 */
	private boolean photoRequired = true;
	private String imageUrl;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_task_detail;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mapView is only assigned in initViews, so that method must already have run during
		// super.onCreate before this line.
		mapView.onCreate(savedInstanceState);
	}

	/**
	 * Report-submitted event: stamps node 4 with the current time, shows its edit arrow, refreshes
	 * it and the row before it, and sets status 50 so the button offers task submission.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSubmitTaskReport(HLEvent.SubmitTaskReportSuccess event) {
		progressList.get(4).setCreateTime(String.valueOf(new Date().getTime()));
		progressList.get(4).setArrowText("  修改");
		progressList.get(4).setShowArrow(1);
		progressAdapter.notifyItemChanged(4);
		progressAdapter.notifyItemChanged(3);
		model.setStatus(50);
	}

	/**
	 * CustomerConfirm event, posted by TaskEvaluationActivity: stamps node 6, sets status 70 (the
	 * model keeps its previous title for that value) and turns off canSign.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSubmitCustomerConfirm(HLEvent.CustomerConfirm event) {
		progressList.get(6).setCreateTime(String.valueOf(new Date().getTime()));
		progressAdapter.notifyItemChanged(6);
		progressAdapter.notifyItemChanged(5);
		model.setStatus(70);
		canSign.set(false);
	}

	@Override
	protected void initViews() {
		StatusBarUtils.setStatusBarDarkMode(true, this);
		EventBus.getDefault().register(this);
		ActivityTaskDetailBinding taskDetailBinding = DataBindingUtil.setContentView(this, R.layout
				.activity_task_detail);
		taskDetailBinding.setActivity(this);
		// canSign starts false for userType "user", which matches the refusal in
		// bottomButtonSubmit.
		if (PrefsUtils.getString(this, "userType").equals("user")) {
			canSign.set(false);
		}
		model = new TaskDetailModel();
		taskDetailBinding.setTaskDetailModel(model);

		mapView = taskDetailBinding.mapView;
		RecyclerView recyclerView = taskDetailBinding.recyclerView;
		// Must run before presenter.loadTask below, since nothing else in this class sets
		// presenter.
		injectDependencies();
		// The inherited title field holds the task id from here on, and every presenter and API
		// call passes it as that id.
		title = PrefsUtils.getString(context, "taskId");
		signAnywhere = PrefsUtils.getBoolean(this, "signAnyWhere", false);
		taskType = getIntent().getStringExtra("taskType");
		// The task type must reach the model before any setStatus(40), because that call reads it
		// to choose the button text.
		model.setTaskType(taskType);
		model.setAddress(getIntent().getStringExtra("address"));
		model.setProjectName(getIntent().getStringExtra("projectName"));
		progressAdapter = new TaskProgressAdapter(this, progressList);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(progressAdapter);
		// The results come back asynchronously through the TaskView callbacks, not as return
		// values.
		presenter.loadTask(title);
		presenter.loadLocation(title);
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.getUiSettings().setZoomControlsEnabled(false);
		}
	}

	@Override
	protected void initData() {
		// Row taps: an image tap opens that node's photo full screen, and an arrow tap opens a
		// report screen for the node whose code is 50.
		progressAdapter.setOnTianXieClickListener(
				new TaskProgressAdapter.ItemActionListener() {
					@Override
					public void onImageClick(int position) {
						// A node without an image ignores the tap.
						if (!StringPaddingUtils.isEmpty(progressList.get(position).getImage())) {
							List<String> urls = new ArrayList<>();
							urls.add(progressList.get(position).getImage());
							ImageViewer.Builder builder = new ImageViewer.Builder<>(TaskDetailActivity.this, urls);
							builder.setStartPosition(0);
							builder.show();
						}
					}

					@Override
					public void onArrowClick(int position, TaskProgressAdapter.TrackHolder holder) {
						// Status 30 or lower means not yet signed in, so no report screen opens.
						if (model.getStatus() <= 30) {
							g_2.a("请先签到");
							return;
						}

						Intent intent = null;
						// Only node code 50 has a target; for any other node intent stays null and
						// nothing starts.
						if (progressList.get(position).getNode() == 50) {
							// Types "1" and "2" use the repair report and every other type uses
							// the maintenance program; userType "user" gets the read-only
							// submitted report for this task id instead.
							if (!taskType.equals("1") && !taskType.equals("2")) {
								String userType = PrefsUtils.getString(TaskDetailActivity.this, "userType");
								if (!userType.equals("user")) {
									intent = new Intent(TaskDetailActivity.this, WBProgramActivity.class);
									intent.putExtra("liftType", liftType);
									intent.putExtra("liftInfo", model.getProjectName());
									intent.putExtra("childType", getIntent().getStringExtra("childType"));

								} else {
									intent = new Intent(TaskDetailActivity.this, WBSubmittedReportActivity.class);
									intent.putExtra("taskId", title);
								}
							} else {
								String userType = PrefsUtils.getString(TaskDetailActivity.this, "userType");
								if (!userType.equals("user")) {
									intent = new Intent(TaskDetailActivity.this, RepairReportActivity.class);

								} else {
									intent = new Intent(TaskDetailActivity.this, WXSubmittedReportActivity.class);
									intent.putExtra("taskId", title);
								}
							}
							// isDone is true when this node already carries a time, meaning its
							// report was submitted before.
							intent.putExtra("isDone", !StringPaddingUtils.isEmpty(progressList.get(position).getCreateTime()));
						}
						if (intent != null) {
							startActivity(intent);
						}
					}
				});
	}

	/**
	 * Builds the task component from the app-wide user component plus a presenter module bound to
	 * this view, then injects the activity and the presenter. The cast fails unless presenter's
	 * runtime type is TaskPresenterImpl.
	 */
	private void injectDependencies() {
		TaskComponent component = TaskComponentImpl.builder()
				.appComponent(MyApplication.getUserComponent())
				.taskPresenterModule(new TaskPresenterModule(this))
				.build();
		component.injectActivity(this);
		component.injectPresenter((TaskPresenterImpl) presenter);
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		// Also detaches the distance listener, so this activity's dialog callback no longer hangs
		// on the tracker obtained from getInstance.
		mapView.onDestroy();
		removeDistanceListener();
		super.onDestroy();
	}

	@Override
	public void showLocation(double latitude, double longitude) {
		TaskDetailActivity.this.latitude = latitude;
		TaskDetailActivity.this.longitude = longitude;
		addLiftMarker(latitude, longitude);

	}

	private void addLiftMarker(double latitude, double longitude) {
		// A zero latitude or longitude counts as no location: no marker is drawn and the camera
		// does not move.
		if (this.latitude == 0 || this.longitude == 0) {
			return;
		}
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(new LatLng(latitude, longitude));
		// The marker icon is a rendered label showing the project name; the camera then jumps to
		// the point at zoom 16.
		TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_distance, null);
		textView.setText(model.getProjectName());
		markerOptions.icon(BitmapDescriptorFactory.fromView(textView));
		aMap.addMarker(markerOptions);
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f));
	}

	@Override
	public void showProgress(List<TaskNodeModel.ProgressBean> nodeBeans) {
		progressList.addAll(nodeBeans);
		TaskNodeModel.ProgressBean progressBean = progressList.get(nodeBeans.size() - 3);
		if (!StringPaddingUtils.isEmpty(progressBean.getCreateTime())) {
			// Users get a view arrow once status reaches 50 or more; staff get an edit arrow only
			// while status is exactly 50, before the task is submitted.
			if (PrefsUtils.getString(this, "userType").equals("user")) {
				progressBean.setArrowText("  查看");
				if (model.getStatus() >= 50) {
					progressBean.setShowArrow(1);
				}
			} else {
				progressBean.setArrowText("  修改");
				if (model.getStatus() == 50) {
					progressBean.setShowArrow(1);
				}
			}

		}
		progressAdapter.notifyDataSetChanged();
	}

	@Override
	public void showSubmitTime(long time) {
		progressList.get(3).setCreateTime(String.valueOf(time));
		progressAdapter.notifyItemChanged(2);
		progressAdapter.notifyItemChanged(3);
		model.setStatus(40);
		removeDistanceListener();
		g_2.b("签到成功");
		// At a trapped-person task the report of who is trapped follows the sign-in; its success
		// event fills the report node here.
		if (taskType.equals("1")) {
			Intent intent = new Intent(this, TaskReportActivity.class);
			intent.putExtra("address", model.getAddress());
			intent.putExtra("taskSignTime", DateTimeUtils.formatDate(DateTimeUtils.dateTimeMinuteFormat, time));
			startActivity(intent);
		}
	}

	@Override
	public void showMessage(String message) {
		g_2.a(message);
	}

	@Override
	public void showNodeStatus(String liftType, int nodeCode) {
		this.liftType = liftType;
		model.setStatus(nodeCode);
	}

	/**
	 * Bound click handler that opens the navigation screen with the stored coordinates, which are
	 * still 0 if showLocation has not run.
	 */
	public void taskNav(View view) {
		Intent intent = new Intent(this, NotificationActivity.class);
		intent.putExtra("projectName", model.getProjectName());
		intent.putExtra("latitude", latitude);
		intent.putExtra("longitude", longitude);
		intent.putExtra("address", model.getAddress());
		intent.putExtra("fromType", 2);
		startActivity(intent);
	}

	protected void setupDistanceListener() {
		// Each distance report, in metres, opens a dialog. Within 1000 it either submits directly
		// or asks for a photo. Beyond that it shows the shortfall, so 1350.0 displays 350.0, and
		// asks the user to check GPS and location permission.
		locationHelper.setOnDistanceChangeListener(
				distance -> {
					BaseCommonDialog dialog;
					if (distance <= 1000) { // 在指定区域内
						if (!photoRequired) {
							presenter.submitProgress(title, "");
							return;
						}
						BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(
								TaskDetailActivity.this);
						builder.setTitle("签到提醒");
						builder.setMessage("此次任务签到需拍摄现场照片");
						builder.setHideButtons(true);
						builder.setNegativeButton("去拍照", new CameraClickListener(this), true);
						dialog = builder.create();
					} else {
						BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(
								TaskDetailActivity.this);
						builder.setTitle("签到提醒");
						String message = String.format(Locale.CHINA,
								"距最近的签到范围%.1f米\n 1.是否打开手机定位和GPS\n 2.是否授权位置信息权限",
								distance - 1000.0f);
						builder.setMessage(message);
						builder.setHideButtons(true);
						builder.setNegativeButton("确定", new EmptyClickListener(this), true);
						dialog = builder.create();
					}
					dialog.show();
				});

	}

	/**
	 * Clearing both the listener and the reference means the next sign-in attempt fetches the
	 * tracker and sets the listener again.
	 */
	private void removeDistanceListener() {
		if (locationHelper != null) {
			locationHelper.setOnDistanceChangeListener(null);
			locationHelper = null;
		}
	}

	/**
	 * Bottom button: userType "user" is refused; for everyone else the current status picks the
	 * step.
	 */
	public void bottomButtonSubmit(View view) {
		if (PrefsUtils.getString(this, "userType").equals("user")) {
			g_2.a("用户没有权限");
			return;
		}
		int status = model.getStatus();
		// Not signed in: without signAnywhere, a route to the task location is requested and the
		// distance listener decides; with it, the photo dialog or a direct submit follows at once.
		if (status == 10 || status == 20 || status == 30) {
			if (!signAnywhere) {
				locationHelper = LocationTracker.getInstance(context);
				locationHelper.initRouteSearch();
				locationHelper.requestRoute(latitude, longitude);
				setupDistanceListener();
				return;
			}
			if (!photoRequired) {
				presenter.submitProgress(title,"");
				return;
			}
			BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(
					TaskDetailActivity.this);
			builder.setTitle("签到提醒");
			builder.setMessage("此次任务签到需拍摄现场照片");
			builder.setHideButtons(true);
			builder.setNegativeButton("去拍照", new View.OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					// Camera and both storage permissions must all be granted before the camera
					// opens. Action 1 is read back in onActivityResult and selects sign-in
					// submission.
					PermissionX.init(TaskDetailActivity.this)
							.permissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request(new RequestCallback() {
								@Override
								public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
									if (allGranted) {
										Intent intent = new Intent(TaskDetailActivity.this, CameraActivity.class);
										intent.putExtra("action", 1);
										intent.putExtra("isAddWaterMark", true);
										intent.putExtra("liftInfo", model.getProjectName());
										startActivityForResult(intent, 10);
									} else {
										Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show();
									}
								}
							});
				}
			}, true);
			builder.create().show();
		} else if (status == 40) {
			Intent intent;
			if (!taskType.equals("1") && !taskType.equals("2")) {
				intent = new Intent(this, WBProgramActivity.class);
				intent.putExtra("liftType", liftType);
				intent.putExtra("liftInfo", model.getProjectName());
				intent.putExtra("childType", getIntent().getStringExtra("childType"));
			} else {
				intent = new Intent(this, RepairReportActivity.class);
			}
			startActivity(intent);
		} else if (status == 50) {
			BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(this);
			builder.setTitle("签到提醒");
			builder.setMessage("此次完成任务需拍摄现场照片");
			builder.setHideButtons(true);
			builder.setNegativeButton("去拍照", new View.OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					PermissionX.init(TaskDetailActivity.this)
							.permissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request(new RequestCallback() {
								@Override
								public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
									if (allGranted) {
										Intent intent = new Intent(TaskDetailActivity.this, CameraActivity.class);
										intent.putExtra("action", 2);
										intent.putExtra("isAddWaterMark", true);
										intent.putExtra("liftInfo", model.getProjectName());
										startActivityForResult(intent, 10);
									} else {
										Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show();
									}
								}
							});
				}
			}, true);
			builder.create().show();
		} else if (status == 60) {
			Intent intent = new Intent(this, TaskEvaluationActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onFinishSuccess() {
		g_2.b("任务提交成功");
		int size = progressList.size();
		progressList.get(size - 2).setCreateTime(String.valueOf(new Date().getTime()));
		progressList.get(size - 3).setShowArrow(0);
		progressAdapter.notifyItemChanged(size - 2);
		progressAdapter.notifyItemChanged(size - 3);
		model.setStatus(60);
		if (taskType.equals("1")) {
			subscribeTaskSubmit();
		}
	}

	// 调用结果不做处理
	private void subscribeTaskSubmit() {
		centralApi.claimSignInTask(title)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<Object>() {
					@Override
					protected void onStart(io.reactivex.disposables.Disposable subscribe) {

					}

					@Override
					protected void onSuccess(Object object) {

					}

					@Override
					protected void showError(String errMsg, int errCode) {

					}

					@Override
					protected void onRelogin() {

					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10 && resultCode == RESULT_OK) {
			imageUrl = data.getStringExtra("imageUrl");
			int action = data.getIntExtra("action", 0);
			if (action == 1) {
				presenter.submitProgress(title,imageUrl);
			}
			if (action == 2) {
				presenter.submitFinish(title, imageUrl, " ");
			}
		}
	}
}
