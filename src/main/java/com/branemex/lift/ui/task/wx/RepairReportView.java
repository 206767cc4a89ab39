/*
 * Display callbacks the presenter drives: one per data group from loadWxInfo and loadRepairResult,
 * plus the submit outcome.
 */
package com.branemex.lift.ui.task.wx;

import com.branemex.lift.ui.report.bean.CheckInfo;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public interface RepairReportView {

    /**
     * Called only for submitRepair failures, with the server message; load failures never reach
     * it.
     */
    void showError(String msg);

    void showRepairReasons(List<WXInfoBean.RepairReasonsBean> repairReasons);

    void showHlHandleFaults(List<WXInfoBean.HlHandleFaultsBean> hlHandleFaults);

    void showOverhaulInfo(List<WXInfoBean.OverhaulInfoListBean> overhaulInfoList);

    void showSafeWarnings(List<WXInfoBean.Warning> safeWarnings);

    /**
     * Receives phenomena whose type is 1; showPhenomenaTypeTwo and showPhenomenaTypeThree get
     * types 2 and 3.
     */
    void showPhenomenaTypeOne(List<WXInfoBean.PhenomenonListBean> phenomenonList);

    void showPhenomenaTypeTwo(List<WXInfoBean.PhenomenonListBean> phenomenonList);

    void showPhenomenaTypeThree(List<WXInfoBean.PhenomenonListBean> phenomenonList);

    void showResultWarnings(List<WXInfoBean.Warning> warnings);

    void showResultChecks(List<CheckInfo.Inspection> checks);

    void showResultPhenomena(List<WXInfoBean.PhenomenonListBean> phenomenons);

    void showSubmitSuccess();
}
