/*
 * Binds each MaintenanceItemBean to a row: the mp and mr texts, an image thumbnail when the item
 * has one, and an add_image button. Clicks on the image and on the button are registered as child
 * clicks, which WBProgramActivity handles by position.
 */
package com.branemex.lift.ui.task.wb;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.report.bean.MaintenanceItemBean;
import com.branemex.lift.R;

import java.util.List;

public class WBProgramAdapter extends BaseQuickAdapter<MaintenanceItemBean, BaseViewHolder> {
    /**
     * Shared by all rows and true by default. setShowAddButton alone redraws nothing, so rows only
     * pick up a new value when they are next bound.
     */
    private boolean showAddButton = true;

    public WBProgramAdapter(int layoutResId, @Nullable List<MaintenanceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceItemBean item) {
        // The URI is set only for a non-empty image, and the same check below hides the view
        // otherwise, so a recycled row never shows the previous item's picture.
        if (!StringPaddingUtils.isEmpty(item.getImg())) {
            SimpleDraweeView image = helper.getView(R.id.image);
            image.setImageURI(Uri.parse(item.getImg()));
        }
        helper.setText(R.id.mp, item.getMp())
                .setText(R.id.mr, item.getMr())
                .setVisible(R.id.image, !StringPaddingUtils.isEmpty(item.getImg()))
                .setVisible(R.id.add_image, showAddButton)
                .addOnClickListener(R.id.image)
                .addOnClickListener(R.id.add_image);

    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }
}
