/*
 * Holds one camera record tied to a lift, with plain getters and setters and no checks of its own.
 * It carries identifiers such as device, serial, screen, SIM and MAC numbers, building and project
 * names, and status and version values. Nothing is derived, so each getter returns exactly what
 * was last set, or null or 0 if nothing was.
 */
package com.branemex.lift.ui.lift.bean;

public class BindCameraBean {

    private String auxiliaryNo;
    private String buildName;
    /**
     * cameraStatus and cameraVersion are ints, so an unset value reads as 0 rather than null.
     */
    private int cameraStatus;
    private String cameraType;
    private int cameraVersion;
    private String deviceNo;
    private String id;
    /**
     * liftId is an int here, while id is a String.
     */
    private int liftId;
    private String macAddress;
    private String projectName;
    private String screenNo;
    private String serialNo;
    /**
     * serialStatus is a String, unlike the int cameraStatus.
     */
    private String serialStatus;
    private String simNo;

    public String getAuxiliaryNo() {
        return auxiliaryNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public String getCameraType() {
        return cameraType;
    }

    public int getCameraVersion() {
        return cameraVersion;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getId() {
        return id;
    }

    public int getLiftId() {
        return liftId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSerialStatus() {
        return serialStatus;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setAuxiliaryNo(String auxiliaryNo) {
        this.auxiliaryNo = auxiliaryNo;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setCameraStatus(int cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setCameraVersion(int cameraVersion) {
        this.cameraVersion = cameraVersion;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiftId(int liftId) {
        this.liftId = liftId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }
}
