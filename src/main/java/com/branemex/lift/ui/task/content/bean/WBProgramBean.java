/*
 * Wraps the maintenance item list returned by the maintenance program request; WBProgramActivity
 * reads getMaintenance and adds nothing when it is null.
 */
package com.branemex.lift.ui.task.content.bean;

import com.branemex.lift.ui.report.bean.MaintenanceItemBean;

import java.util.List;

public class WBProgramBean {
    private List<MaintenanceItemBean> maintenance;

    public List<MaintenanceItemBean> getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(List<MaintenanceItemBean> maintenance) {
        this.maintenance = maintenance;
    }

}
