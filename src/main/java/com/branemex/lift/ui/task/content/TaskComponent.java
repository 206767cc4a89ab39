/*
 * Declares the two injection entry points: one fills the task detail activity, one fills the
 * presenter.
 */
package com.branemex.lift.ui.task.content;

public interface TaskComponent {

    void injectActivity(TaskDetailActivity activity);

    void injectPresenter(TaskPresenterImpl taskPresenterImpl);
}
