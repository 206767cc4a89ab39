/*
 * Lists lift documents in one of two modes set by the "pageType" extra. Mode 1 loads server pages
 * for the folder named by "pid"; any other mode lists files already saved in the app's
 * profile_file external directory. Both modes add to the shared entries list, which the adapter
 * shows directly, so each change is followed by a notify call. Tapping a level-1 entry opens this
 * activity one folder deeper, and tapping any other entry opens the PDF viewer with that entry's
 * name and file URL.
 */
package com.branemex.lift.ui.liftprofile;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityLiftProfileListBinding;
import com.branemex.lift.widget.view.LoadMoreView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LiftProfileListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private LiftProfileAdapter adapter;
    private List<LiftProfileEntity> entries = new ArrayList<>();
    private int pageType;// 1 电梯资料，其他 已下载资料
    /**
     * The page number sent to the server, starting at 1. Load-more increments it before each
     * request, and showLoadError decrements it again when a later page fails.
     */
    private int page = 1;
    private int profileId;
    /**
     * Set once in initViews from the mode; no other code in this class reads it.
     */
    public String title5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_profile_list;
    }


    private void loadPage() {
        // The page size is fixed at 15 rows.
        apiService.getLiftFilePage(page, 15, profileId).compose(RxSchedulers.applySchedulers()).subscribe(new ApiPagesObserver<LiftProfileEntity>() {
            @Override
            protected void onPageSuccess(int currentPage, List<LiftProfileEntity> rows) {
                // The page counts as the last one when the currentPage reported by the observer
                // equals the page just requested. For example, page 3 reported back as 3 ends
                // load-more.
                appendEntries(rows, currentPage == page);
            }

            @Override
            protected void showError(String message, int errorCode) {
                showLoadError(message);
            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onEmpty() {
                showEmptyView("品牌暂无资料");
            }
        });
    }

    private void appendEntries(List<LiftProfileEntity> rows, boolean lastPage) {
        // Rows are appended rather than replaced, so the list grows page by page.
        entries.addAll(rows);
        if (lastPage) {
            // loadMoreEnd stops further load-more calls, while loadMoreComplete lets the next
            // scroll to the bottom trigger another page.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    // 以本地已下载文件构建列表
    private void loadDownloadedFiles() {
        // This can return null when external storage is unavailable, which leaves the list empty.
        File storageDir = getExternalFilesDir("profile_file");
        StringBuilder fileSb = new StringBuilder();
        fileSb.append("[");
        if (storageDir != null && storageDir.isDirectory()) {
            File[] fileArr = storageDir.listFiles();
            if (fileArr != null) {
                for (File file : fileArr) {
                    // Each name is JSON-escaped by fastjson, so quotes in a file name do not break
                    // the array text. The level is written as "2", so these rows get the PDF icon
                    // and open the viewer when tapped.
                    fileSb.append("{\"name\":").append(JSON.toJSONString(file.getName())).append(",\"level\":\"2\"},");
                }
                // With no files, the text is "[]" and parses to an empty list.
                fileSb.append("]");
                entries.addAll(JSON.parseArray(fileSb.toString(), LiftProfileEntity.class));
            }
        }
        // Runs even when the directory is missing, leaving the list empty.
        adapter.notifyDataSetChanged();
    }

    private void showEmptyView(String msg) {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (page > 1) {
            adapter.loadMoreEnd();
            return;
        }
        adapter.setEmptyView(inflateMessageView(msg, false));
        adapter.notifyDataSetChanged();
    }

    private void showLoadError(String msg) {
        if (page == 1) {
            adapter.setEmptyView(inflateMessageView("数据加载异常，请稍后重试！", true));
            adapter.notifyDataSetChanged();
        } else {
            // Rolls back the increment made by load-more, so the retry asks for the same page. For
            // example, page 2 fails, page returns to 1, and the next load-more raises it to 2
            // again.
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Reloads whatever page is current, which after a first-page error is still 1.
        loadPage();
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent clickIntent;
            // The position indexes entries directly because the adapter was built on this same
            // list.
            LiftProfileEntity entity = entries.get(position);
            if (entity.getLevel() == 1) {
                clickIntent = new Intent(this, LiftProfileListActivity.class);
                clickIntent.putExtra("pageType", 1);
                clickIntent.putExtra("pid", entity.getId());
            } else {
                clickIntent = new Intent(this, ViewProfileActivity.class);
                clickIntent.putExtra("profileName", entity.getName());
                clickIntent.putExtra("fileUrl", entity.getFileUrl());
            }
            startActivity(clickIntent);
        });

        // Load-more is wired only in server mode; the downloaded-files list is built in one pass.
        if (pageType == 1) {
            adapter.setOnLoadMoreListener(() -> {
                page++;
                loadPage();
            }, recyclerView);
        }
    }

    @Override
    protected void initViews() {
        ActivityLiftProfileListBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_lift_profile_list);
        viewBinding.setActivity(this);
        recyclerView = viewBinding.recyclerView;
        // A missing extra defaults to server mode.
        pageType = getIntent().getIntExtra("pageType", 1);
        profileId = getIntent().getIntExtra("pid", 0);
        // The adapter holds the entries list itself, so rows added later appear after a notify
        // call.
        adapter = new LiftProfileAdapter(R.layout.item_lift_profile, entries);
        adapter.setLoadMoreView(new LoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (pageType == 1) {
            title5 = "电梯资料";
            adapter.notifyDataSetChanged();
            loadPage();
        } else {
            title5 = "已下载资料";
            loadDownloadedFiles();
        }
    }
}
