/*
 * Supplies the inspection screen's reason pick list, the middle step between overhaul and
 * handling: each reason item becomes one row built from the given layout, with its reason name in
 * the view with id tag.
 */
package com.branemex.lift.ui.task.wx;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<WXInfoBean.RepairReasonsBean, BaseViewHolder> {
    public ReasonAdapter(int layoutResId, @Nullable List<WXInfoBean.RepairReasonsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WXInfoBean.RepairReasonsBean item) {
        helper.setText(R.id.tag, item.getReasonName());
    }
}
