/*
 * Pairs a fault time held as a long with a fault type code held as text; both are stored and
 * returned unchanged, with no checks.
 */
package com.branemex.lift.ui.lift.bean;

public class MonitorFaultBean {

    /**
     * troubleTime : 1566091302000
     * troubleType : 1101
     */

    private long troubleTime;
    private String troubleType;

    public long getTroubleTime() {
        return troubleTime;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public void setTroubleTime(long troubleTime) {
        this.troubleTime = troubleTime;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }
}
