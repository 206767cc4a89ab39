/*
 * Carries one snapshot of a lift's live status and running counters, with every value, counts and
 * speeds included, held as a string. Getters return the stored value directly except
 * getHumanInOrNon, which substitutes "0" when the field was never set. Setters store what they are
 * given with no parsing or range checks. Callers that compare readings or do arithmetic must parse
 * the strings themselves and handle null for any field the source left out.
 */
package com.branemex.lift.ui.lift.bean;

public class RealTimeBean {

    /**
     * Cumulative counters such as this one are strings, so comparing two snapshots needs parsing
     * first; compared as text, "9" sorts after "10", which would make a counter look as if it went
     * backwards.
     */
    private String bendTotal; //弯绳次数平台累计数
    private String brakeHold; //制动力保持次数平台累计数
    /**
     * The direction codes are strings, so test them with equals("1") and not with a numeric
     * comparison; a value outside 0, 1 and 2 is passed through untouched.
     */
    private String carState; //方向  1表示上行 2表示下行 0表示停止
    private String currentfloor; //当前楼层
    private String deviceMonitorId;
    private String deviceNo;
    private String deviceType;
    private String distanceTotal; //电梯运行距离
    private String doorCnt; //轿门开关累计数
    private String doorOpenOrClose; //厅门开关情况
    private String doormachine; //门机数据信息
    private String electric; //电机累计运行时间
    private String energy; //能耗数据
    private String hlWireBendCnt; //滑轮钢丝绳累计弯绳次数
    private String humanInOrNon; //有无人     值为1：有人     0：无人
    private String liftLock; //电梯锁梯吗
    private String liftSpeed; //电梯汽车运行速度
    private String mainrelayCnt; //主接触器动作次数累计
    private String openDoorCnt; //单层开门次数
    private String openTotal; //开门累计次数
    private String overhaul; //电梯当前保养次数
    private String rtFloor; //电梯运行楼层
    private String rtSpeed; //电梯运行速度
    private String rtTimer; //电机累计运行小时数
    private String runAllCnt; //电梯累计运行次数
    private String runAllLen; //电梯累计运行英里数
    private String runAllTmr; //电梯运行统计时间
    private String runTotal; //运行数或累计周期
    private String runningCnt; //电梯累计启动次数
    private String runningState; //电梯运行状态
    private String safetyLoop; //电梯安全回路信息
    private String serviceMode; //电梯工作模式
    private String steelwireCnt; //钢丝绳累计弯绳次数
    private String timeTotal; //总上电时间
    private String triggerStat; //故障状态
    private String useEntitiesNum; //电梯编号
    private String wireBendCnt; //曳引轮钢丝绳累积弯绳次数
    /**
     * These flag fields keep the exact spelling nY followed by digits, and their accessors are
     * named getnY9888 and setnY9888 with a lowercase n, so any code that finds them by name must
     * use that form.
     */
    private String nY9888; //智能主板标定前上强迫减速开关标志
    private String nY9889; //智能主板标定前下强迫减速开关标志
    private String nY9890; //智能主板标定后上一级强迫减速开关标志
    private String nY9892; //智能主板标定后下一级强迫减速开关标志
    private String nY9893; //智能主板尚未入自动学习的上强迫减速开关标志
    private String nY9894; //智能主板尚未入自动学习的下强迫减速开关标志
    private String nY9895; //智能主板系统上强迫减速开关标志
    private String nY9896; //智能主板系统下强迫减速开关标志
    private String nY9897; //智能主板暗井修正上强迫减速开关标志
    private String nY9898; //智能主板暗井修正下强迫减速开关标志
    private String nY9899; //智能主板非暗井修正上强迫减速开关标志
    private String nY9998; //厅门回路
    private String nY9999; //主门回路

    public String getBendTotal() {
        return bendTotal;
    }

    public String getBrakeHold() {
        return brakeHold;
    }

    public String getCarState() {
        // Returns null when no direction was set, which differs from "0"; a caller that treats
        // missing as stopped must check for null itself.
        return carState;
    }

    public String getCurrentfloor() {
        // The separate rtFloor field also holds a floor value; the two are set independently and
        // nothing in this class keeps them in agreement.
        return currentfloor;
    }

    public String getDeviceMonitorId() {
        return deviceMonitorId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDistanceTotal() {
        return distanceTotal;
    }

    public String getDoorCnt() {
        return doorCnt;
    }

    public String getDoorOpenOrClose() {
        return doorOpenOrClose;
    }

    public String getDoormachine() {
        return doormachine;
    }

    public String getElectric() {
        return electric;
    }

    public String getEnergy() {
        return energy;
    }

    public String getHlWireBendCnt() {
        return hlWireBendCnt;
    }

    public String getHumanInOrNon() {
        // Only null becomes "0", matching the no-one value in the field comment. An empty string
        // is returned as is, so a caller testing equals("1") still treats it as an empty car,
        // while one testing equals("0") does not.
        return humanInOrNon == null ? "0" : humanInOrNon;
    }

    public String getLiftLock() {
        return liftLock;
    }

    public String getLiftSpeed() {
        // The separate rtSpeed field also holds a speed; each getter returns its own field, so a
        // caller must choose which one to show.
        return liftSpeed;
    }

    public String getMainrelayCnt() {
        return mainrelayCnt;
    }

    public String getOpenDoorCnt() {
        return openDoorCnt;
    }

    public String getOpenTotal() {
        return openTotal;
    }

    public String getOverhaul() {
        return overhaul;
    }

    public String getRtFloor() {
        return rtFloor;
    }

    public String getRtSpeed() {
        return rtSpeed;
    }

    public String getRtTimer() {
        return rtTimer;
    }

    public String getRunAllCnt() {
        return runAllCnt;
    }

    public String getRunAllLen() {
        return runAllLen;
    }

    public String getRunAllTmr() {
        return runAllTmr;
    }

    public String getRunTotal() {
        return runTotal;
    }

    public String getRunningCnt() {
        return runningCnt;
    }

    public String getRunningState() {
        return runningState;
    }

    public String getSafetyLoop() {
        return safetyLoop;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getSteelwireCnt() {
        return steelwireCnt;
    }

    public String getTimeTotal() {
        return timeTotal;
    }

    public String getTriggerStat() {
        // Returned raw with no mapping to text; null means the snapshot carried no fault state,
        // which is not the same as any specific code.
        return triggerStat;
    }

    public String getUseEntitiesNum() {
        // Shares its name and String type with LiftInfoBean.useEntitiesNum, so the two values can
        // be compared directly with equals.
        return useEntitiesNum;
    }

    public String getWireBendCnt() {
        return wireBendCnt;
    }


    /**
     * Like the other flag getters, returns the raw string or null; no flag is converted to a
     * boolean here, so the caller decides which text counts as set.
     */
    public String getnY9888() {
        return nY9888;
    }

    public String getnY9889() {
        return nY9889;
    }

    public String getnY9890() {
        return nY9890;
    }


    public String getnY9892() {
        return nY9892;
    }

    public String getnY9893() {
        return nY9893;
    }

    public String getnY9894() {
        return nY9894;
    }

    public String getnY9895() {
        return nY9895;

    }

    public String getnY9896() {
        return nY9896;
    }

    public String getnY9897() {
        return nY9897;
    }

    public String getnY9898() {
        return nY9898;
    }

    public String getnY9899() {
        return nY9899;
    }
    public String getnY9998() {
        return nY9998;
    }

    public String getnY9999() {
        return nY9999;
    }

    /**
     * Like every setter in this class, stores the reference unchanged; passing null clears the
     * field, and its getter then returns null.
     */
    public void setBendTotal(String bendTotal) {
        this.bendTotal = bendTotal;
    }

    public void setBrakeHold(String brakeHold) {
        this.brakeHold = brakeHold;
    }

    public void setCarState(String carState) {
        this.carState = carState;
    }

    public void setCurrentfloor(String currentfloor) {
        this.currentfloor = currentfloor;
    }

    public void setDeviceMonitorId(String deviceMonitorId) {
        this.deviceMonitorId = deviceMonitorId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDistanceTotal(String distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public void setDoorCnt(String doorCnt) {
        this.doorCnt = doorCnt;
    }

    public void setDoorOpenOrClose(String doorOpenOrClose) {
        this.doorOpenOrClose = doorOpenOrClose;
    }

    public void setDoormachine(String doormachine) {
        this.doormachine = doormachine;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setHlWireBendCnt(String hlWireBendCnt) {
        this.hlWireBendCnt = hlWireBendCnt;
    }

    public void setHumanInOrNon(String humanInOrNon) {
        // Passing null here reads back as "0" through getHumanInOrNon, so clearing the field and
        // reporting no one inside look the same to readers.
        this.humanInOrNon = humanInOrNon;
    }

    public void setLiftLock(String liftLock) {
        this.liftLock = liftLock;
    }

    public void setLiftSpeed(String liftSpeed) {
        this.liftSpeed = liftSpeed;
    }

    public void setMainrelayCnt(String mainrelayCnt) {
        this.mainrelayCnt = mainrelayCnt;
    }

    public void setOpenDoorCnt(String openDoorCnt) {
        this.openDoorCnt = openDoorCnt;
    }

    public void setOpenTotal(String openTotal) {
        this.openTotal = openTotal;
    }

    public void setOverhaul(String overhaul) {
        this.overhaul = overhaul;
    }

    public void setRtFloor(String rtFloor) {
        this.rtFloor = rtFloor;
    }

    public void setRtSpeed(String rtSpeed) {
        this.rtSpeed = rtSpeed;
    }

    public void setRtTimer(String rtTimer) {
        this.rtTimer = rtTimer;
    }

    public void setRunAllCnt(String runAllCnt) {
        this.runAllCnt = runAllCnt;
    }

    public void setRunAllLen(String runAllLen) {
        this.runAllLen = runAllLen;
    }

    public void setRunAllTmr(String runAllTmr) {
        this.runAllTmr = runAllTmr;
    }

    public void setRunTotal(String runTotal) {
        this.runTotal = runTotal;
    }

    public void setRunningCnt(String runningCnt) {
        this.runningCnt = runningCnt;
    }

    public void setRunningState(String runningState) {
        this.runningState = runningState;
    }

    public void setSafetyLoop(String safetyLoop) {
        this.safetyLoop = safetyLoop;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setSteelwireCnt(String steelwireCnt) {
        this.steelwireCnt = steelwireCnt;
    }

    public void setTimeTotal(String timeTotal) {
        this.timeTotal = timeTotal;
    }

    public void setTriggerStat(String triggerStat) {
        this.triggerStat = triggerStat;
    }

    public void setUseEntitiesNum(String useEntitiesNum) {
        this.useEntitiesNum = useEntitiesNum;
    }

    public void setWireBendCnt(String wireBendCnt) {
        this.wireBendCnt = wireBendCnt;
    }

    /**
     * Stores the flag text as given; the lowercase-n setter name must match the getter pair for
     * name-based property access to pair them.
     */
    public void setnY9888(String nY9888) {
        this.nY9888 = nY9888;
    }

    public void setnY9889(String nY9889) {
        this.nY9889 = nY9889;
    }

    public void setnY9890(String nY9890) {
        this.nY9890 = nY9890;
    }

    public void setnY9892(String nY9892) {
        this.nY9892 = nY9892;
    }

    public void setnY9893(String nY9893) {
        this.nY9893 = nY9893;
    }

    public void setnY9894(String nY9894) {
        this.nY9894 = nY9894;
    }

    public void setnY9895(String nY9895) {
        this.nY9895 = nY9895;
    }

    public void setnY9896(String nY9896) {
        this.nY9896 = nY9896;
    }

    public void setnY9897(String nY9897) {
        this.nY9897 = nY9897;
    }

    public void setnY9898(String nY9898) {
        this.nY9898 = nY9898;
    }

    public void setnY9899(String nY9899) {
        this.nY9899 = nY9899;
    }
    public void setnY9998(String nY9998) {
        this.nY9998 = nY9998;
    }

    public void setnY9999(String nY9999) {
        this.nY9999 = nY9999;
    }
}
