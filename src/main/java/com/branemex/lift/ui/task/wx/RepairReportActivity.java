/*
 * Collects and submits a repair report for the task whose id is read from preferences under
 * taskId. The injected presenter loads the option lists and calls back the show methods. These
 * fill the lists used by the three multi-select dialogs and passed to RepairInspectionActivity.
 * When the intent says isDone, the presenter also loads the saved result, which the showResult
 * methods put on screen. Inspection entries come back from that screen by EventBus into checkList.
 * submitRepairInfo requires all four kinds of choice, joins the three phenomenon selections into
 * one list and sends the report as JSON.
 */
package com.branemex.lift.ui.task.wx;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.RepairReport;
import com.branemex.lift.dialog.OptionSelectDialog;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.ui.report.RepairInfoAdapter;
import com.branemex.lift.ui.report.bean.CheckInfo;
import com.branemex.lift.ui.task.content.bean.WXInfoBean.HlHandleFaultsBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean.OverhaulInfoListBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean.PhenomenonListBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean.RepairReasonsBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean.Warning;
import com.branemex.lift.widget.view.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairReportActivity extends BaseActivity implements RepairReportView {

    @Inject
    public RepairReportPresenter presenter;
    /**
     * Bound to the submit control; turned off after a successful submission.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(true);
    private RepairInfoAdapter inspectionAdapter;
    /**
     * These three are ArrayLists because they are passed as parcelable array list extras in
     * selectInspections.
     */
    private ArrayList<OverhaulInfoListBean> overhaulList = new ArrayList<>();
    private ArrayList<RepairReasonsBean> reasonList = new ArrayList<>();
    private ArrayList<HlHandleFaultsBean> dealList = new ArrayList<>();
    /**
     * Options for the three dialogs, filled by the presenter. The selected lists below hold the
     * beans picked from them or loaded from a saved result.
     */
    private List<PhenomenonListBean> phenomenonList = new ArrayList<>();
    private List<PhenomenonListBean> nonProductFaultList = new ArrayList<>();
    private List<PhenomenonListBean> dutyList = new ArrayList<>();
    /**
     * Inspection entries shown and submitted; onSubmitInspection and showResultChecks replace the
     * whole list.
     */
    private ArrayList<CheckInfo.Inspection> checkList = new ArrayList<>();
    private List<PhenomenonListBean> selectedPhenomena = new ArrayList<>();
    private List<PhenomenonListBean> selectedFaults = new ArrayList<>();
    private List<PhenomenonListBean> selectedDuties = new ArrayList<>();
    private List<Warning> warnings = new ArrayList<>();
    private WarningAdapter warningAdapter;
    /**
     * Each label gains a trailing colon while its selection is not empty and drops it when the
     * selection is empty.
     */
    public ObservableField<String> phenomenonLabel = new ObservableField<>("选择故障现象");
    public ObservableField<String> inspectionLabel = new ObservableField<>("选择检修-原因-处理");
    public ObservableField<String> faultLabel = new ObservableField<>("选择非产品故障");
    public ObservableField<String> dutyLabel = new ObservableField<>("选择故障责任");
    private RecyclerView inspectionRecycler;
    private CustomFlowLayout phenomenonLayout, nonProductFaultLayout, dutyLayout;

    /**
     * Inflating with the layout as parent but not attached gives the tag the parent's layout
     * params before it is added by hand.
     */
    private void addTag(CustomFlowLayout layout, String text) {
        TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.red_tag, layout, false);
        tag.setText(text);
        layout.addView(tag);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_report;
    }

    /**
     * Injects this activity, which fills presenter, and then injects the presenter itself. The
     * cast means the bound presenter must be a RepairReportPresenterImpl. This has to run before
     * initViews calls the presenter.
     */
    private void initPresenter() {
        RepairReportComponent component = DaggerRepairReportComponent
                .builder()
                .appModule(MyApplication.getUserComponent())
                .repairReportModule(new RepairReportModule(this))
                .build();
        component.inject(this);
        component.injectPresenter((RepairReportPresenterImpl) presenter);
    }

    @Override
    protected void initViews() {
        // Registered first so that the list posted by RepairInspectionActivity reaches
        // onSubmitInspection.
        EventBus.getDefault().register(this);
        RepairReport binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_report);
        binding.setActivity(this);

        // The binding names don't match the roles: the fault flow layout holds phenomena, the
        // photo flow layout holds non-product faults and the part flow layout holds duties. The
        // photo list shows warnings and the part list shows inspection entries.
        phenomenonLayout = binding.faultFlowLayout;
        nonProductFaultLayout = binding.photoFlowLayout;
        dutyLayout = binding.partFlowLayout;
        RecyclerView warningRecycler = binding.photoList;
        inspectionRecycler = binding.partList;

        // The adapter holds checkList itself, so the replacements in onSubmitInspection and
        // showResultChecks appear after notifying.
        inspectionAdapter = new RepairInfoAdapter(R.layout.item_inspection, checkList);
        inspectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        inspectionRecycler.addItemDecoration(new RecyclerViewDivider(
                context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context, R.color.white), DensityUtils.dp2px(this, 10.0F)));
        inspectionRecycler.setAdapter(inspectionAdapter);

        warningAdapter = new WarningAdapter(R.layout.item_warning, warnings);
        // Answers stay editable until showSubmitSuccess turns this off.
        warningAdapter.setEditable(true);
        warningRecycler.setLayoutManager(new LinearLayoutManager(this));
        warningRecycler.setAdapter(warningAdapter);

        // The inherited title field holds the task id here and is reused for every presenter call
        // and for the submission.
        title = PrefsUtils.getString(this, "taskId");

        initPresenter();
        // Both loads are started. Warnings from the saved result win in either order, because
        // showSafeWarnings fills only an empty list and showResultWarnings replaces whatever is
        // there.
        if (getIntent().getBooleanExtra("isDone", false)) {
            presenter.loadRepairResult(title);
        }
        presenter.loadWxInfo(title, PrefsUtils.getString(this, "maintenanceCorpId"));
    }

    @Override
    protected void initData() {

    }

    /**
     * Appends; the lists are read later, when the inspection screen or a dialog is opened.
     */
    @Override
    public void showOverhaulInfo(List<OverhaulInfoListBean> overhauls) {
        overhaulList.addAll(overhauls);
    }

    @Override
    public void showRepairReasons(List<RepairReasonsBean> reasons) {
        reasonList.addAll(reasons);
    }

    @Override
    public void showHlHandleFaults(List<HlHandleFaultsBean> handles) {
        dealList.addAll(handles);
    }

    @Override
    public void showPhenomenaTypeOne(List<PhenomenonListBean> phenomena) {
        phenomenonList.addAll(phenomena);
    }

    @Override
    public void showPhenomenaTypeTwo(List<PhenomenonListBean> faults) {
        nonProductFaultList.addAll(faults);
    }

    @Override
    public void showPhenomenaTypeThree(List<PhenomenonListBean> duties) {
        dutyList.addAll(duties);
    }

    /**
     * Runs on the main thread. The list replaces checkList rather than merging with it, so entries
     * deleted in the inspection screen disappear here too. An empty list hides the recycler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitInspection(List<CheckInfo.Inspection> inspections) {
        checkList.clear();
        checkList.addAll(inspections);
        inspectionRecycler.setVisibility(checkList.size() == 0 ? View.GONE : View.VISIBLE);
        inspectionLabel.set(checkList.size() == 0 ? "选择检修-原因-处理" : "选择检修-原因-处理 :");
        inspectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitSuccess() {
        g_2.b("提交急修单成功");
        // Tells other subscribers that the report was submitted, then locks the warning answers
        // before closing.
        EventBus.getDefault().post(new HLEvent.SubmitTaskReportSuccess());
        submitEnabled.set(false);
        warningAdapter.setEditable(false);
        warningAdapter.notifyDataSetChanged();
        finish();
    }

    public void submitRepairInfo(View view) {
        // Checks run in this order, and only the first missing choice is reported.
        if (selectedPhenomena.size() == 0) {
            Toast.makeText(this, "请选择故障现象", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkList.size() == 0) {
            Toast.makeText(this, "请选择检修项，原因及处理方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedFaults.size() == 0) {
            Toast.makeText(this, "请选择非产品故障", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedDuties.size() == 0) {
            Toast.makeText(this, "请选择故障责任", Toast.LENGTH_SHORT).show();
            return;
        }

        CheckInfo info = new CheckInfo();
        // Joins the three selections: for example, 2 phenomena, 1 non-product fault and 1 duty
        // give 4 beans. showResultPhenomena splits them back by their type 1, 2 or 3.
        List<PhenomenonListBean> phenomenons = new ArrayList<>(selectedPhenomena);
        phenomenons.addAll(selectedFaults);
        phenomenons.addAll(selectedDuties);
        info.setPhenomenons(phenomenons);
        info.setChecks(checkList);
        info.setWarnings(warnings);
        // The task id and the JSON go to the presenter; success comes back through
        // showSubmitSuccess.
        String jsonString = JSON.toJSONString(info);
        presenter.submitRepair(title, jsonString);
    }

    public void selectPhenomenon(View view) {
        OptionSelectDialog.Builder builder = new OptionSelectDialog.Builder(this);
        builder.setTitle("故障现象(可多选)");
        builder.setOptions(phenomenonList);
        // The listener receives the chosen indices into phenomenonList. The previous selection and
        // its tags are cleared first, so each confirm replaces the selection, and an empty choice
        // clears it.
        builder.setMultiSelectListener(list -> {
            if (selectedPhenomena.size() > 0) {
                selectedPhenomena.clear();
                phenomenonLayout.removeAllViews();
            }
            phenomenonLabel.set(list.size() == 0 ? "选择故障现象" : "选择故障现象 :");
            for (Integer integer : list) {
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.red_tag, phenomenonLayout, false);
                tag.setText(phenomenonList.get(integer).getRepairName());
                phenomenonLayout.addView(tag);
                selectedPhenomena.add(phenomenonList.get(integer));
            }
        });
        builder.create().show();
    }

    public void selectFaults(View view) {
        OptionSelectDialog.Builder builder = new OptionSelectDialog.Builder(this);
        builder.setTitle("非产品故障(可多选)");
        builder.setOptions(nonProductFaultList);
        // Same replace-on-confirm pattern, with indices into nonProductFaultList.
        builder.setMultiSelectListener(list -> {
            if (selectedFaults.size() > 0) {
                selectedFaults.clear();
                nonProductFaultLayout.removeAllViews();
            }
            faultLabel.set(list.size() == 0 ? "选择非产品故障" : "选择非产品故障 :");
            for (Integer integer : list) {
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.red_tag, nonProductFaultLayout, false);
                tag.setText(nonProductFaultList.get(integer).getRepairName());
                nonProductFaultLayout.addView(tag);
                selectedFaults.add(nonProductFaultList.get(integer));
            }
        });
        builder.create().show();
    }

    public void selectDuties(View view) {
        OptionSelectDialog.Builder builder = new OptionSelectDialog.Builder(this);
        builder.setTitle("故障责任(可多选)");
        builder.setOptions(dutyList);
        // Same pattern, with indices into dutyList.
        builder.setMultiSelectListener(list -> {
            if (selectedDuties.size() > 0) {
                selectedDuties.clear();
                dutyLayout.removeAllViews();
            }
            dutyLabel.set(list.size() == 0 ? "选择故障责任" : "选择故障责任 :");
            for (Integer integer : list) {
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.red_tag, dutyLayout, false);
                tag.setText(dutyList.get(integer).getRepairName());
                dutyLayout.addView(tag);
                selectedDuties.add(dutyList.get(integer));
            }
        });
        builder.create().show();
    }

    public void selectInspections(View view) {
        Intent intent = new Intent(this, RepairInspectionActivity.class);
        intent.putParcelableArrayListExtra("inspection", overhaulList);
        intent.putParcelableArrayListExtra("reason", reasonList);
        intent.putParcelableArrayListExtra("deal", dealList);
        // The current entries are passed along so the user can delete or extend them. The result
        // returns through EventBus, not as an activity result.
        intent.putParcelableArrayListExtra("checkInfo", checkList);
        startActivity(intent);
    }

    @Override
    public void showSafeWarnings(List<Warning> warnings) {
        // Fills the list only when it is empty, so a saved result loaded earlier is not
        // overwritten by the default warnings.
        if (this.warnings.size() == 0) {
            this.warnings.addAll(warnings);
            warningAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResultPhenomena(List<PhenomenonListBean> list) {
        // Adds to the current selections without clearing them; beans of any other type are
        // skipped.
        for (PhenomenonListBean bean : list) {
            switch (bean.getType()) {
                case "1":
                    addTag(phenomenonLayout, bean.getRepairName());
                    selectedPhenomena.add(bean);
                    break;
                case "2":
                    addTag(nonProductFaultLayout, bean.getRepairName());
                    selectedFaults.add(bean);
                    break;
                case "3":
                    addTag(dutyLayout, bean.getRepairName());
                    selectedDuties.add(bean);
                    break;
            }
        }
        phenomenonLabel.set(selectedPhenomena.size() == 0 ? "选择故障现象" : "选择故障现象 :");
        faultLabel.set(selectedFaults.size() == 0 ? "选择非产品故障" : "选择非产品故障 :");
        dutyLabel.set(selectedDuties.size() == 0 ? "选择故障责任" : "选择故障责任 :");
    }

    @Override
    public void showResultChecks(List<CheckInfo.Inspection> inspectionList) {
        // Same replacement as onSubmitInspection, fed from the saved result.
        checkList.clear();
        checkList.addAll(inspectionList);
        inspectionRecycler.setVisibility(checkList.size() == 0 ? View.GONE : View.VISIBLE);
        inspectionLabel.set(checkList.size() == 0 ? "选择检修-原因-处理" : "选择检修-原因-处理 :");
        inspectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResultWarnings(List<Warning> warnings) {
        // Replaces any warnings already shown, including the defaults from showSafeWarnings.
        if (this.warnings.size() > 0) {
            this.warnings.clear();
        }
        this.warnings.addAll(warnings);
        warningAdapter.notifyDataSetChanged();
    }
}
