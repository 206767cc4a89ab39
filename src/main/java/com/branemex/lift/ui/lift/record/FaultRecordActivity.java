/*
 * Lists the fault history of one lift in pages of 15, appending each page to faultList, the list
 * handed to FaultRecordAdapter. initViews builds the list and loads page 1, and initData registers
 * a load-more listener that bumps page and loads again. On the first page, a response either
 * appends rows or shows an empty or error view in place of the list. On later pages it appends
 * rows, ends load-more, or fails load-more and rolls page back so the next attempt asks for the
 * same page.
 */
package com.branemex.lift.ui.lift.record;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityFaultRecordBinding;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.lift.bean.MonitorFaultBean;
import com.branemex.lift.widget.view.LoadMoreView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FaultRecordActivity extends BaseActivity {
    private String liftId;
    private List<MonitorFaultBean> faultList = new ArrayList<>();
    private FaultRecordAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Holds the 1-based number of the most recent request. It rises before each load-more and
     * drops back only when that load fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_record;
    }

    /**
     * When complete is true, load-more ends and no more pages are requested. Otherwise load-more
     * is marked done, so another page can be asked for at the end of the list.
     */
    private void appendFaults(List<MonitorFaultBean> list, boolean complete) {
        faultList.addAll(list);
        if (complete) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    private void showEmpty(String string) {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (page > 1) {
            adapter.loadMoreEnd();
            return;
        }
        if (faultList.size() > 0) {
            faultList.clear();
        }
        adapter.setEmptyView(inflateMessageView(string, false));
        adapter.notifyDataSetChanged();
    }

    /**
     * Reached only for the first page; earlier rows are dropped so the error view replaces the
     * list.
     */
    private void showErrorView(String string) {
        if (faultList.size() > 0) {
            faultList.clear();
        }
        adapter.setEmptyView(inflateMessageView(string, true));
        adapter.notifyDataSetChanged();
    }

    private void loadFaults() {
        apiService.getTroublePage(liftId, page,15)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<MonitorFaultBean>() {
                    @Override
                    protected void onPageSuccess(int page, List<MonitorFaultBean> list) {
                        // Load-more ends when the observer's page value equals the page this
                        // activity asked for, and stays open otherwise.
                        appendFaults(list, page == FaultRecordActivity.this.page);
                    }

                    @Override
                    protected void showError(String message, int code) {
                        // A first-page failure replaces the list with an error view. A later
                        // failure keeps the loaded rows and lets load-more retry.
                        if (FaultRecordActivity.this.page == 1) {
                            showErrorView(message);
                        } else {
                            onLoadFail();
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("电梯没有出现故障哦～");
                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    private void onLoadFail() {
        // Undoes the listener's increment so a retry requests the same page: a failed page 3
        // leaves page at 2, and the next load-more asks for 3 again.
        page--;
        adapter.loadMoreFail();
    }

    @Override
    protected void initData() {
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, so loadFaults asks for the page after the current
            // one.
            page++;
            loadFaults();
        }, recyclerView);
    }

    @Override
    protected void initViews() {
        ActivityFaultRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fault_record);
        binding.setActivity(this);
        recyclerView = binding.recyclerView;
        Intent i = getIntent();
        liftId = i.getStringExtra("liftId");

        adapter = new FaultRecordAdapter(R.layout.item_fault, faultList);
        adapter.setLoadMoreView(new LoadMoreView());
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, 1,
                2, ContextCompat.getColor(context, R.color.light),
                DensityUtils.dp2px(context, 10f)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadFaults();
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Reloads with the current page value, which is 1 when the error view came from the first
        // page.
        loadFaults();
    }
}
