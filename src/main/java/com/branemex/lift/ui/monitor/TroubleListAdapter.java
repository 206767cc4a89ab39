/*
 * Binds each TroubleBean to a row by view id: icon, name and count.
 */
package com.branemex.lift.ui.monitor;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.monitor.bean.TroubleListBean;

import java.util.List;

/**
 * One row per trouble category: icon, name and the count from the server ("" until loaded).
 */
public class TroubleListAdapter extends BaseQuickAdapter<TroubleListBean.TroubleBean, BaseViewHolder> {

    public TroubleListAdapter(int layoutResId, @Nullable List<TroubleListBean.TroubleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TroubleListBean.TroubleBean item) {
        ((ImageView) helper.getView(R.id.trouble_icon)).setImageResource(item.getTroubleIcon());
        // The two setText calls are chained, each returning the holder. The count is shown as
        // given, so an unloaded count leaves the cell blank.
        helper.setText(R.id.trouble_name, item.getTroubleName())
                .setText(R.id.trouble_count, item.getCount());
    }
}
