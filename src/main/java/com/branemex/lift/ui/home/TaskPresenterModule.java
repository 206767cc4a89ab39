/*
 * Creates the HomePresenterImpl for a view once, at construction, and returns that same instance
 * on every getPresenter call.
 */
package com.branemex.lift.ui.home;

public class TaskPresenterModule {

    private TaskPresenter presenter;

    TaskPresenterModule(TaskView view) {
        this.presenter = new HomePresenterImpl(view);
    }

    TaskPresenter getPresenter() {
        return presenter;
    }
}
