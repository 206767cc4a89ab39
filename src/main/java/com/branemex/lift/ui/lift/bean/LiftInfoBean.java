/*
 * Holds the descriptive record of one lift, covering location, identifiers of attached hardware,
 * rated figures and a nested company object, as mutable fields with getters and setters. Several
 * getters turn missing or coded values into display text instead of returning the stored value.
 * Blank text becomes the placeholder "暂无数据" (no data), numeric codes for place type and facilities
 * become Chinese labels, and the gate and stand fields fall back to an empty string. Setters store
 * values unchanged, so this translation runs on every read and the fields keep the raw values.
 */
package com.branemex.lift.ui.lift.bean;

import com.branemex.lift.help.utils.StringPaddingUtils;

public class LiftInfoBean {

    /**
     * 停靠层数
     */
    private String baseFloor;
    private String brandName;
    private String buildingNum;
    private String buildingType;
    private String buttonSerialId;
    private String buttonSerialNo;
    private String deviceId;
    private String deviceNo;
    /**
     * 社区电梯配套设施
     */
    private String haveHouse;
    /**
     * 提升高度
     */
    private float liftFloor;
    private String liftGate;
    /**
     * 电梯编号
     */
    private String liftNo;
    /**
     * 额定速度
     */
    private String liftSpeed;
    private String liftStand;
    /**
     * 载重量
     */
    private String liftWeight;
    private String maintenanceType;
    private String modelName;
    private String oldcorpName;
    /**
     * 场所属性
     */
    private String placeType;
    private String proAddress;
    private String proName;
    /**
     * Stays null until setPropertyCoInfo is called, so reading getPropertyCoInfo().getName() needs
     * a null check on the outer object first.
     */
    private PropertyCoInfoBean propertyCoInfo;
    private String registrationCode;
    private String zallanoSerialId;
    private String zallanoSerialNo;
    private String screenId;
    private String screenNo;
    private String simId;
    private String simNo;
    private String slaveId;
    /**
     * 电梯代码
     */
    private String useEntitiesNum;
    private String xcPointCode;

    public String getBaseFloor() {
        return baseFloor;
    }

    public String getBrandName() {
        // Null and the empty string both read as the placeholder "暂无数据"; a value of only spaces
        // does not match either test and is returned as is.
        return brandName == null || brandName.equals("") ? "暂无数据" : brandName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getButtonSerialId() {
        return buttonSerialId;
    }

    public String getButtonSerialNo() {
        return buttonSerialNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getHaveHouse() {
        // Blank, as judged by StringPaddingUtils.isEmpty, gives "暂无数据"; "0" gives "无" (none) and
        // "1" gives "有" (present). Any other code, such as "2", also falls back to "暂无数据". The
        // match is exact, so " 1" with a leading space is not recognised.
        return StringPaddingUtils.isEmpty(haveHouse) ? "暂无数据" : haveHouse.equals("0")?"无":haveHouse.equals("1")?"有":"暂无数据";
    }

    /**
     * Unlike the text fields this is a primitive float with no placeholder fallback, so a lift
     * whose value was never set reads as 0.0 and cannot be told apart from a real zero.
     */
    public float getLiftFloor() {
        return liftFloor;
    }

    public String getLiftGate() {
        // Null becomes an empty string so callers can set or join the text without a null check;
        // unlike the brand or model getters, no placeholder is substituted.
        return liftGate == null ? "" : liftGate;
    }

    public String getLiftNo() {
        return liftNo;
    }

    public String getLiftSpeed() {
        return liftSpeed;
    }

    public String getLiftStand() {
        // Same fallback as getLiftGate: only null is replaced with an empty string, and any other
        // value, including an empty one, is returned unchanged.
        return liftStand == null ? "" : liftStand;
    }

    public String getLiftWeight() {
        // Null or empty gives "暂无数据"; any other text, for example "1000", is returned exactly as
        // stored, with no unit added here.
        return liftWeight == null || liftWeight.equals("")  ? "暂无数据" : liftWeight;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public String getModelName() {
        return modelName == null || modelName.equals("") ? "暂无数据" : modelName;
    }

    public String getOldcorpName() {
        return oldcorpName == null || oldcorpName.equals("") ? "暂无数据" : oldcorpName;
    }

    public String getPlaceType() {
        // Null is the only case that yields "暂无数据". Any non-null value goes through an exact
        // string match, so "1" to "8" get their labels; for example, "3" gives "商场超市". The empty
        // string, "0", "9" or "01" all fall to the default "其他" (other).
        if (placeType != null) {
            // The null check must stay ahead of the switch, because switching on a null String
            // throws NullPointerException.
            switch (placeType){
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
                    return "其他";
            }
        }
        return "暂无数据";
    }

    public String getProAddress() {
        return proAddress;
    }

    public String getProName() {
        return proName;
    }

    public PropertyCoInfoBean getPropertyCoInfo() {
        return propertyCoInfo;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getZallanoSerialId() {
        return zallanoSerialId;
    }

    public String getZallanoSerialNo() {
        return zallanoSerialNo;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getSimId() {
        return simId;
    }

    public String getSimNo() {
        return simNo;
    }

    public String getSlaveId() {
        return slaveId;
    }

    public String getUseEntitiesNum() {
        return useEntitiesNum;
    }

    public String getXcPointCode() {
        return xcPointCode;
    }

    public void setBaseFloor(String baseFloor) {
        this.baseFloor = baseFloor;
    }

    /**
     * Setters store the argument as given; the blank-to-placeholder conversion happens only in the
     * getters, so the field itself can still be null or empty.
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public void setButtonSerialId(String buttonSerialId) {
        this.buttonSerialId = buttonSerialId;
    }

    public void setButtonSerialNo(String buttonSerialNo) {
        this.buttonSerialNo = buttonSerialNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * Expects the raw code "0" or "1", not the label from getHaveHouse; storing a label such as
     * "有" back here would make the getter return "暂无数据".
     */
    public void setHaveHouse(String haveHouse) {
        this.haveHouse = haveHouse;
    }

    public void setLiftFloor(float liftFloor) {
        this.liftFloor = liftFloor;
    }

    public void setLiftGate(String liftGate) {
        this.liftGate = liftGate;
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

    /**
     * Takes the raw value; passing back the "暂无数据" placeholder read from getLiftWeight would store
     * it as if it were real data.
     */
    public void setLiftWeight(String liftWeight) {
        this.liftWeight = liftWeight;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOldcorpName(String oldcorpName) {
        this.oldcorpName = oldcorpName;
    }

    /**
     * Takes the numeric code; feeding back a label from getPlaceType, such as "住宅", would later
     * read as "其他", because labels never match the switch cases.
     */
    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setProAddress(String proAddress) {
        this.proAddress = proAddress;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setPropertyCoInfo(PropertyCoInfoBean propertyCoInfo) {
        this.propertyCoInfo = propertyCoInfo;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setZallanoSerialId(String zallanoSerialId) {
        this.zallanoSerialId = zallanoSerialId;
    }

    public void setZallanoSerialNo(String zallanoSerialNo) {
        this.zallanoSerialNo = zallanoSerialNo;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSlaveId(String slaveId) {
        this.slaveId = slaveId;
    }

    public void setUseEntitiesNum(String useEntitiesNum) {
        this.useEntitiesNum = useEntitiesNum;
    }

    public void setXcPointCode(String xcPointCode) {
        this.xcPointCode = xcPointCode;
    }

    /**
     * Holds a single name for the object stored in propertyCoInfo; being static, it can be created
     * without an enclosing LiftInfoBean instance.
     */
    public static class PropertyCoInfoBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
