/*
 * Loads and submits repair report data through apiService and pushes each result to the
 * RepairReportView passed to the constructor. Each method starts an asynchronous request and
 * reacts in ApiObserver callbacks; apiService is the field
 * DaggerRepairReportComponent.injectPresenter sets. The two loaders do nothing on failure or
 * re-login, while submitRepair reports failures through view.showError and passes its subscription
 * to addDisposable.
 */
package com.branemex.lift.ui.task.wx;

import com.branemex.lift.base.BasePresenter;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.report.bean.CheckInfo;
import com.branemex.lift.ui.report.bean.TaskReportBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RepairReportPresenterImpl extends BasePresenter<RepairReportView> implements RepairReportPresenter {
    /**
     * Package-private; RepairReportModule creates it with the view, and the api fields are filled
     * later by injectPresenter.
     */
    RepairReportPresenterImpl(RepairReportView view) {
        super(view);
    }

    @Override
    public void loadWxInfo(String wxId, String taskId) {
        // The leading 5 and both ids are passed through unchanged; on success the view receives
        // safe warnings, overhaul info, repair reasons, handled faults and then the three
        // phenomenon groups, in that order.
        apiService.getMaintenanceOrRepairInfo(5, wxId, taskId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<WXInfoBean>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    protected void onSuccess(WXInfoBean wxInfoBean) {
                        // phenomenonList and safeWarning must be non-null, since both are walked
                        // with for-each.
                        List<WXInfoBean.PhenomenonListBean> phenomenonList = wxInfoBean.getPhenomenonList();
                        //故障现象
                        List<WXInfoBean.PhenomenonListBean> phenomenonListOne = new ArrayList<>();
                        List<WXInfoBean.PhenomenonListBean> phenomenonListTwo = new ArrayList<>();
                        List<WXInfoBean.PhenomenonListBean> phenomenonListThree = new ArrayList<>();
                        List<WXInfoBean.Warning> safeWarning = wxInfoBean.getSafeWarning();
                        for (WXInfoBean.Warning warning : safeWarning) {
                            // Every safe warning's result is overwritten with 是 before display, so
                            // the view gets that value in place of whatever the response carried.
                            warning.setSafeResult("是");
                        }
                        view.showSafeWarnings(safeWarning);
                        //大修或改造列表
                        List<WXInfoBean.OverhaulInfoListBean> overhaulInfoList = wxInfoBean.getOverhaulInfoList();
                        List<WXInfoBean.RepairReasonsBean> repairReasons = wxInfoBean.getRepairReasons();
                        List<WXInfoBean.HlHandleFaultsBean> hlHandleFaults = wxInfoBean.getHlHandleFaults();
                        view.showOverhaulInfo(overhaulInfoList);
                        view.showRepairReasons(repairReasons);
                        view.showHlHandleFaults(hlHandleFaults);
                        // Buckets phenomena by type string: for types 1, 3, 2, 1 and 4 the lists
                        // get two, one and one entries, and the type 4 entry is dropped. A null
                        // type throws NullPointerException in the switch.
                        for (WXInfoBean.PhenomenonListBean bean : phenomenonList) {
                            String type = bean.getType();
                            switch (type) {
                                case "1":
                                    phenomenonListOne.add(bean);
                                    break;
                                case "2":
                                    phenomenonListTwo.add(bean);
                                    break;
                                case "3":
                                    phenomenonListThree.add(bean);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // All three lists are sent every time, possibly empty.
                        view.showPhenomenaTypeOne(phenomenonListOne);
                        view.showPhenomenaTypeTwo(phenomenonListTwo);
                        view.showPhenomenaTypeThree(phenomenonListThree);
                    }

                    // On failure no view method is called.
                    @Override
                    protected void showError(String msg, int code) {
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    @Override
    public void loadRepairResult(String taskId) {
        // Fetches the task archive and shows only its repairResult part.
        apiService.getTaskArchives(taskId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TaskReportBean>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    protected void onSuccess(TaskReportBean taskDetailBean) {
                        CheckInfo repairResult = taskDetailBean.getRepairResult();
                        // A missing repairResult leaves the view untouched; otherwise warnings,
                        // checks and phenomena are passed on as received, with no split by type
                        // and no 是 overwrite as in loadWxInfo.
                        if (repairResult != null) {
                            List<WXInfoBean.Warning> warnings = repairResult.getWarnings();
                            view.showResultWarnings(warnings);
                            List<CheckInfo.Inspection> checks = repairResult.getChecks();
                            view.showResultChecks(checks);
                            //结论-故障现象
                            List<WXInfoBean.PhenomenonListBean> phenomenons = repairResult.getPhenomenons();
                            view.showResultPhenomena(phenomenons);
                        }
                    }

                    @Override
                    protected void showError(String msg, int code) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    public void submitRepair(String taskId, String description) {
        // taskId and description are sent with the fixed values 2 and a single-space string; the
        // reply body is ignored, and success only triggers showSubmitSuccess.
        apiService.submitTaskArchives(taskId, 2, " ", description)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        view.showSubmitSuccess();
                    }

                    @Override
                    protected void showError(String msg, int code) {
                        // Only the message reaches the view; the numeric code is dropped.
                        view.showError(msg);
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }
}
