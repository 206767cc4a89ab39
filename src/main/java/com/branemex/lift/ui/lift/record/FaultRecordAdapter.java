/*
 * Binds each fault record to a row, turning its trouble type code into a display label and its
 * trouble time into text in the full date-time format; the adapter calls convert once for each
 * item it binds.
 */
package com.branemex.lift.ui.lift.record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.ui.lift.bean.MonitorFaultBean;

import java.util.List;

public class FaultRecordAdapter extends BaseQuickAdapter<MonitorFaultBean, BaseViewHolder> {

    public FaultRecordAdapter(int layoutResId, @Nullable List<MonitorFaultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorFaultBean item) {
        String type;
        // Codes are matched as exact strings, so "01" or " 1" get the unknown label, as do codes
        // with no case such as "8" or "23". Codes "1" and "4" share one label, and a null type
        // would throw when the switch evaluates it.
        switch (item.getTroubleType()) {
            case "1":
            case "4":
                type = "长时间不关门";
                break;
            case "0":
                type = "停车门关人";
                break;
            case "99":
                type = "关人故障";
                break;
            case "98":
                type = "普通故障";
                break;
            case "2":
                type = "上行开门走车";
                break;
            case "3":
                type = "下行开门走车";
                break;
            case "5":
                type = "非平层停车";
                break;
            case "6":
                type = "非平层停车关人";
                break;
            case "7":
                type = "紧急呼叫";
                break;
            case "9":
                type = "冲顶";
                break;
            case "10":
                type = "蹲底";
                break;
            case "11":
                type = "走车开门";
                break;
            case "12":
                type = "走车关门";
                break;
            case "13":
                type = "矫正信号异常";
                break;
            case "14":
                type = "矫正信号失效";
                break;
            case "15":
                type = "速度传感器故障";
                break;
            case "16":
                type = "撞击";
                break;
            case "17":
                type = "呼叫按钮电量低";
                break;
            case "18":
                type = "烟雾传感器故障";
                break;
            case "19":
                type = "人员超限报警";
                break;
            case "20":
                type = "电动车报警";
                break;
            case "21":
                type = "电梯超速10%";
                break;
            case "22":
                type = "自由落体报警";
                break;
            case "31":
                type = "设备本体加速度计数据链断裂";
                break;
            default:
                type = "未知";
                break;
        }
        // Both text views are set on every bind because a recycled row still holds the previous
        // item's text.
        helper.setText(R.id.textType, type)
                .setText(R.id.textTime, DateTimeUtils.formatDate(DateTimeUtils.fullDateTimeFormat,item.getTroubleTime()));

    }
}
