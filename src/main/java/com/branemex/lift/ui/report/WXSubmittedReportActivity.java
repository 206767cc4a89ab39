/*
 * Shows a submitted repair report for the taskId intent extra. initViews binds the layout to this
 * activity, sets up an inspections list through RepairInfoAdapter and a warnings list through
 * WarningAdapter, and keeps three flow layouts. loadReport then fetches the task archive and sets
 * the avatar, opinion and satisfaction fields. It also fills both lists and adds one label per
 * phenomenon to the flow layout that matches its type.
 */
package com.branemex.lift.ui.report;

import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.WxReport;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.report.bean.CheckInfo;
import com.branemex.lift.ui.report.bean.TaskReportBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;
import com.branemex.lift.ui.task.wx.WarningAdapter;
import com.branemex.lift.widget.view.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WXSubmittedReportActivity extends BaseActivity {
    private RepairInfoAdapter inspectionAdapter;
    private WarningAdapter warningAdapter;
    private List<CheckInfo.Inspection> inspections = new ArrayList<>();
    private List<WXInfoBean.Warning> warnings = new ArrayList<>();
    /**
     * satisfaction starts as "" while opinion starts null; both are public for the bound layout
     * and are set once by loadReport.
     */
    public ObservableField<String> satisfaction = new ObservableField<>("");
    public ObservableField<String> opinion = new ObservableField<>();
    /**
     * The three label containers are taken from the binding's contentLayout, labelLayout and
     * tagLayout and hold phenomenon types "1", "2" and "3".
     */
    private CustomFlowLayout type1Layout;
    private CustomFlowLayout type2Layout;
    private CustomFlowLayout type3Layout;
    private SimpleDraweeView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_submitted_report;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        WxReport report = DataBindingUtil.setContentView(this, R.layout.activity_wx_submitted_report);
        report.setActivity(this);
        RecyclerView firstList = report.firstList;
        type1Layout = report.contentLayout;
        type2Layout = report.labelLayout;
        type3Layout = report.tagLayout;
        imageView = report.avatarImage;
        // inspections and warnings are the same lists the adapters hold, so rows appear by
        // appending to them and then notifying the adapter.
        inspectionAdapter = new RepairInfoAdapter(R.layout.item_repair_info, inspections);

        firstList.setLayoutManager(new LinearLayoutManager(this));
        firstList.addItemDecoration(new RecyclerViewDivider(context, 1, 1,
                ContextCompat.getColor(context, R.color.colorLineLight), DensityUtils.dp2px(this, 10.0F)));
        firstList.setAdapter(inspectionAdapter);

        RecyclerView secondList = report.secondList;
        warningAdapter = new WarningAdapter(R.layout.item_report_warning, warnings);
        warningAdapter.setEditable(false);

        secondList.setLayoutManager(new LinearLayoutManager(this));
        secondList.setAdapter(warningAdapter);
        loadReport();
    }

    private void loadReport() {
        apiService.getTaskArchives(getIntent().getStringExtra("taskId")).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<TaskReportBean>() {
            @Override
            protected void onSuccess(TaskReportBean data) {
                imageView.setImageURI(Uri.parse(data.getImgAddress()));
                // Empty and whitespace-only opinions both show 无, because the trimmed value is
                // checked too.
                opinion.set(StringPaddingUtils.isEmpty(data.getOpinion())
                        || StringPaddingUtils.isEmpty(data.getOpinion().trim()) ? "无" : data.getOpinion());
                satisfaction.set(data.getSatisfaction());
                // Without a repair result the method returns early, so image, opinion and
                // satisfaction are set but both lists and all label layouts stay empty.
                CheckInfo checkInfo = data.getRepairResult();
                if (checkInfo == null)
                    return;
                inspections.addAll(checkInfo.getChecks());
                inspectionAdapter.notifyDataSetChanged();

                List<WXInfoBean.Warning> warning = checkInfo.getWarnings();
                warnings.addAll(warning);
                warningAdapter.notifyDataSetChanged();
                List<WXInfoBean.PhenomenonListBean> typeList = checkInfo.getPhenomenons();
                for (int i = 0; i < typeList.size(); i++) {
                    // The flow layout passed as parent only supplies layout params for the
                    // inflated label; attachToRoot false leaves the label detached so the switch
                    // can add it to whichever layout its type selects.
                    TextView tvLabel = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.item_single_label, type1Layout, false);
                    tvLabel.setText(typeList.get(i).getRepairName());
                    // each phenomenon type goes into its own flow layout
                    switch (typeList.get(i).getType()) {
                        case "1":
                            type1Layout.addView(tvLabel);
                            break;
                        case "2":
                            type2Layout.addView(tvLabel);
                            break;
                        case "3":
                            type3Layout.addView(tvLabel);
                            break;
                    }
                }
            }

            @Override
            protected void showError(String errorMessage, int errorCode) {

            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void onStart(io.reactivex.disposables.Disposable d) {

            }
        });
    }
}
