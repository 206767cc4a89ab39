/*
 * Lets the user publish a task for one lift, whose id arrives as the "liftId" intent extra.
 * initViews binds the layout to this activity and fills in the reporter and a default date of
 * today. selectTaskType and selectTaskTime then update the shared fields and the observable
 * labels. publishTask sends liftId, taskSubType, taskTime, taskFlag and taskTypeId to the server
 * behind a progress dialog.
 */
package com.branemex.lift.ui.lift;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.Publish;
import com.branemex.lift.dialog.OptionSelectDialog;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;

import java.util.Date;

public class PublishTaskActivity extends BaseActivity {


    /**
     * Type code sent to the server; it starts at 1 so the request agrees with the default label
     * below until another option is picked.
     */
    public ObservableField<Integer> taskTypeId = new ObservableField<Integer>(1);
    /**
     * Observable fields push each set() call to any layout expression that reads them, so the
     * callbacks below only need to set these values.
     */
    public ObservableField<String> taskTypeLabel = new ObservableField<String>("任务类型：关人");
    /**
     * A plain String written once in initViews; reassigning it later would not notify bound views.
     */
    public String reporterLabel;
    public ObservableField<String> taskTimeLabel = new ObservableField<String>("任务时间：");
    /**
     * Option order matters: selectTaskType maps each index of this array to a type code and uses
     * the same index to build the label.
     */
    String[] taskTypeNames = {"关人", "维修","半月保","季度保","半年保","年保","年检","保驾"};

    private String taskTime;
    /**
     * Both stay null until an option is picked; taskFlag is assigned only by the four maintenance
     * options and no other option resets it, so it keeps its last value.
     */
    private String taskSubType;
    private String taskFlag;
    private String liftId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_task;
    }

    @Override
    protected void initViews() {
        Publish publish = DataBindingUtil.setContentView(this, R.layout.activity_publish_task);
        // Gives the layout's expressions access to this activity's public fields and click
        // methods.
        publish.setActivity(this);
        // 接受电梯id  用于上传任务
        Intent intent = getIntent();
        liftId = intent.getStringExtra("liftId");
        // 填充报修人信息
        reporterLabel = String.format("报修人：%s", PrefsUtils.getString(this, "userName"));
        // 默认当前日期
        taskTime = DateTimeUtils.formatDate(DateTimeUtils.dateFormat, new Date());
        // The same formatted date is kept in taskTime for the request and shown after the "任务时间："
        // prefix.
        taskTimeLabel.set(String.format("任务时间：%s", taskTime));
    }

    @Override
    protected void initData() {

    }

    /**
     * 确定报修
     */
    public  void publishTask(View v){
        // 关人、维修不传递任务时间
        taskTime = taskTypeId.get() != 1 && taskTypeId.get() != 2 ? String.format("%s", taskTime) : null;
        // At this point taskTime holds the picked date for codes 3 to 5 and null for codes 1 and
        // 2; for example 维修 (code 2) sends no time.
        showProgressDialog();
        // Both showError and onSuccess dismiss the dialog shown above. The screen closes only on
        // success, so after a failure the form stays open for another try.
        foreignApi.publishTask(liftId, taskSubType, taskTime, taskFlag, taskTypeId.get())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String message, int code) {
                        dismissProgressDialog();
                        g_2.a(message);
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object o) {
                        dismissProgressDialog();
                        g_2.b("发布成功");
                        finish();
                    }
                });
    }

    /**
     * 选择任务时间
     */
    public void selectTaskTime(View v){
        // 任务时间选择
        com.bigkoo.pickerview.b.a timePickerBuilder = new com.bigkoo.pickerview.b.a(this,(date,v1)->{
            // Runs when the user confirms a date; field and label are updated together so the
            // request and the screen agree.
            taskTime = DateTimeUtils.formatDate(DateTimeUtils.dateFormat, date);
            taskTimeLabel.set(String.format("任务时间：%s", taskTime));
        });
        timePickerBuilder.a(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.a("年","月","日","","","");
        timePickerBuilder.a().k();
    }

    /**
     * 选择任务类型
     */
    public void selectTaskType(View v){
        OptionSelectDialog.Builder builder = new OptionSelectDialog.Builder(this);
        builder.setTitle("任务类型");
        builder.setOptionItems(taskTypeNames);
        // index is the position in taskTypeNames, from 0 to 7.
        builder.setSingleSelectListener(index -> {
                    // Indices 2 to 5 share type code 3 and differ by taskSubType "1" to "4" with
                    // taskFlag "1"; the other options get codes 1, 2, 4 and 5. For example 半年保 at
                    // index 4 gives code 3 and sub type "3".
                    switch (index){
                        case 0:
                            // 关人
                            taskTypeId.set(1);
                            // An empty string, not null, is sent as the sub type for
                            // non-maintenance tasks.
                            taskSubType = "";
                            break;
                        case 1:
                            // 维修
                            taskTypeId.set(2);
                            taskSubType = "";
                            break;
                        case 2:
                            // 半月保
                            taskTypeId.set(3);
                            taskSubType = "1";
                            taskFlag = "1";
                            break;
                        case 3:
                            // 季度保
                            taskTypeId.set(3);
                            taskSubType = "2";
                            taskFlag = "1";
                            break;
                        case 4:
                            // 半年保
                            taskTypeId.set(3);
                            taskSubType = "3";
                            taskFlag = "1";
                            break;
                        case 5:
                            // 年保
                            taskTypeId.set(3);
                            taskSubType = "4";
                            taskFlag = "1";
                            break;
                        case 6:
                            // 年检
                            taskTypeId.set(4);
                            taskSubType = "";
                            break;
                        case 7:
                            // 保驾
                            taskTypeId.set(5);
                            taskSubType = "";
                            break;
                    }
                    // For index 3 the label becomes "任务类型：季度保".
                    taskTypeLabel.set(String.format("任务类型：%s",taskTypeNames[index]));
                });

        builder.create().show();

    }
}
