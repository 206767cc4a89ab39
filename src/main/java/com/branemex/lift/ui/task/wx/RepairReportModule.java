/*
 * Creates the presenter eagerly from the given view and returns that same instance from every
 * providePresenter call.
 */
package com.branemex.lift.ui.task.wx;

public class RepairReportModule {
    private RepairReportPresenter presenter;

    /**
     * 用传入的 View 创建 Presenter
     *
     * @param view
     */
    public RepairReportModule(RepairReportView view) {
        presenter = new RepairReportPresenterImpl(view);
    }

    RepairReportPresenter providePresenter() {
        return presenter;
    }
}
