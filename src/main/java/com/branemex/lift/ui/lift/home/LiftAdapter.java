/*
 * Binds one LiftBean to a lift row: rounded backgrounds, a status badge from the lift status code,
 * three device icons, and text lines with a "- -" placeholder. It also registers the four child
 * views whose clicks LiftActivity's child listener turns into navigation.
 */
package com.branemex.lift.ui.lift.home;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.LiftBean;

import java.util.List;

public class LiftAdapter extends BaseQuickAdapter<LiftBean, BaseViewHolder> {

    LiftAdapter(int layoutResId, @Nullable List<LiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftBean item) {
        String brandName = item.getBrandName();
        String modelName = item.getModelName();
        String locationCode = item.getPositionCode();
        // Rows are recycled, so the background and default badge colors are set on every bind.
        helper.getView(R.id.lift_bg_cl).setBackground(DrawableUtils.createRoundDrawable(mContext, R.color.grey_color, 5.0F));
        TextView statusTextView = helper.getView(R.id.lift_status);
        // The normal colors are applied first. Only case "1" overrides them, so codes "2"–"5"
        // change just the text.
        statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.status_normal));
        statusTextView.setBackground(DrawableUtils.createRoundDrawable(mContext, R.color.status_normal_bg, 8.0F));

        // Codes "1" to "5" each map to a label. Any other value shows "正常" with the normal colors.
        switch (item.getLiftStatus()) {
            case "1":
                statusTextView.setText("关人");
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.monitor_all_color));
                statusTextView.setBackground(DrawableUtils.createRoundDrawable(mContext, R.color.monitor_all_bg_color, 8.0F));
                break;
            case "2":
                statusTextView.setText("维修");
                break;
            case "3":
                statusTextView.setText("维保");
                break;
            case "4":
                statusTextView.setText("年检");
                break;
            case "5":
                statusTextView.setText("保驾");
                break;
            default:
                statusTextView.setText("正常");
                break;
        }

        TextView textView = helper.getView(R.id.lift_monitor_state);
        // With no deviceNo, the label is plain and the icon gray. Otherwise the status is appended
        // in parentheses and the icon is green, e.g. "监控盒子(S)" for status "S".
        textView.setText(StringPaddingUtils.isEmpty(item.getDeviceNo()) ? "监控盒子" : String.format("监控盒子(%s)", item.getStatus()));
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, StringPaddingUtils.isEmpty(item.getDeviceNo()) ? R.mipmap.icon_camera_gray : R.mipmap.icon_camera_green), null, null, null);

        textView = helper.getView(R.id.industry_code);
        // The icon is green if either screenNo or xcPointCode is set, and gray only when both are
        // empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, StringPaddingUtils.isEmpty(item.getScreenNo()) && StringPaddingUtils.isEmpty(item.getXcPointCode()) ? R.mipmap.icon_camera_gray : R.mipmap.icon_camera_green), null, null, null);

        textView = helper.getView(R.id.camera_state);
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, StringPaddingUtils.isEmpty(item.getCameraSerialNo()) ? R.mipmap.icon_camera_gray : R.mipmap.icon_camera_green), null, null, null);

        // Empty brand, model or position code shows "- -". The addOnClickListener ids are the only
        // ones LiftActivity's child click switch handles.
        helper.setText(R.id.lift_name_no, String.format("%s-%s", item.getBuildingNum(), item.getUseEntitiesNum()))
                .setText(R.id.brand_name, String.format("电梯品牌：%s", StringPaddingUtils.isEmpty(brandName) ? "- -" : brandName))
                .setText(R.id.model_name, String.format("电梯型号：%s", StringPaddingUtils.isEmpty(modelName) ? "- -" : modelName))
                .setText(R.id.location_code, String.format("位置码：%s", StringPaddingUtils.isEmpty(locationCode) ? "- -" : locationCode))
                .addOnClickListener(R.id.location_code)
                .addOnClickListener(R.id.improveInfo)
                .addOnClickListener(R.id.maintainRecord)
                .addOnClickListener(R.id.failureRecord);
    }
}
