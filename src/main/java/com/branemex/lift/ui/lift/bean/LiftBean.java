/*
 * Holds the basic record of one lift as text fields with plain getters and setters, plus a boolean
 * isCheck flag. getPlaceType is the one getter that derives its result, turning a stored code into
 * a Chinese label instead of returning the raw value. Every other getter returns what was last
 * set, or null if nothing was.
 */
package com.branemex.lift.ui.lift.bean;

/**
 * 梯的基本信息
 */
public class LiftBean {
    /**
     * Every field except isCheck is a String, so any numeric value is kept as text and parsing is
     * left to callers.
     */
    private String address;
    private String auxiliaryNo;
    private String baseFloor;
    private String brandName;
    private String buildingNum;
    private String cameraSerialNo;
    private String cameraType;
    private String deviceNo;
    private String id;
    private String lastEmplName;
    private String lastEmplTime;
    private String lastStamp;
    private String liftFloor;
    private String liftNo;
    private String liftSpeed;
    private String liftStand;
    private String liftStatus;
    private String liftStatus2;
    private String liftType;
    private String modelName;
    private String placeType;
    private String position;
    private String positionCode;
    private String proAddress;
    private String proName;
    private String screenNo;
    private String status;
    private String taskStatus;
    private String taskType;
    private String useEntitiesNum;
    private String xcPointCode;
    /**
     * False by default; written through setCheck and read through isCheck.
     */
    private boolean isCheck;

    public String getAddress() {
        return address;
    }

    public String getAuxiliaryNo() {
        return auxiliaryNo;
    }

    public String getBaseFloor() {
        return baseFloor;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public String getCameraSerialNo() {
        return cameraSerialNo;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getId() {
        return id;
    }

    public String getLastEmplName() {
        return lastEmplName;
    }

    public String getLastEmplTime() {
        return lastEmplTime;
    }

    public String getLastStamp() {
        return lastStamp;
    }

    public String getLiftFloor() {
        return liftFloor;
    }

    public String getLiftNo() {
        return liftNo;
    }

    public String getLiftSpeed() {
        return liftSpeed;
    }

    public String getLiftStand() {
        return liftStand;
    }

    public String getLiftStatus() {
        return liftStatus;
    }

    public String getLiftStatus2() {
        return liftStatus2;
    }

    public String getLiftType() {
        return liftType;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Maps the stored code to a label: "1" gives 住宅, "3" gives 商场超市, "8" gives 文体娱场所. A null code
     * returns early because switching on a null String throws NullPointerException. Any other
     * code, such as "0" or "9", falls to default and yields an empty string. No getter exposes the
     * raw code.
     */
    public String getPlaceType() {
        if (placeType == null) {
            return "";
        }
        // A String switch compares with equals, so "01" or " 1" do not match "1".
        switch (placeType) {
            case "1":
                return "住宅";
            case "2":
                return "办公楼宇";
            case "3":
                return "商场超市";
            case "4":
                return "宾馆饭店";
            case "5":
                return "交通场所";
            case "6":
                return "医院";
            case "7":
                return "学校";
            case "8":
                return "文体娱场所";
            default:
                return "";
        }
    }

    public String getPosition() {
        return position;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getProAddress() {
        return proAddress;
    }

    public String getProName() {
        return proName;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUseEntitiesNum() {
        return useEntitiesNum;
    }

    public String getXcPointCode() {
        return xcPointCode;
    }


    /**
     * Uses the boolean accessor form isCheck rather than getCheck; the matching setter is
     * setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuxiliaryNo(String auxiliaryNo) {
        this.auxiliaryNo = auxiliaryNo;
    }

    public void setBaseFloor(String baseFloor) {
        this.baseFloor = baseFloor;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setCameraSerialNo(String cameraSerialNo) {
        this.cameraSerialNo = cameraSerialNo;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * The parameter is named check, so the field can be assigned without a this. prefix.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastEmplName(String lastEmplName) {
        this.lastEmplName = lastEmplName;
    }

    public void setLastEmplTime(String lastEmplTime) {
        this.lastEmplTime = lastEmplTime;
    }

    public void setLastStamp(String lastStamp) {
        this.lastStamp = lastStamp;
    }

    public void setLiftFloor(String liftFloor) {
        this.liftFloor = liftFloor;
    }

    public void setLiftNo(String liftNo) {
        this.liftNo = liftNo;
    }

    public void setLiftSpeed(String liftSpeed) {
        this.liftSpeed = liftSpeed;
    }

    public void setLiftStand(String liftStand) {
        this.liftStand = liftStand;
    }

    public void setLiftStatus(String liftStatus) {
        this.liftStatus = liftStatus;
    }

    public void setLiftStatus2(String liftStatus2) {
        this.liftStatus2 = liftStatus2;
    }

    public void setLiftType(String liftType) {
        this.liftType = liftType;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Stores the raw code; passing a label such as 住宅 makes getPlaceType return an empty string,
     * because only the codes "1" to "8" are mapped.
     */
    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setProAddress(String proAddress) {
        this.proAddress = proAddress;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUseEntitiesNum(String useEntitiesNum) {
        this.useEntitiesNum = useEntitiesNum;
    }

    public void setXcPointCode(String xcPointCode) {
        this.xcPointCode = xcPointCode;
    }
}
