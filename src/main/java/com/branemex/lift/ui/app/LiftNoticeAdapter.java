/*
 * Binds each LiftNoticeBean to one list row: time tag, project name, building and lift number,
 * shoot time with an optional direction suffix, and an image loaded by URI into a
 * SimpleDraweeView; BaseQuickAdapter calls convert for each row it binds.
 */
package com.branemex.lift.ui.app;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.bean.task.LiftNoticeBean;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.R;

import java.util.List;

public class LiftNoticeAdapter extends BaseQuickAdapter<LiftNoticeBean, BaseViewHolder> {

    public LiftNoticeAdapter(int layoutResId, @Nullable List<LiftNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftNoticeBean item) {
        String direction = "";
        // Only troubleType "2" and "3" add a suffix, and any other value leaves it empty, so "2"
        // gives a shoot_time like "拍摄于：<createTime> (上行)". The value must not be null, since a
        // switch on a null String throws NullPointerException.
        switch (item.getTroubleType()) {
            case "2":
                direction = "(上行)";
                break;
            case "3":
                direction = "(下行)";
                break;
        }

        // The time tag is set and then made visible only when StringPaddingUtils.isEmpty says it
        // has content.
        helper.setText(R.id.time_tag, item.getTimeTag())
                .setText(R.id.project_name, item.getProjectName())
                .setText(R.id.building, String.format("楼栋号：%s", item.getBuildNum()))
                .setText(R.id.number, String.format("梯号：%s", item.geteNum()))
                .setText(R.id.shoot_time, String.format("拍摄于：%s %s", item.getCreateTime(), direction))
                .setVisible(R.id.time_tag, !StringPaddingUtils.isEmpty(item.getTimeTag()));

        SimpleDraweeView draweeView = helper.getView(R.id.image);
        // When StringPaddingUtils.isEmpty reports the image empty, an empty string is parsed
        // instead of the item's value.
        String url = StringPaddingUtils.isEmpty(item.getTroubleImg()) ? "" : item.getTroubleImg();
        draweeView.setImageURI(Uri.parse(url));
    }
}
