/*
 * Holds one day's plan counts and date as strings, plus a daySelected flag that callers toggle to
 * mark the day as chosen.
 */
package com.branemex.lift.ui.lift.bean;

import com.google.gson.annotations.SerializedName;

public class TaskPlanBean {
    private String chao;
    private String finish;
    /**
     * Gson reads and writes this field under the JSON key plan_time, so the Java field can be
     * renamed, but the key only changes by editing the annotation.
     */
    @SerializedName(value = "plan_time")
    private String planDate;
    private String total;
    /**
     * A primitive boolean, so it starts false until setDaySelected is called.
     */
    private boolean daySelected;

    public String getChao() {
        return chao;
    }

    public String getFinish() {
        return finish;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getTotal() {
        return total;
    }

    public boolean isDaySelected() {
        return daySelected;
    }

    public void setChao(String chao) {
        this.chao = chao;
    }

    public void setDaySelected(boolean daySelected) {
        this.daySelected = daySelected;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setPlanDate(String plan_time) {
        this.planDate = plan_time;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
