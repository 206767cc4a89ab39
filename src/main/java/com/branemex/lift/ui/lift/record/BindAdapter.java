/*
 * List adapter for plain strings that highlights at most one row by toggling the selected state of
 * that row's info view. setSelectedPosition records the chosen row, and convert applies the
 * highlight whenever a row is bound.
 */
package com.branemex.lift.ui.lift.record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;

import java.util.List;

public class BindAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // -1 means no item is selected
    private int selectedPosition = -1;

    public BindAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds the previously selected row, if any, and then the new one. Moving from 2 to 5
     * rebinds both, and only 5 stays highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != -1)
            notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.info).setSelected(selectedPosition == helper.getAdapterPosition());
        helper.setText(R.id.info, item);
    }
}
