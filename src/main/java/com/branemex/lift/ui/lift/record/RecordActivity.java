/*
 * Lists the task records of one lift, page by page, as either maintenance or fault records
 * depending on the "pageType" extra. The first page loads in initViews. Each load-more raises the
 * page counter before asking for the next page, and a failed later page lowers it again. Results
 * are only ever appended to the list given to RecordAdapter. That adapter also receives the
 * pageType, which controls how each row is labelled.
 */
package com.branemex.lift.ui.lift.record;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.Record;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.ui.lift.bean.RecordBean;
import com.branemex.lift.widget.view.CustomLoadMoreView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    private String liftId;
    private RecyclerView recyclerView;
    private RecordAdapter adapter;
    /**
     * This list is handed to the adapter at construction, and appendRecords adds rows to it.
     */
    private List<RecordBean> records = new ArrayList<>();
    /**
     * One-based page counter, shared by the load-more listener, showError and loadRecords.
     */
    private int page = 1;
    public int pageType;
    public String liftBrand;
    public String liftNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initViews() {
        Record dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        dataBinding.setActivity(this);
        recyclerView = dataBinding.recordList;
        liftId = getIntent().getStringExtra("liftId");
        liftBrand = getIntent().getStringExtra("liftBrand");
        liftNo = getIntent().getStringExtra("liftNo");
        // Only a value of 2 selects fault records in loadRecords; any other value, including the
        // default, requests type 3.
        pageType = getIntent().getIntExtra("pageType", 1);//1保养记录，2故障记录
        adapter = new RecordAdapter(R.layout.record_item, records, pageType);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL,
                DensityUtils.dp2px(this, 0.5f),
                ContextCompat.getColor(context, R.color.colorLightGray)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Requests page 1 straight away.
        loadRecords();
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Reloads whatever page the counter holds at the moment the retry is clicked.
        loadRecords();
    }

    @Override
    protected void initData() {
        // The counter is raised before the request, so each scroll asks for the next page.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadRecords();
        }, recyclerView);
    }

    /**
     * Example: a request for page 3 fails, the counter drops back to 2 and load-more is marked
     * failed, so the next scroll asks for page 3 again. A page 1 failure shows a message view
     * instead.
     */
    private void showError(String errorMsg) {
        if (page == 1) {
            adapter.setEmptyView(inflateMessageView(errorMsg, true));
            adapter.notifyDataSetChanged();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Nothing is ever cleared here, so a page that is loaded twice would add its rows twice.
     */
    private void appendRecords(List<RecordBean> recordBeans, boolean lastPage) {
        records.addAll(recordBeans);
        if (lastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens FaultRecordActivity, passing only the lift id.
     */
    public void monitor(View view) {
        Intent intent = new Intent(this, FaultRecordActivity.class);
        intent.putExtra("liftId", liftId);
        startActivity(intent);
    }

    private void showEmpty(String message) {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (page > 1) {
            adapter.loadMoreEnd();
            return;
        }
        // A first page with no results shows the no-data view and leaves the records list
        // unchanged.
        adapter.setEmptyView(inflateMessageViewWithIcon(message, false, R.mipmap.no_data_icon));
        adapter.notifyDataSetChanged();
    }

    private void loadRecords() {
        // The task type sent is 1 when pageType is 2 and 3 otherwise. Example: with pageType 1,
        // page 1 is requested with type 3 and a size of 15.
        apiService.getTasksByLiftId(
                liftId,
                pageType == 2 ? 1 : 3,
                page,
                15)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<RecordBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<RecordBean> recordBeans) {
                        // The batch counts as the last page when the page reported by the observer
                        // equals the current counter.
                        appendRecords(recordBeans, page == RecordActivity.this.page);
                    }

                    @Override
                    protected void onEmpty() {
                        // pageType 1 gets the maintenance message, and every other value gets the
                        // fault message.
                        showEmpty(pageType == 1 ? "暂无维保记录" : "暂无故障记录");
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        RecordActivity.this.showError(errorMsg);
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }
}
