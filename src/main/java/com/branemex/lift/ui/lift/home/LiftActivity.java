/*
 * Lists the lifts of one project, identified by projectId from the launching Intent, with paging
 * through LiftListPresenter. The presenter loads page pageNum and calls back showLifts, showError,
 * showErrorWithRetry or onLoadMoreFail, all of which update the liftList that LiftAdapter reads.
 * Tapping a row opens a monitor screen chosen by camera type. Tapping one of the row's four
 * registered child views opens location editing, basic info, or a record screen.
 */
package com.branemex.lift.ui.lift.home;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.PBaseActivity;
import com.branemex.lift.databinding.ActivityLiftBinding;
import com.branemex.lift.ui.lift.UpdateLatLonActivity;
import com.branemex.lift.ui.lift.bean.LiftBean;
import com.branemex.lift.ui.lift.record.BasicInfoActivity;
import com.branemex.lift.ui.lift.record.EscalatorActivity;
import com.branemex.lift.ui.lift.record.RealTimeMonitorActivity;
import com.branemex.lift.ui.lift.record.RecordActivity;
import com.branemex.lift.widget.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class LiftActivity extends PBaseActivity<LiftListPresenter> {

    private RecyclerView recyclerView;
    private LiftAdapter adapter;
    public String projectName;

    private int pageNum = 1;
    private String projectId;
    private List<LiftBean> liftList = new ArrayList<>();

    private void loadLifts(boolean flag) {
        // Passes the current page and the flag on to the presenter. The first load passes false,
        // and retry passes true.
        presenter.loadLifts(projectId, pageNum, flag);
    }

    /**
     * With refresh set, the existing rows are cleared first. Otherwise the page is appended.
     * isLastPage decides between ending and completing load-more.
     */
    public void showLifts(List<LiftBean> list, boolean isLastPage, boolean refresh) {
        if (refresh) {
            liftList.clear();
        }
        liftList.addAll(list);
        if (isLastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the rows so the message view shows. Unlike showErrorWithRetry, it passes false as
     * inflateMessageView's second argument.
     */
    public void showError(String msg) {
        if (liftList.size() > 0) {
            liftList.clear();
        }
        adapter.setEmptyView(inflateMessageView(msg, false));
        adapter.notifyDataSetChanged();
    }

    public void showErrorWithRetry(String msg) {
        if (liftList.size() > 0) {
            liftList.clear();
        }
        adapter.setEmptyView(inflateMessageView(msg, true));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift;
    }

    @Override
    protected void initViews() {
        // The content view is set through data binding, and the activity is exposed to the layout
        // so it can read projectName.
        ActivityLiftBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lift);
        binding.setActivity(this);
        recyclerView = binding.recyclerView;

        // The presenter is created and injected before the first loadLifts call uses it.
        presenter = new LiftListPresenter(this);
        MyApplication.getUserComponent().inject(presenter);
        // Both extras are put by CommunityFragment's item click.
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        adapter = new LiftAdapter(R.layout.lift_item_layout, liftList);
        adapter.setLoadMoreView(new LoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadLifts(false);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LiftBean liftBean = liftList.get(position);
            Intent intent;
            // Camera type "dh-01" opens EscalatorActivity with only the camera, auxiliary and lift
            // numbers. Every other type opens RealTimeMonitorActivity with the full lift detail.
            switch (liftBean.getCameraType()) {
                case "dh-01":
                    intent = new Intent(this, EscalatorActivity.class);
                    intent.putExtra("cameraNo", liftBean.getCameraSerialNo());
                    intent.putExtra("dhNO", liftBean.getAuxiliaryNo());
                    intent.putExtra("liftNumber", liftBean.getLiftNo());
                    break;
                default:
                    intent = new Intent(this, RealTimeMonitorActivity.class);
                    // Formats building and entity numbers as "%s-%s". For example, "5" and "2"
                    // give "5-2". The same label is built for the record screens.
                    intent.putExtra("liftNo", String.format("%s-%s", liftBean.getBuildingNum(), liftBean.getUseEntitiesNum()));
                    intent.putExtra("liftStatus", liftBean.getLiftStatus2());
                    intent.putExtra("liftId", liftBean.getId());
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("speed", liftBean.getLiftSpeed());
                    intent.putExtra("baseFloor", liftBean.getBaseFloor());
                    intent.putExtra("liftNumber", liftBean.getLiftNo());
                    intent.putExtra("deviceNo", liftBean.getDeviceNo());
                    intent.putExtra("xcPointCode", liftBean.getXcPointCode());
                    intent.putExtra("screenNo", liftBean.getScreenNo());
                    intent.putExtra("cameraNo", liftBean.getCameraSerialNo());
                    intent.putExtra("cameraType", liftBean.getCameraType());
                    break;
            }
            startActivity(intent);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiftBean liftBean = liftList.get(position);
            Intent intent;
            // Only the four ids registered in LiftAdapter.convert reach here. Any other id
            // returns without starting a screen.
            switch (view.getId()) {
                case R.id.location_code:
                    intent = new Intent(this, UpdateLatLonActivity.class);
                    intent.putExtra("position", liftBean.getPosition());
                    intent.putExtra("liftNumber", liftBean.getLiftNo());
                    intent.putExtra("liftId", liftBean.getId());
                    break;
                // Fault records and maintenance records share RecordActivity. pageType 2 selects
                // the fault record and 1 the maintenance record.
                case R.id.failureRecord:
                    intent = new Intent(this, RecordActivity.class);
                    intent.putExtra("liftId", liftBean.getId());
                    intent.putExtra("liftNo", String.format("%s-%s", liftBean.getBuildingNum(), liftBean.getUseEntitiesNum()));
                    intent.putExtra("liftBrand", liftBean.getBrandName());
                    intent.putExtra("pageType", 2);
                    break;
                case R.id.improveInfo:
                    intent = new Intent(this, BasicInfoActivity.class);
                    intent.putExtra("liftId", liftBean.getId());
                    break;
                case R.id.maintainRecord:
                    intent = new Intent(this, RecordActivity.class);
                    intent.putExtra("liftId", liftBean.getId());
                    intent.putExtra("liftNo", String.format("%s-%s", liftBean.getBuildingNum(), liftBean.getUseEntitiesNum()));
                    intent.putExtra("liftBrand", liftBean.getBrandName());
                    intent.putExtra("pageType", 1);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        });

        // Advances the page before requesting it. onLoadMoreFail reverts this if the request
        // fails.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadLifts(false);
        }, recyclerView);
    }

    public void onLoadMoreFail() {
        // Steps back to the last loaded page, so the next load-more requests the failed page
        // again.
        pageNum--;
        adapter.loadMoreFail();
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        loadLifts(true);
    }
}
