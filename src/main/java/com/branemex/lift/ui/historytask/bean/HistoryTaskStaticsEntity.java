/*
 * Holds one count type with the task type it belongs to; the accessors read and write the two
 * fields with no checks.
 */
package com.branemex.lift.ui.historytask.bean;

public class HistoryTaskStaticsEntity {
    private int countType;
    private String taskType;

    public int getCountType() {
        return countType;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setCountType(int countType) {
        this.countType = countType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
