/*
 * Carries in, out and region totals as ints and crowding and retrograde as strings, each with a
 * plain getter and setter.
 */
package com.branemex.lift.ui.lift.bean;

public class DHSocketBean {

    private String crowding;
    /**
     * The three totals read 0 when never set, while the two strings read null.
     */
    private int inTotal;
    private int outTotal;
    private int regionTotal;
    private String retrograde;

    public String getCrowding() {
        return crowding;
    }

    public int getInTotal() {
        return inTotal;
    }

    public int getOutTotal() {
        return outTotal;
    }

    public int getRegionTotal() {
        return regionTotal;
    }

    public String getRetrograde() {
        return retrograde;
    }

    public void setCrowding(String crowding) {
        this.crowding = crowding;
    }

    public void setInTotal(int inTotal) {
        this.inTotal = inTotal;
    }

    public void setOutTotal(int outTotal) {
        this.outTotal = outTotal;
    }

    public void setRegionTotal(int regionTotal) {
        this.regionTotal = regionTotal;
    }

    public void setRetrograde(String retrograde) {
        this.retrograde = retrograde;
    }
}
