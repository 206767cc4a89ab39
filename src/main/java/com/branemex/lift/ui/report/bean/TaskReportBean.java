/*
 * Archive of a submitted task as returned by getTaskArchives; both report screens read from it.
 */
package com.branemex.lift.ui.report.bean;

import java.util.List;

public class TaskReportBean {
    /**
     * Both screens parse this with Uri.parse and load it into the avatar image.
     */
    private String imgAddress;
    private String memo;
    private String opinion;
    private String result;
    /**
     * Maintenance items read by the maintenance report screen, which skips them when the list is
     * null.
     */
    private List<MaintenanceItemBean> rstli;
    private String satisfaction;
    /**
     * Repair details read by the repair report screen, which returns before filling its lists when
     * this is null.
     */
    private CheckInfo repairResult;

    public String getImgAddress() {
        return imgAddress;
    }

    public String getMemo() {
        return memo;
    }

    public String getOpinion() {
        return opinion;
    }

    public CheckInfo getRepairResult() {
        return repairResult;
    }

    public String getResult() {
        return result;
    }

    public List<MaintenanceItemBean> getRstli() {
        return rstli;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public void setImgAddress(String imgAddress) {
        this.imgAddress = imgAddress;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setRepairResult(CheckInfo repairResult) {
        this.repairResult = repairResult;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRstli(List<MaintenanceItemBean> rstli) {
        this.rstli = rstli;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }
}
