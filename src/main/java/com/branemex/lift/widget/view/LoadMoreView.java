/*
 * Builds the list footer in code rather than from a layout file. One FrameLayout stacks the
 * loading row, the failure text and the end text, each filling the whole footer. The base class
 * looks the three states up by the ids that the get...ViewId overrides return. Those ids must
 * match the ones set in createView.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;

/**
 * 列表底部的加载更多视图：加载中 / 加载失败（点我重试）/ 没有更多数据。
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout footer = new FrameLayout(context);
        // Footer height is fixed at 50 dp and uses RecyclerView.LayoutParams, the type a
        // RecyclerView item view carries.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(R.id.load_more_loading_view);
        loading.setGravity(Gravity.CENTER);
        // The small spinner style is chosen through the defStyleAttr argument; the 8 dp left
        // padding on the text below keeps it apart from the spinner.
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setId(R.id.loading_progress);
        loading.addView(progress);
        TextView loadingText = text(context, "正在加载中...");
        loadingText.setId(R.id.loading_text);
        loadingText.setPadding(dp(context, 8), 0, 0, 0);
        loading.addView(loadingText);
        // All three states fill the footer and overlap, so which one shows depends only on the
        // visibility set on each.
        footer.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = text(context, "加载失败，请点我重试");
        fail.setId(R.id.load_more_load_fail_view);
        footer.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = text(context, "没有更多数据了");
        end.setId(R.id.load_more_load_end_view);
        footer.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return footer;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.75, 50 dp is 137.5, plus 0.5 gives 138 px
        // after the cast.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
