/*
 * Shows each safety warning's text with a yes/no radio pair and writes the checked answer back
 * into the warning as 是 or 否. The report screen therefore submits the objects these rows edited.
 * setEditable switches the radios for rows bound after the next notify.
 */
package com.branemex.lift.ui.task.wx;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public class WarningAdapter extends BaseQuickAdapter<WXInfoBean.Warning, BaseViewHolder> {

    private boolean editable;

    public WarningAdapter(int layoutResId, @Nullable List<WXInfoBean.Warning> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WXInfoBean.Warning item) {
        RadioGroup radioGroup = helper.getView(R.id.warning_radio_group);
        RadioButton yes = helper.getView(R.id.radio_yes);
        yes.setEnabled(editable);
        RadioButton no = helper.getView(R.id.radio_no);
        no.setEnabled(editable);
        // The listener is replaced on every bind, so a reused row writes into the warning it now
        // shows, not the one it showed before.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String safeResult;
            switch (checkedId) {
                case R.id.radio_yes:
                    safeResult = "是";
                    break;
                case R.id.radio_no:
                    safeResult = "否";
                    break;
                default:
                    return;
            }
            item.setSafeResult(safeResult);
        });
        // Any answer other than 是 shows 否 checked.
        radioGroup.check(item.getSafeResult().equals("是") ? yes.getId() : no.getId());
        helper.setText(R.id.warning_txt, item.getSafeContent());
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
