/*
 * Renders one residential-community row per ProjectBean for a BaseQuickAdapter list. For each row
 * it reads the "income" preference, which decides how the name is laid out and which widgets show.
 * It then fills in the property company, address and lift count, and loads the community image
 * from the bean's image URI. The list it draws is the one CommunityFragment owns and mutates.
 */
package com.branemex.lift.ui.lift.home;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.R;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.ProjectBean;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    CommunityAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        // onlyCommunity is true when the "income" flag is missing or false. That flag also decides
        // whether countInfo in CommunityFragment carries the extra revenue text.
        boolean onlyCommunity = !PrefsUtils.getBoolean(mContext, "income", false);
        // Width 0 lets the name stretch between the image's end and company_name's end. It sits in
        // a vertical chain above company_name.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.startToEnd = R.id.community_img;
        layoutParams.endToEnd = R.id.company_name;
        layoutParams.topToTop = R.id.community_img;
        layoutParams.bottomToTop = R.id.company_name;
        layoutParams.leftMargin = DensityUtils.dp2px(mContext, 15.0F);
        // Chain style 0 is ConstraintLayout's spread and 1 is spread-inside. The chain is laid out
        // differently depending on whether the extra widgets are shown.
        layoutParams.verticalChainStyle = onlyCommunity ? 0 : 1;
        helper.getView(R.id.community_name).setLayoutParams(layoutParams);

        // An empty coName falls back to the fixed no-company text. liftDown and car_count both get
        // the same "N台" text, and only one of them is visible: liftDown when onlyCommunity is
        // true, car_count otherwise.
        helper.setText(R.id.company_name, String.format("物业：%s", StringPaddingUtils.isEmpty(item.getCoName()) ? "暂无物业公司信息" : item.getCoName()))
                .setText(R.id.community_name, item.getName())
                .setVisible(R.id.company_approve_img, !onlyCommunity)
                .setVisible(R.id.address_icon, !onlyCommunity)
                .setVisible(R.id.car_count, !onlyCommunity)
                .setVisible(R.id.liftDown, onlyCommunity)
                .setText(R.id.address_text, String.format("地址：%s", item.getAddress()))
                .setText(R.id.liftDown, String.format("%s台", item.getLiftNum()))
                .setText(R.id.car_count, String.format("%s台", item.getLiftNum()));

        SimpleDraweeView draweeView = (SimpleDraweeView)helper.getView(R.id.community_img);
        draweeView.setImageURI(Uri.parse(item.getImgId()));
    }
}
