/*
 * Holds the three texts of a repair report as plain strings, with getters and setters and no
 * validation or defaults beyond null.
 */
package com.branemex.lift.ui.historytask.bean;

/**
 * 维修报告实体类
 */
public class RepairReportBean {

    /**
     * checkup : 问题检查
     * disposal : 问题处理
     * reason : 故障原因
     */

    private String checkup;
    private String disposal;
    private String reason;

    public String getCheckup() {
        return checkup;
    }

    public String getDisposal() {
        return disposal;
    }

    public String getReason() {
        return reason;
    }

    public void setCheckup(String checkup) {
        this.checkup = checkup;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
