/*
 * Binds each inspection record to a row showing its inspection, reason and handling text, with a
 * delete button whose visibility follows one adapter-wide flag.
 */
package com.branemex.lift.ui.report;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.report.bean.CheckInfo;

import java.util.List;

public class RepairInfoAdapter extends BaseQuickAdapter<CheckInfo.Inspection, BaseViewHolder> {
    private boolean showOperate;

    public RepairInfoAdapter(int layoutResId, @Nullable List<CheckInfo.Inspection> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInfo.Inspection item) {
        // addOnClickListener sends delete taps to the adapter's item-child click listener, so the
        // host screen decides what deleting does.
        helper.setText(R.id.inspectionText, item.getInspection())
                .setText(R.id.resultText, item.getReason())
                .setText(R.id.handleText, item.getHandle())
                .setVisible(R.id.deleteButton, showOperate)
                .addOnClickListener(R.id.deleteButton);
    }

    /**
     * The flag is read only when rows are bound, so rows already on screen change only after the
     * adapter is notified.
     */
    public void setShowOperate(boolean showOperate) {
        this.showOperate = showOperate;
    }
}
