/*
 * Callbacks the presenter uses to drive the task fragment. There is one callback per category,
 * delivering its list and unacknowledged count, and then onTasksLoaded to redisplay. Others report
 * refresh completion and confirmation, show empty and error views, or log out.
 */
package com.branemex.lift.ui.home;

import com.branemex.lift.bean.task.TaskBean;

import java.util.List;

public interface TaskView {

    void showErrorMessage(String message);
    void showEmptyView(String message, int icon);
    void showRepairTasks(List<TaskBean.ListBean> repairTasks, int unfinished);
    void showMaintainTasks(List<TaskBean.ListBean> maintainTasks, int unfinished);
    void showInspectTasks(List<TaskBean.ListBean> inspectTasks, int unfinished);
    void showPersonTasks(List<TaskBean.ListBean> personTasks, int unfinished);
    void onTasksLoaded();
    void onRefreshFinished();
    void onTaskConfirmed();

    void logout();
}
