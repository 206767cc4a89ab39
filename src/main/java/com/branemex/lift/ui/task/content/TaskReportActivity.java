/*
 * Lets the user pick a person count from four options and submits it as a task report. initViews
 * binds the layout and reads the address and sign time from the intent. The four click handlers
 * keep one highlighted option and store its index in personCount. submitTaskReport maps that index
 * to a count and sends it with the task id from preferences. On success it posts a
 * SubmitTaskReportSuccess event, shows a toast and closes; on error it shows the message in a
 * dialog.
 */
package com.branemex.lift.ui.task.content;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityTaskReportBinding;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;

import java.util.Date;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class TaskReportActivity extends BaseActivity {
    private View selectedView;
    /**
     * -1 means nothing is chosen yet, and 0 to 3 index the four options. Submitting is refused
     * while the value is still -1.
     */
    private int personCount = -1;
    public String address;
    public String reportDate;
    public String signTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_report;
    }

    @Override
    protected void initViews() {
        ActivityTaskReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_report);
        binding.setActivity(this);

        address = getIntent().getStringExtra("address");
        reportDate = DateTimeUtils.formatDate(DateTimeUtils.dateTimeMinuteFormat, new Date());
        signTime = getIntent().getStringExtra("taskSignTime");
    }

    @Override
    protected void initData() {

    }

    /**
     * Each selection handler does nothing if its option is already chosen. Otherwise it clears the
     * old view's selected state, selects the clicked view and records its index, so exactly one
     * option stays highlighted.
     */
    public void onePersonClick(View view) {
        if (personCount != 0) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            view.setSelected(true);
            selectedView = view;
            personCount = 0;
        }
    }

    public void twoPersonClick(View view) {
        if (personCount != 1) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            view.setSelected(true);
            selectedView = view;
            personCount = 1;
        }
    }

    public void threePersonClick(View view) {
        if (personCount != 2) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            view.setSelected(true);
            selectedView = view;
            personCount = 2;
        }
    }

    public void noPersonClick(View view) {
        if (personCount != 3) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            view.setSelected(true);
            selectedView = view;
            personCount = 3;
        }
    }

    public void submitTaskReport(View view) {
        // The task id comes from preferences under "taskId", not from the intent, so it has to be
        // stored there before this screen submits.
        String taskId = PrefsUtils.getString(this, "taskId");
        if (personCount == -1) {
            showCommonDialog("请选择被关人数",R.style.dialogWhenLarge);
            return;
        }
        // Maps index to count: 0 sends "1", 1 sends "2", 2 sends "3", and 3, set by noPersonClick,
        // sends "4".
        String num = personCount == 0 ? "1" : personCount == 1 ? "2" :
                personCount == 2 ? "3" : "4";
        // The progress dialog opened here is closed on both the success path and the error path.
        showProgressDialog();
        apiService.submitTaskReport(taskId, num).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                    }

                    @Override
                    protected void onSuccess(Object resp) {
                        onSubmitSuccess();
                    }

                    @Override
                    protected void showError(String message, int code) {
                        // Calls the activity's one-argument showError explicitly, because an
                        // unqualified call would resolve to this observer's own two-argument
                        // showError and fail to compile.
                        TaskReportActivity.this.showError(message);
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    private void showError(String message) {
        dismissProgressDialog();
        showCommonDialog(message,R.style.dialogWhenLarge);
    }


    /**
     * Closes the progress dialog before finishing the activity, so the dialog does not stay
     * attached to a closing activity.
     */
    private void onSubmitSuccess() {
        dismissProgressDialog();
        EventBus.getDefault().post(new HLEvent.SubmitTaskReportSuccess());
        com.coder.zzq.smartshow.toast.g_2.b("提交关人报告成功");
        finish();
    }
}
