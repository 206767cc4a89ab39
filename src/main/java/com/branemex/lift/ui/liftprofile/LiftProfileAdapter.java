/*
 * Binds each LiftProfileEntity to a list row: the title shows the entity's name, with a folder
 * icon when its level is 1 and a PDF icon for any other level.
 */
package com.branemex.lift.ui.liftprofile;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branemex.lift.R;

import java.util.List;

public class LiftProfileAdapter extends BaseQuickAdapter<LiftProfileEntity, BaseViewHolder> {
    public LiftProfileAdapter(int layoutResId, @Nullable List<LiftProfileEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftProfileEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The three nulls clear the top, right and bottom drawables, so a recycled row keeps only
        // the one icon chosen here.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext,
                        item.getLevel()==1?R.drawable.ic_app_folder:R.drawable.ic_app_pdf)
                ,null,null,null);
        helper.setText(R.id.tv_title,item.getName());
    }

}
