/*
 * One maintenance item in a task report, filled by Gson from JSON in which maintenanceProject and
 * maintenanceRequirements map to the short fields mp and mr.
 */
package com.branemex.lift.ui.report.bean;

import com.google.gson.annotations.SerializedName;

public class MaintenanceItemBean {
    private String id;
    /**
     * Image reference that the submitted maintenance report screen passes as the image extra when
     * a photo is tapped.
     */
    private String img;
    private String imgid;
    @SerializedName("maintenanceProject")
    private String mp;
    @SerializedName("maintenanceRequirements")
    private String mr;
    /**
     * Because this is an int, a value missing from the JSON stays 0.
     */
    private int result;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgid() {
        return imgid;
    }

    public String getMp() {
        return mp;
    }

    public String getMr() {
        return mr;
    }

    public int getResult() {
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
