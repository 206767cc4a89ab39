/*
 * Callbacks the presenter uses to send results to the task screen. showLocation receives the
 * position string's second part first and its first part second.
 */
package com.branemex.lift.ui.task.content;

import com.branemex.lift.ui.task.content.bean.TaskNodeModel.ProgressBean;

import java.util.List;

public interface TaskView {


    void onFinishSuccess();

    void showProgress(List<ProgressBean> progressBeanList);

    void showNodeStatus(String liftType, int currentNode);

    void showSubmitTime(long nowTime);

    void showLocation(double longitude, double latitude);

    void showMessage(String message);
}
