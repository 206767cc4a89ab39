/*
 * Creates one TaskPresenterImpl for the given view when constructed, and returns that same
 * instance from every getPresenter call.
 */
package com.branemex.lift.ui.task.content;

public class TaskPresenterModule {
    private TaskPresenter presenter;

    TaskPresenterModule(TaskView view) {
        presenter = new TaskPresenterImpl(view);
    }

    TaskPresenter getPresenter() {
        return presenter;
    }
}
