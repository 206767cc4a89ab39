/*
 * Declares the two injection entry points, one for the activity and one for its presenter.
 */
package com.branemex.lift.ui.task.wx;

public interface RepairReportComponent {

    /**
     * 注入维修报告页面所需的成员
     *
     * @param activity
     */
    void inject(RepairReportActivity activity);

    void injectPresenter(RepairReportPresenterImpl presenter);
}
