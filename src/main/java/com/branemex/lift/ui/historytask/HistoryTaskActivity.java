/*
 * Lists the history tasks of one type and month, received as extras from HistoryStaticsActivity,
 * 15 per page with load-more paging, and opens TrackInfoActivity for a tapped row. loadPage
 * requests the page in pageIndex; on success it appends to taskList, which the adapter displays,
 * and ends load-more once pageIndex reaches the page count. The load-more listener increments
 * pageIndex before loading, and a later-page error decrements it so the next attempt asks for the
 * same page. Errors and empty results on the first page replace the list with a message view.
 */
package com.branemex.lift.ui.historytask;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityHistoryTaskBinding;
import com.branemex.lift.ui.historytask.bean.TaskStatisticsBean;
import com.branemex.lift.widget.view.LoadMoreView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇总统计后的历史任务列表
 */

public class HistoryTaskActivity extends BaseActivity {
    RecyclerView recyclerView;

    private TaskStatisticsAdapter adapter;
    /**
     * Shared with TaskStatisticsAdapter, which displays it; rows are appended here and cleared
     * when an error or empty view replaces them.
     */
    private List<TaskStatisticsBean> taskList = new ArrayList<>();
    private String taskType;
    private String month;
    /**
     * 1-based page that loadPage requests; after each success it is the page just loaded.
     */
    private int pageIndex = 1;
    public String typeTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_task;
    }

    @Override
    protected void initViews() {
        ActivityHistoryTaskBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history_task);
        binding.setActivity(this);
        recyclerView = binding.recyclerView;
        Intent intent = getIntent();
        taskType = intent.getStringExtra("taskType");
        month = intent.getStringExtra("month");
        typeTitle = intent.getStringExtra("type");
        adapter = new TaskStatisticsAdapter(R.layout.item_statistic_task, taskList);
        adapter.setLoadMoreView(new LoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The first page is requested here, before initData sets the load-more and click
        // listeners.
        loadPage();
    }

    @Override
    protected void initData() {
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadPage();
        }, recyclerView);

        adapter.setOnItemClickListener((((adapter, view, position) -> {
            Intent intent = new Intent(this, TrackInfoActivity.class);
            // position indexes taskList, which holds every loaded row in adapter order.
            intent.putExtra("taskId", taskList.get(position).getTaskId());
            intent.putExtra("taskType", taskList.get(position).getTaskType());
            intent.putExtra("typeTitle", typeTitle);
            intent.putExtra("address", taskList.get(position).getAddress());
            intent.putExtra("fromType", 2);
            startActivity(intent);
        })));
    }

    private void appendTasks(List<TaskStatisticsBean> list, boolean ended) {
        taskList.addAll(list);
        // ended is true on the last page: loadMoreEnd stops further requests, while
        // loadMoreComplete allows the next one.
        if (ended)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();

        adapter.notifyDataSetChanged();
    }

    private void loadPage() {
        showProgressDialog();
        apiService.getTaskList(pageIndex, 15, month, taskType).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<TaskStatisticsBean>(){

                    @Override
                    protected void onStart(Disposable d) { }

                    @Override
                    protected void onPageSuccess(int pages, List<TaskStatisticsBean> list) {
                        dismissProgressDialog();
                        // E.g. with 3 pages in total, loading page 3 ends load-more.
                        appendTasks(list, pages == pageIndex);
                    }

                    @Override
                    protected void onEmpty() {
                        dismissProgressDialog();
                        showNoData();
                    }

                    @Override
                    protected void showError(String message, int state) {
                        dismissProgressDialog();
                        // A first-page failure shows the error view; on later pages the page
                        // number is taken back and the footer shows a failure, while loaded rows
                        // stay.
                        if (pageIndex == 1)
                            HistoryTaskActivity.this.showError(message, state);
                        else {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onRelogin() { }
                });
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Retries the page in pageIndex, which is still 1 after a first-page failure.
        loadPage();
    }

    private void showError(String message, int state) {
        // Cleared so the adapter shows the empty view carrying the message.
        if (taskList.size() > 0) taskList.clear();
        adapter.setEmptyView(inflateMessageViewWithIcon(message, true, state));
        adapter.notifyDataSetChanged();
    }

    private void showNoData() {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (pageIndex > 1) {
            adapter.loadMoreEnd();
            return;
        }
        if (taskList.size() > 0) taskList.clear();
        String title = getIntent().getStringExtra("type");
        // Text is the month, then 没有, then the type title; an empty month from cancel() leaves
        // only the middle word and the title.
        adapter.setEmptyView(inflateMessageViewWithIcon(String.format("%s没有%s", month, title), false, R.mipmap.icon_empty));
        adapter.notifyDataSetChanged();
    }
}
