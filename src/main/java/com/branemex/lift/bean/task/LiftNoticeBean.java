/*
 * Carries the fields of one lift notice as plain strings and numbers, each exposed through an
 * unchecked getter and setter pair. Two separate values coexist: createTime is a String and
 * createTimee is a long, and nothing here derives one from the other. Every String field starts as
 * null and createTimee starts at 0 until set.
 */
package com.branemex.lift.bean.task;

public class LiftNoticeBean {

    private String troubleId;
    private String liftId;
    private String buildNum;
    private String deviceNo;
    private String troubleType;
    /**
     * Numeric counterpart kept beside the String createTime field; both must be set separately,
     * because neither setter updates the other.
     */
    private long createTimee;
    private String troubleImg;
    private String createTime;
    private String screenNo;
    private String timeTag;

    private String projectName;
    private String projectId;
    private String zallanoSerialNo;

    /**
     * The accessors for eNum are named geteNum and seteNum, with the lower-case e kept right after
     * get and set.
     */
    private String eNum;

    public String geteNum() {
        return eNum;
    }

    public void seteNum(String eNum) {
        this.eNum = eNum;
    }

    public String getTroubleId() {
        return troubleId;
    }

    public void setTroubleId(String troubleId) {
        this.troubleId = troubleId;
    }

    public String getLiftId() {
        return liftId;
    }

    public void setLiftId(String liftId) {
        this.liftId = liftId;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    /**
     * Returns 0 when setCreateTimee was never called, so a caller cannot tell an unset value from
     * a stored 0.
     */
    public long getCreateTimee() {
        return createTimee;
    }

    public void setCreateTimee(long createTimee) {
        this.createTimee = createTimee;
    }

    public String getTroubleImg() {
        return troubleImg;
    }

    public void setTroubleImg(String troubleImg) {
        this.troubleImg = troubleImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public String getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getZallanoSerialNo() {
        return zallanoSerialNo;
    }

    public void setZallanoSerialNo(String zallanoSerialNo) {
        this.zallanoSerialNo = zallanoSerialNo;
    }
}
