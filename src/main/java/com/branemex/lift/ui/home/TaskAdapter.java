/*
 * Binds one task entry to a list row. The row shows the project label, a status text with the
 * elapsed time since publishing, the address, the task type and a confirm button whose visibility
 * comes from the entry. It also shows two multi-coloured lines built with SpanUtils. Taps on the
 * confirm button go to the adapter's child-click listener, which TaskFragment uses to confirm the
 * task.
 */
package com.branemex.lift.ui.home;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.bean.task.TaskBean;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.SpanUtils;

import java.util.Date;
import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.ListBean, BaseViewHolder> {


    public TaskAdapter(int layoutResId, @Nullable List<TaskBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.ListBean item) {
        // Only times[0] and times[1] are used, so the formatted publish time must contain at least
        // one space.
        String dateTime = DateTimeUtils.formatDate(DateTimeUtils.monthDayTimeFormat, item.getPublishTime());
        String[] times = dateTime.split(" ");
        // The tip text must contain at least one "&", or tips[1] is out of range. The part before
        // it is coloured red, and the part after it is coloured grey behind a space.
        String[] tips = item.getTaskTip().split("&");
        helper.setText(R.id.tvProject, String.format("%s %s-%s",
                item.getProjectName(), item.getBuildNo(), item.getUseLiftNo()))
                .setText(R.id.tvStatus, String.format(item.getTaskStatusInfo(), DateTimeUtils.formatElapsedDays(new Date().getTime(), item.getPublishTime())))
                .setText(R.id.tvAddress, item.getAddress())
                .setText(R.id.tvTaskType, item.getMiddleType())
                .setVisible(R.id.btnConfirm, item.isTaskKnowVisible());

        // Each append is followed by the colour call meant for that piece, so the two calls must
        // stay in pairs.
        SpanUtils tip = new SpanUtils(mContext);
        tip.append(tips[0]);
        tip.setForegroundColor(ContextCompat.getColor(mContext, R.color.text_red));
        tip.append(" " + tips[1]);
        tip.setForegroundColor(ContextCompat.getColor(mContext, R.color.black_3));

        SpanUtils hint = new SpanUtils(mContext);
        hint.append(times[0] + " ");
        hint.setForegroundColor(ContextCompat.getColor(mContext, R.color.black_3));
        hint.append(times[1]);
        hint.setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        hint.append(" 发布任务");
        hint.setForegroundColor(ContextCompat.getColor(mContext, R.color.black_3));


        // Registering btnConfirm sends taps on the button to the child-click listener instead of
        // the item-click listener.
        helper.setText(R.id.tvTips, tip.create())
                .addOnClickListener(R.id.btnConfirm)
                .setText(R.id.tvHint, hint.create());
    }
}
