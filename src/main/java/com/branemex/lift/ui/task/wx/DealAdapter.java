/*
 * Supplies the inspection screen's handling pick list, the last of three steps: each handling item
 * becomes one row built from the given layout, with its handling name in the row's view with id
 * tag.
 */
package com.branemex.lift.ui.task.wx;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<WXInfoBean.HlHandleFaultsBean, BaseViewHolder> {
    public DealAdapter(int layoutResId, @Nullable List<WXInfoBean.HlHandleFaultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WXInfoBean.HlHandleFaultsBean item) {
        helper.setText(R.id.tag, item.getHandleName());
    }
}
