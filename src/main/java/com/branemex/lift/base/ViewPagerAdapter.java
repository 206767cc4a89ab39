/*
 * Pager adapter whose pages are the root views of prepared data-binding objects. Each page's
 * binding itself serves as the page key. Views are added to the container on instantiate and
 * removed on destroy.
 */
package com.branemex.lift.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Filled once from the constructor argument. Later changes to the caller's list do not reach
     * the adapter.
     */
    private List<ViewDataBinding> pages = new ArrayList<>();

    public ViewPagerAdapter(List<ViewDataBinding> mList) {
        pages.addAll(mList);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same binding root is added again whenever the pager re-creates this position, so the
        // view must be detached first, which destroyItem does.
        container.addView(pages.get(position).getRoot());
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page view belongs to a key when it is that binding's root.
        return view == ((ViewDataBinding) object).getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewDataBinding) object).getRoot());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page on
        // notifyDataSetChanged, instead of keeping the existing ones.
        return POSITION_NONE;//必须重置position更新Item
    }
}
