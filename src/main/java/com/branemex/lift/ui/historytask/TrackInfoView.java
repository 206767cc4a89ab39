/*
 * Callbacks through which TrackInfoPresenter delivers successful results to the screen.
 */
package com.branemex.lift.ui.historytask;

import com.branemex.lift.ui.historytask.bean.TrackInfoBean;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;

import java.util.List;

public interface TrackInfoView {
    /**
     * Receives a non-null list; the presenter drops a null staff list before calling this.
     */
    void showPersonList(List<TrackInfoBean.EmplDtosBean> result);
    void showProgressList(List<TaskNodeModel.ProgressBean> result);
}
