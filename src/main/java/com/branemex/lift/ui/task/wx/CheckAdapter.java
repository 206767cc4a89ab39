/*
 * Supplies the inspection screen's first pick list: each overhaul item becomes one row built from
 * the layout passed in, with its overhaul name in the row's view with id tag. The screen handles
 * clicks on these rows.
 */
package com.branemex.lift.ui.task.wx;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<WXInfoBean.OverhaulInfoListBean, BaseViewHolder> {
    public CheckAdapter(int layoutResId, @Nullable List<WXInfoBean.OverhaulInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WXInfoBean.OverhaulInfoListBean item) {
        helper.setText(R.id.tag, item.getOverhaulName());
    }
}
