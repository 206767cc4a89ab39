/*
 * BaseQuickAdapter that fills one history-task row from a TaskStatisticsBean: staff name, address,
 * lift number and finish time. For task type "3" only, it also sets a state background picked from
 * wbIdent. It shows the list passed to the constructor, which HistoryTaskActivity appends to.
 */
package com.branemex.lift.ui.historytask;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.historytask.bean.TaskStatisticsBean;

import java.util.List;

/**
 * 历史工作列表适配器
 */
public class TaskStatisticsAdapter extends BaseQuickAdapter<TaskStatisticsBean, BaseViewHolder> {


    public TaskStatisticsAdapter(int layoutResId, @Nullable List<TaskStatisticsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStatisticsBean item) {
        // Stays 0 for any type other than "3" and for wbIdent outside "1" to "4". A background
        // resource of 0 clears stateView, so a recycled row does not keep another task's icon.
        int stateResId = 0;
        if (item.getTaskType().equals("3")) {
            switch (item.getWbIdent()) {
                case "1":
                    stateResId = R.mipmap.icon_mq;
                    break;
                case "2":
                    stateResId = R.mipmap.icon_swooshweiyi;
                    break;
                case "3":
                    stateResId = R.mipmap.icon_mh;
                    break;
                case "4":
                    stateResId = R.mipmap.icon_dt;
            }
        }
        // The lift text includes the building number and a hyphen only when buildNo is non-empty,
        // e.g. building 3 and lift 12 give 任务电梯：3-12, otherwise 任务电梯：12. The finish time uses
        // DateTimeUtils.dateTimeMinuteFormat.
        helper.setText(R.id.nameText, String.format("任务人员：%s", item.getEmplName()))
                .setText(R.id.addressText, String.format("任务地址：%s", item.getAddress()))
                .setBackgroundRes(R.id.stateView, item.getTaskType().equals("3") ? stateResId : 0)
                .setText(R.id.buildingNoText, StringPaddingUtils.isEmpty(item.getBuildNo()) ? String.format("任务电梯：%s", item.getUseLiftNo()) : String.format("任务电梯：%s-%s", item.getBuildNo(), item.getUseLiftNo()))
                .setText(R.id.finishDateText, String.format("完成时间：%s", DateTimeUtils.formatDate(DateTimeUtils.dateTimeMinuteFormat, item.getFinishTime())));
    }
}
