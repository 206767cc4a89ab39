/*
 * Holds one work-order record, with a numeric status alongside text fields for type, people, times
 * and serial number, all passed through getters and setters unchanged.
 */
package com.branemex.lift.ui.lift.bean;

public class RecordBean {

    /**
     * "taskType":"0",//"0表示巡视任务，10表示困人处理任务，2-7表示故障处理任务，11表示应急处理任务任务"
     * "taskTime":"2018-12-10",
     * "emplName":"确定",
     * "wbIdent":"1",//"工单流水号"
     * "taskStatus":"1",//"任务状态1-待领取，2-待开始，3-进行中，4-待验收，5-待复检，6-已完成，7-填写巡视单，-1任务超时，-2已取消"
     * "receiptTime":"2018-12-10 11:21",//"工单领取时间"
     * "finishTime":"2018-12-11 12:12",//"工单完成时间"
     * "taskPrescribedTime":"7"//"规定完成时间"
     */

    private String emplName;
    private String finishTime;
    private String receiptTime;
    /**
     * Held as text such as "7", with no unit attached in this class; parse it before comparing it
     * with the receipt or finish times.
     */
    private String taskPrescribedTime;
    /**
     * This is an int, while the other fields are strings, so an unset status reads as 0, which is
     * none of the listed codes. Negative codes such as -1 and -2 are among them, so range checks
     * must allow values below zero.
     */
    private int taskStatus;
    private String taskTime;
    /**
     * Kept as text, so the 2-to-7 range in the notes cannot be tested numerically until the value
     * is parsed; as strings, "10" sorts before "2".
     */
    private String taskType;
    private String wbIdent;

    public String getEmplName() {
        return emplName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getTaskPrescribedTime() {
        return taskPrescribedTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getWbIdent() {
        return wbIdent;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setTaskPrescribedTime(String taskPrescribedTime) {
        this.taskPrescribedTime = taskPrescribedTime;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setWbIdent(String wbIdent) {
        this.wbIdent = wbIdent;
    }
}
