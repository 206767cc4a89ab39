/*
 * Shows the tracking screen for one task: a horizontal list of assigned staff and a vertical list
 * of progress nodes, both loaded through TrackInfoPresenter by task id. The task id comes from the
 * launching Intent when fromType is 2, from a sticky EventBus notice, or from an opened push
 * notification, and each of these sources ends in loadTaskData. onCreate binds the layout and the
 * two RecyclerViews before calling initView, because initView attaches the adapters and may start
 * loading. The presenter appends results to the two lists this activity owns, and viewTaskReport
 * turns taskType into the matching report screen.
 */
package com.branemex.lift.ui.historytask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.databinding.TrackInfo;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.help.websocket.ActivityHelper;
import com.branemex.lift.ui.app.MainActivity;
import com.branemex.lift.ui.historytask.bean.TrackInfoBean;
import com.branemex.lift.ui.report.WBSubmittedReportActivity;
import com.branemex.lift.ui.report.WXSubmittedReportActivity;
import com.branemex.lift.ui.task.content.TaskProgressAdapter;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务跟踪详情页
 */

public class TrackInfoActivity extends AndroidPopupActivity implements TrackInfoView {
    private RecyclerView personRecyclerView;
    private RecyclerView progressRecyclerView;
    public String address;
    /**
     * Set again from the Intent on every loadTaskData call.
     */
    public String typeTitle;
    private int fromType;//跳转来源：为 2 时从 Intent 读取任务信息；为 1 时返回键打开主页
    /**
     * Stays null until the Intent, a notice or a push supplies it; while it is null, initView
     * starts no request.
     */
    private String taskId;
    /**
     * Holds the codes "1" to "5", which viewTaskReport maps to a report screen.
     */
    private String taskType;
    /**
     * These lists are filled only by the show callbacks, which append and never clear, so a second
     * load for another task adds its rows after the earlier ones.
     */
    private List<TaskNodeModel.ProgressBean> progressList = new ArrayList<>();
    private List<TrackInfoBean.EmplDtosBean> personList = new ArrayList<>();
    private PersonAdapter personAdapter;
    private TaskProgressAdapter progressAdapter;

    private TrackInfoPresenter presenter;
    private ActivityHelper activityInjector;
    /**
     * Starts two independent requests whose results come back through showPersonList and
     * showProgressList in either order. The presenter must already exist, which is why the notice
     * subscriber checks it first.
     */
    private void loadTaskData() {
        typeTitle = getIntent().getStringExtra("typeTitle");
        presenter.loadTrackInfo(taskId);
        presenter.loadProgress(taskId);
    }

    //点击图片的事件：预览该节点的图片
    private void initProgressClickListener() {
        // Image taps open the tapped node's single image in a full-screen viewer that starts at
        // index 0.
        progressAdapter.setOnTianXieClickListener(new TaskProgressAdapter.ItemActionListener() {
            @Override
            public void onImageClick(int position) {
                // Nodes without an image ignore the tap; the presenter fills the images for the
                // fourth and sixth nodes.
                if (!StringPaddingUtils.isEmpty(progressList.get(position).getImage())) {
                    List list = new ArrayList<>();
                    list.add(progressList.get(position).getImage());
                    ImageViewer.Builder<String> imageviewer = new ImageViewer.Builder<>(TrackInfoActivity.this, list);
                    imageviewer.a(0);
                    imageviewer.b();
                }
            }

            @Override
            public void onArrowClick(int position, TaskProgressAdapter.TrackHolder holder) {
            }
        });
    }

    /**
     * EventBus registration comes first, so a pending sticky notice may set taskId here before the
     * Intent is read.
     */
    protected void initView() {
        EventBus.getDefault().register(this);
        presenter = new TrackInfoPresenter(this);
        MyApplication.getUserComponent().inject(presenter);
        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent, which makes the back key open the home screen.
        fromType = getIntent().getIntExtra("fromType", 1);
        // With fromType 2, the Intent's taskId replaces any id a sticky notice set during
        // register.
        if (fromType == 2) {
            taskId = intent.getStringExtra("taskId");
            address = intent.getStringExtra("address");
            taskType = intent.getStringExtra("taskType");
        }

        //适配
        progressAdapter = new TaskProgressAdapter(TrackInfoActivity.this, progressList);
        progressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressRecyclerView.setAdapter(progressAdapter);
        //适配第2个列表
        personAdapter = new PersonAdapter(TrackInfoActivity.this, personList);
        personRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        personRecyclerView.setAdapter(personAdapter);
        // When taskId is null, nothing loads here; data waits for a later notice or an opened
        // push.
        if (null != taskId) {
            loadTaskData();
        }

        initProgressClickListener();
    }

    @Override
    public void showPersonList(List<TrackInfoBean.EmplDtosBean> result) {
        personList.addAll(result);
        personAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressList(List<TaskNodeModel.ProgressBean> result) {
        progressList.addAll(result);
        progressAdapter.notifyDataSetChanged();
    }
    public void back(View view) {
        finish();
    }
    /**
     * With fromType 1 the user lands on MainActivity rather than on whatever was underneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromType == 1) {
            startActivity(new Intent(TrackInfoActivity.this, MainActivity.class));
        } else {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//内容布局延伸到状态栏下方
        activityInjector = ActivityHelper.getInstance();
        activityInjector.addActivity(this);
        TrackInfo binding = DataBindingUtil.setContentView(this, R.layout.activity_track_info);
        binding.setActivity(this);
        personRecyclerView = binding.pointList;
        progressRecyclerView = binding.trackList;
        // The user component is created on demand because the injections here and in initView
        // depend on it.
        if (MyApplication.getUserComponent() == null) {
            MyApplication.createUserComponent();
        }
        MyApplication.getUserComponent().inject(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Sticky events are delivered again on every register, so removing the handled notice
        // keeps a later instance of this screen from reloading the same task.
        HLEvent.NoticeTaskBean stickyEvent = EventBus.getDefault().getStickyEvent(HLEvent.NoticeTaskBean.class);
        if (stickyEvent != null) {
            //移除已处理的粘性推送事件
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activityInjector.removeActivity(this);
        super.onDestroy();
    }

    //接收后台推送的消息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNoticeReceiver(HLEvent.NoticeTaskBean noticeTaskBean) {
        taskId = noticeTaskBean.getTaskId();
        taskType = noticeTaskBean.getTaskType();
        // Delivered from register() before the presenter exists; initView then loads this task.
        if (presenter != null) {
            loadTaskData();
        }
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        taskId = extraMap.get("taskId");
        taskType = extraMap.get("taskType");
        loadTaskData();
    }

    /**
     * Maps taskType to an internal code and then to a screen: "1" and "2" give codes 0 and 1 and
     * open WXSubmittedReportActivity; "3", "4" and "5" give codes 3, 2 and 4 and open
     * WBSubmittedReportActivity. For example, "4" gives code 2 and opens the WB screen. Any other
     * value leaves the code at -1, and nothing opens.
     */
    public void viewTaskReport(View view) {
        int type = -1;
        // A null taskType is turned into "" because switching on a null String throws
        // NullPointerException.
        switch (taskType == null ? "" : taskType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 3;
                break;
            case "4":
                type = 2;
                break;
            case "5":
                type = 4;
                break;
        }
        Intent intent = null;
        switch (type) {
            case 0:
            case 1:
                intent = new Intent(TrackInfoActivity.this, WXSubmittedReportActivity.class);
                break;
            case 2:
            case 3:
            case 4:
                intent = new Intent(TrackInfoActivity.this, WBSubmittedReportActivity.class);
                break;
        }
        if (null != intent) {
            intent.putExtra("taskId", taskId);
            startActivity(intent);
        }
    }
}
