/*
 * Holds the task fields that the detail layout binds to, and turns the numeric task status into
 * the bottom button's title.
 */
package com.branemex.lift.ui.task.content;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TaskDetailModel extends BaseObservable {

    private String projectName, address, taskType;
    @Bindable
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title notifies bound views; the other setters change their values silently.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(5);
    }

    private int status;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Statuses 10–30 ask for sign-in, 40 for a repair or maintenance form depending on task type,
     * 50 for submission and 60 for customer confirmation. Other values, such as 70, keep the old
     * title. taskType must be set before status 40, or equals fails on null.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 10:
            case 20:
            case 30:setTitle("签到");
                break;
            case 40:if (taskType.equals("1") || taskType.equals("2")) {
                    setTitle("填写急修单");
                } else {
                    setTitle("填写保养单");
                }
                break;
            case 50:setTitle("提交任务");
                break;
            case 60: setTitle("客户确认");
               break;
            default:
                break;
        }
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
