/*
 * Three network operations for the repair report screen: load details, load results, submit.
 */
package com.branemex.lift.ui.task.wx;

/**
 * 维修报告页面的 Presenter
 */
public interface RepairReportPresenter {

    void loadWxInfo(String wxId, String taskId);

    void loadRepairResult(String taskId);

    void submitRepair(String taskId, String description);
}
