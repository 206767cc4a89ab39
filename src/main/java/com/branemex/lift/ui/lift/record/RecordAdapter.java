/*
 * Binds one RecordBean to a record_item row as a three-step progress display of created, picked
 * and finished. The task status decides which steps are marked and which times are visible. The
 * pageType passed by RecordActivity picks the type label and the date pattern. The three-argument
 * constructor is the only one callable from outside this class.
 */
package com.branemex.lift.ui.lift.record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.ui.lift.bean.RecordBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * A value of 1 selects maintenance labels and the date pattern; any other value selects fault
     * labels and the date-time pattern.
     */
    private int pageType;

    /**
     * Reached only through the three-argument constructor, which sets pageType after the
     * superclass has been set up.
     */
    private RecordAdapter(int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    RecordAdapter(int layoutResId, @Nullable List<RecordBean> data, int pageType) {
        this(layoutResId, data);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        boolean havePicked = false;//已领单
        boolean finished = false;//已完成
        int taskStatus = item.getTaskStatus();
        // Status maps to progress as follows: 10 and 20 are not picked; 60 and 70 are picked and
        // finished; every other status is picked but not finished. Example: status 30 gives picked
        // true and finished false.
        switch (taskStatus) {
            case 10:
            case 20:
                havePicked = false;
                finished = false;
                break;
            case 60:
            case 70:
                havePicked = true;
                finished = true;
                break;
            default:
                havePicked = true;
                finished = false;
        }

        String typeDesc;
        if (pageType == 1) {
            // Identifiers "1", "2" and "3" map to their own labels, and any other string falls
            // through to the yearly label.
            switch (item.getWbIdent()) {
                case "1":
                    typeDesc = "保养类型：半月保";
                    break;
                case "2":
                    typeDesc = "保养类型：季度保";
                    break;
                case "3":
                    typeDesc = "保养类型：半年保";
                    break;
                default:
                    typeDesc = "保养类型：年保";
                    break;
            }

        } else {
            // A task type of "1" gets one label, and every other value gets the other.
            typeDesc = String.format("故障类型：%s", item.getTaskType().equals("1") ? "关人" : "维修");
        }

        // All three times are parsed even when their views end up hidden, so each field must be a
        // numeric string or Long.parseLong throws.
        String taskTime = DateTimeUtils.formatDate(pageType == 1 ? DateTimeUtils.dateFormat : DateTimeUtils.timeDateFormat, Long.parseLong(item.getTaskTime()));
        String receiptTime = DateTimeUtils.formatDate(pageType == 1 ? DateTimeUtils.dateFormat : DateTimeUtils.timeDateFormat, Long.parseLong(item.getReceiptTime()));
        String finishTime = DateTimeUtils.formatDate(pageType == 1 ? DateTimeUtils.dateFormat : DateTimeUtils.timeDateFormat, Long.parseLong(item.getFinishTime()));
        // The creation marks are always selected. The picked step's views follow havePicked, while
        // startProgress, icon3 and endTime follow finished.
        helper.getView(R.id.createProgress).setSelected(true);
        helper.getView(R.id.start).setSelected(havePicked);
        helper.getView(R.id.startProgress).setSelected(finished);

        helper.getView(R.id.taskTime).setSelected(true);
        helper.getView(R.id.artificialPickingTime).setSelected(havePicked);
        helper.getView(R.id.line1).setSelected(havePicked);

        helper.getView(R.id.icon3).setSelected(finished);
        helper.getView(R.id.endTime).setSelected(finished);

        // The receipt time is visible only once the task is picked, and the end time only once it
        // is finished.
        helper.setText(R.id.taskType, typeDesc)
                .setText(R.id.taskTime, taskTime)
                .setText(R.id.artificialPickingTime, receiptTime)
                .setText(R.id.endTime, finishTime)
                .setVisible(R.id.artificialPickingTime, havePicked)
                .setVisible(R.id.endTime, finished)
                .setText(R.id.repairMan, String.format("维保人员：%s", item.getEmplName()));
    }
}
