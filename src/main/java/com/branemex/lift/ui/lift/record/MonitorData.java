/*
 * Holds elevator monitoring readings as display strings for data-bound views, and briefly
 * highlights any reading that changes. Most value setters first compare the incoming string with
 * the stored one. On a difference, they call some of that item's colour, label, visibility (and,
 * for passenger count, icon and extra) setters with "changed" arguments. They then store the
 * value, raise its property change, and queue a delayed message whose code names the item. When
 * the message arrives, the shared handler calls the same item's indicator setters with default
 * arguments and visibility false. Several getters reformat stored counts, distance and running
 * time when the view reads them.
 */
package com.branemex.lift.ui.lift.record;

import android.os.Handler;
import android.os.Message;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.branemex.lift.help.utils.DateTimeUtils;

import java.util.Locale;

/**
 * 电梯监控数据，供界面绑定显示
 * <p>
 * 字段值发生变化时对应项设为可见，延迟一段时间后由消息恢复为默认显示
 */
public class MonitorData extends BaseObservable {
    // 字段更新后，延迟该毫秒数发送消息恢复默认显示
    private int refreshIntervalMs = 1000;
    /**
     * The Handler(Callback) constructor binds to the Looper of the thread that builds this object,
     * so that thread must have a Looper. Every reset below, and the property changes it raises,
     * runs on that thread.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // message.what is the code a value setter passed to sendEmptyMessageDelayed. Each case
            // undoes the highlight that setter applied, calling the same indicator setters with
            // default arguments and visibility false. A code with no case matches nothing and
            // leaves the display as it is.
            switch (message.what) {
                // Queued by setFloor.
                case 2:
                    setFloorColor(2131099748);
                    setFloorLabel(2131624026);
                    setFloorVisible(false);
                    break;
                // Queued by setStatus; there is no status label setter, so only colour and
                // visibility are reset.
                case 3:
                    setStatusColor(2131099748);
                    setStatusVisible(false);
                    break;
                // Queued by setWeight, which only toggles visibility, so visibility is all that is
                // reset.
                case 4:
                    setWeightVisible(false);
                    break;
                // Queued by setTemperature.
                case 5:
                    setTemperatureColor(2131099748);
                    setTemperatureLabel(2131624028);
                    setTemperatureVisible(false);
                    break;
                // Queued by setLoad.
                case 6:
                    setLoadColor(2131099748);
                    setLoadLabel(2131624029);
                    setLoadVisible(false);
                    break;
                // Queued by setDirection.
                case 7:
                    setDirectionColor(2131099748);
                    setDirectionLabel(2131624030);
                    setDirectionVisible(false);
                    break;
                // Queued by setDoorStatus.
                case 8:
                    setDoorStatusColor(2131099748);
                    setDoorStatusLabel(2131624031);
                    setDoorStatusVisible(false);
                    break;
                // Queued by setRunningTime.
                case 9:
                    setRunningTimeColor(2131099748);
                    setRunningTimeLabel(2131624062);
                    setRunningTimeVisible(false);
                    break;
                // Queued by setCycleCount.
                case 10:
                    setCycleCountColor(2131099748);
                    setCycleCountLabel(2131624063);
                    setCycleCountVisible(false);
                    break;
                // Queued by setPassengerCount; resets the same five properties that setter raises
                // on a change.
                case 11:
                    setPassengerCountColor(2131099748);
                    setPassengerCountLabel(2131624063);
                    setPassengerCountIcon(2131624067);
                    setPassengerCountExtra(2131624068);
                    setPassengerCountVisible(false);
                    break;
                // Queued by setStopCount.
                case 12:
                    setStopCountColor(2131099748);
                    setStopCountLabel(2131624065);
                    setStopCountVisible(false);
                    break;
                // Queued by setDistance.
                case 13:
                    setDistanceColor(2131099748);
                    setDistanceLabel(2131624066);
                    setDistanceVisible(false);
                    break;
                // Queued by setPower, which only toggles visibility.
                case 14:
                    setPowerVisible(false);
                    break;
                // Queued by setDoorCycles.
                case 15:
                    setDoorCyclesColor(2131099748);
                    setDoorCyclesLabel(2131623963);
                    setDoorCyclesVisible(false);
                    break;
                // Queued by setAlarmCode.
                case 16:
                    setAlarmCodeColor(2131099748);
                    setAlarmCodeLabel(2131623967);
                    setAlarmCodeVisible(false);
                    break;
                // Queued by setFaultCode.
                case 17:
                    setFaultCodeColor(2131099748);
                    setFaultCodeLabel(2131623968);
                    setFaultCodeVisible(false);
                    break;
                // Queued by setBrakeState.
                case 18:
                    setBrakeStateColor(2131099748);
                    setBrakeStateLabel(2131623969);
                    setBrakeStateVisible(false);
                    break;
                // Queued by setLoadRate.
                case 19:
                    setLoadRateColor(2131099748);
                    setLoadRateLabel(2131623970);
                    setLoadRateVisible(false);
                    break;
                // Queued by setOverloadState.
                case 20:
                    setOverloadStateColor(2131099748);
                    setOverloadStateLabel(2131623971);
                    setOverloadStateVisible(false);
                    break;
                // Queued by setMode.
                case 21:
                    setModeColor(2131099748);
                    setModeLabel(2131623971);
                    setModeVisible(false);
                    break;
                // Queued by setDoorMode.
                case 22:
                    setDoorModeColor(2131099748);
                    setDoorModeLabel(2131623972);
                    setDoorModeVisible(false);
                    break;
                // Queued by setLiftState.
                case 23:
                    setLiftStateColor(2131099748);
                    setLiftStateLabel(2131623973);
                    setLiftStateVisible(false);
                    break;
                // Queued by setCarPosition.
                case 24:
                    setCarPositionColor(2131099748);
                    setCarPositionLabel(2131623964);
                    setCarPositionVisible(false);
                    break;
                // Queued by setTargetFloor.
                case 25:
                    setTargetFloorColor(2131099748);
                    setTargetFloorLabel(2131623965);
                    setTargetFloorVisible(false);
                    break;
                // Queued by setNextFloor.
                case 26:
                    setNextFloorColor(2131099748);
                    setNextFloorLabel(2131623966);
                    setNextFloorVisible(false);
                    break;
                // Queued by setOpenTime, which on a change raises only colour and visibility; this
                // reset also raises the label id.
                case 27:
                    setOpenTimeColor(2131099748);
                    setOpenTimeLabel(2131624032);
                    setOpenTimeVisible(false);
                    break;
                // Queued by setMileage.
                case 29:
                    setMileageColor(2131099748);
                    setMileageLabel(2131624022);
                    setMileageVisible(false);
                    break;
                // Queued by setRotation.
                case 30:
                    setRotationColor(2131099748);
                    setRotationLabel(2131624023);
                    setRotationVisible(false);
                    break;
                // Queued by setPressure.
                case 31:
                    setPressureColor(2131099748);
                    setPressureLabel(2131624024);
                    setPressureVisible(false);
                    break;
                // Queued by setRopeTension, which on a change raises only colour and visibility;
                // this reset also raises the label id.
                case 32:
                    setRopeTensionColor(2131099748);
                    setRopeTensionLabel(2131624025);
                    setRopeTensionVisible(false);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler, so this callback alone decides the effect.
            return false;
        }
    });

    /**
     * "-" is the placeholder shown before the first reading; getPassengerCount, getStopCount and
     * getPower skip parsing only for exactly this string.
     */
    private String speed = "-";             // 运行速度
    private String load = "-";              // 负荷状态
    private String direction = "-";         // 运行方向
    private String floor = "-";             // 实时楼层
    /**
     * Starts as "无" rather than "-", so the first setStatus call counts as a change only if it
     * brings a different string.
     */
    private String status = "无";            // 电梯故障状态
    private String weight = "-";     // 实时重量
    private String temperature = "-";       // 机房温度
    private String doorStatus = "-";        // 开关门状态
    private String openTime = "-";          // 开门时间
    /**
     * setVoltage neither compares nor queues a reset, so voltage is never highlighted.
     */
    private String voltage = "-";   // 电压
    private String mileage = "-";           // 运行里程
    private String rotation = "-";          // 工作旋转次数
    private String pressure = "-";          // 绳槽压力
    private String ropeTension = "-";       // 张紧配重绳拉力
    /**
     * "0s" is the exact sentinel getRunningTime returns unchanged; any other stored value must
     * parse as a long.
     */
    private String runningTime = "0s";        // 运行时间
    /**
     * getCycleCount returns "0" directly and parses anything else as an int.
     */
    private String cycleCount = "0";         // 关门次数
    private String passengerCount = "0";    // 载客次数
    private String stopCount = "0";         // 停靠次数
    /**
     * getDistance returns "0" untouched; any other stored string must parse as a float.
     */
    private String distance = "0";           // 运行距离
    /**
     * getPower skips parsing only for "-", so this "0" default goes through formatCount and still
     * reads "0".
     */
    private String power = "0";             // 耗电量
    private String doorCycles = "-";        // 累计开关门次数
    private String alarmCode = "-";         // 报警代码
    private String faultCode = "-";         // 电梯故障代码
    private String brakeState = "-";        // 抱闸状态
    private String loadRate = "-";          // 满载率
    private String overloadState = "-";     // 超载状态
    /**
     * Defaults to "自动", so setMode highlights on its first call only when the incoming string
     * differs from that.
     */
    private String mode = "自动";            // 工作模式
    private String doorMode = "-";          // 开关门方式
    private String liftState = "-";         // 电梯状态
    private String carPosition = "-";       // 轿厢位置
    private String targetFloor = "-";       // 目标楼层
    private String nextFloor = "-";         // 下一楼层

    @Bindable
    public String getSpeed() {
        return speed;
    }

    /**
     * Stores and notifies without comparing with the old value, so no highlight is raised; it
     * still queues message code 1 on every call.
     */
    public void setSpeed(String speed) {
        this.speed = speed;
        // The int passed to notifyPropertyChanged is a data-binding field id; views bound to that
        // id re-read the matching getter. Value, colour, label and visibility of one item each use
        // their own id.
        notifyPropertyChanged(19);
        messageHandler.sendEmptyMessageDelayed(1, refreshIntervalMs);
    }

    /**
     * Raises the temperature visibility id; setTemperature calls it with true on a change, and the
     * message-5 reset calls it with false.
     */
    public void setTemperatureVisible(boolean temperatureVisible) {
        notifyPropertyChanged(3);
    }

    public void setTemperatureColor(int temperatureColor) {
        notifyPropertyChanged(2);
    }

    public void setTemperatureLabel(int temperatureLabel) {
        notifyPropertyChanged(4);
    }

    /**
     * 值有变化时设为可见，延迟后由消息恢复为默认显示
     */
    public void setTemperature(String temperature) {
        // equals is called on the argument, so a null temperature throws NullPointerException
        // before anything is stored or queued.
        if (!temperature.equals(this.temperature)) {
            setTemperatureColor(2131230942);
            setTemperatureLabel(2131624041);
            setTemperatureVisible(true);
        }

        // Assigned only after the comparison; comparing afterwards would always find the strings
        // equal and never highlight.
        this.temperature = temperature;
        notifyPropertyChanged(1);

        // Queued on every call, changed or not, and earlier pending messages with the same code
        // stay queued. With refreshIntervalMs 1000, calls at 0 ms and 600 ms give resets at 1000
        // ms and 1600 ms, so a change made at 600 ms is cleared after 400 ms.
        messageHandler.sendEmptyMessageDelayed(5, refreshIntervalMs);
    }

    @Bindable
    public String getTemperature() {
        return temperature;
    }

    public void setLoadVisible(boolean loadVisible) {
        notifyPropertyChanged(82);
    }

    public void setLoadColor(int loadColor) {
        notifyPropertyChanged(81);
    }

    public void setLoadLabel(int loadLabel) {
        notifyPropertyChanged(83);
    }

    /**
     * Same compare, store, notify and queue order as setTemperature, for load with message code 6.
     */
    public void setLoad(String load) {
        if (!load.equals(this.load)) {
            setLoadColor(2131230942);
            setLoadLabel(2131624042);
            setLoadVisible(true);
        }

        this.load = load;
        notifyPropertyChanged(80);

        messageHandler.sendEmptyMessageDelayed(6, refreshIntervalMs);
    }

    @Bindable
    public String getLoad() {
        return load;
    }

    public void setDirectionVisible(boolean directionVisible) {
        notifyPropertyChanged(118);
    }

    public void setDirectionColor(int directionColor) {
        notifyPropertyChanged(117);
    }

    public void setDirectionLabel(int directionLabel) {
        notifyPropertyChanged(119);
    }

    /**
     * Same sequence for direction; the reset arrives as message 7.
     */
    public void setDirection(String direction) {
        if (!direction.equals(this.direction)) {
            setDirectionColor(2131230942);
            setDirectionLabel(2131624043);
            setDirectionVisible(true);
        }

        this.direction = direction;
        notifyPropertyChanged(116);

        messageHandler.sendEmptyMessageDelayed(7, refreshIntervalMs);
    }

    @Bindable
    public String getDirection() {
        return direction;
    }

    public void setFloorVisible(boolean floorVisible) {
        notifyPropertyChanged(86);
    }

    public void setFloorColor(int floorColor) {
        notifyPropertyChanged(85);
    }

    public void setFloorLabel(int floorLabel) {
        notifyPropertyChanged(87);
    }

    /**
     * Same sequence for floor; message 2 restores the floor defaults.
     */
    public void setFloor(String floor) {
        if (!floor.equals(this.floor)) {
            setFloorColor(2131230942);
            setFloorLabel(2131624038);
            setFloorVisible(true);
        }

        this.floor = floor;
        notifyPropertyChanged(84);

        messageHandler.sendEmptyMessageDelayed(2, refreshIntervalMs);
    }

    @Bindable
    public String getFloor() {
        return floor;
    }

    public void setStatusVisible(boolean statusVisible) {
        notifyPropertyChanged(74);
    }

    public void setStatusColor(int statusColor) {
        notifyPropertyChanged(73);
    }

    /**
     * Compares before storing like the others, but raises only colour and visibility; message 3
     * resets them.
     */
    public void setStatus(String status) {
        if (!status.equals(this.status)) {
            setStatusColor(2131230942);
            setStatusVisible(true);
        }

        this.status = status;
        notifyPropertyChanged(72);

        messageHandler.sendEmptyMessageDelayed(3, refreshIntervalMs);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setWeightVisible(boolean weightVisible) {
        notifyPropertyChanged(10);
    }

    /**
     * On a change only the visibility id is raised; message 4 hides it again.
     */
    public void setWeight(String weight) {
        if (!weight.equals(this.weight)) {
            setWeightVisible(true);
        }

        this.weight = weight;
        notifyPropertyChanged(9);

        messageHandler.sendEmptyMessageDelayed(4, refreshIntervalMs);
    }

    @Bindable
    public String getWeight() {
        return weight;
    }

    public void setDoorStatusVisible(boolean doorStatusVisible) {
        notifyPropertyChanged(13);
    }

    public void setDoorStatusColor(int doorStatusColor) {
        notifyPropertyChanged(12);
    }

    public void setDoorStatusLabel(int doorStatusLabel) {
        notifyPropertyChanged(14);
    }

    /**
     * Same sequence for door status, reset by message 8.
     */
    public void setDoorStatus(String doorStatus) {
        if (!doorStatus.equals(this.doorStatus)) {
            setDoorStatusColor(2131230942);
            setDoorStatusLabel(2131624044);
            setDoorStatusVisible(true);
        }

        this.doorStatus = doorStatus;
        notifyPropertyChanged(11);

        messageHandler.sendEmptyMessageDelayed(8, refreshIntervalMs);
    }

    @Bindable
    public String getDoorStatus() {
        return doorStatus;
    }

    public void setRotationVisible(boolean rotationVisible) {
        notifyPropertyChanged(17);
    }

    public void setRotationColor(int rotationColor) {
        notifyPropertyChanged(16);
    }

    public void setRotationLabel(int rotationLabel) {
        notifyPropertyChanged(18);
    }

    /**
     * Same sequence for rotation, reset by message 30.
     */
    public void setRotation(String rotation) {
        if (!rotation.equals(this.rotation)) {
            setRotationColor(2131230942);
            setRotationLabel(2131624036);
            setRotationVisible(true);
        }

        this.rotation = rotation;
        notifyPropertyChanged(15);

        messageHandler.sendEmptyMessageDelayed(30, refreshIntervalMs);
    }

    @Bindable
    public String getRotation() {
        return rotation;
    }

    public void setRopeTensionVisible(boolean ropeTensionVisible) {
        notifyPropertyChanged(22);
    }

    public void setRopeTensionColor(int ropeTensionColor) {
        notifyPropertyChanged(21);
    }

    public void setRopeTensionLabel(int ropeTensionLabel) {
        notifyPropertyChanged(23);
    }

    /**
     * Raises colour and visibility on a change, then queues message 32.
     */
    public void setRopeTension(String ropeTension) {
        if (!ropeTension.equals(this.ropeTension)) {
            setRopeTensionColor(2131230942);
            setRopeTensionVisible(true);
        }

        this.ropeTension = ropeTension;
        notifyPropertyChanged(20);

        messageHandler.sendEmptyMessageDelayed(32, refreshIntervalMs);
    }

    @Bindable
    public String getRopeTension() {
        return ropeTension;
    }

    public void setOpenTimeVisible(boolean openTimeVisible) {
        notifyPropertyChanged(78);
    }

    public void setOpenTimeColor(int openTimeColor) {
        notifyPropertyChanged(77);
    }

    public void setOpenTimeLabel(int openTimeLabel) {
        notifyPropertyChanged(79);
    }

    /**
     * Raises colour and visibility on a change, then queues message 27.
     */
    public void setOpenTime(String openTime) {
        if (!openTime.equals(this.openTime)) {
            setOpenTimeColor(2131230942);
            setOpenTimeVisible(true);
        }

        this.openTime = openTime;
        notifyPropertyChanged(76);

        messageHandler.sendEmptyMessageDelayed(27, refreshIntervalMs);
    }

    @Bindable
    public String getOpenTime() {
        return openTime;
    }

    /**
     * A changed value raises only the visibility id; message 14 hides it again.
     */
    public void setPower(String power) {
        if (!power.equals(this.power)) {
            setPowerVisible(true);
        }

        this.power = power;
        notifyPropertyChanged(7);

        messageHandler.sendEmptyMessageDelayed(14, refreshIntervalMs);
    }

    @Bindable
    public String getPower() {
        // Any stored value other than "-" must parse as an int, or a NumberFormatException is
        // thrown. "23456" is parsed and shown by formatCount as "2.35万".
        if (!power.equals("-")) {
            return formatCount(Integer.parseInt(power));
        }
        return power;
    }

    public void setPowerVisible(boolean powerVisible) {
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    /**
     * Stores and notifies only; unlike the other value setters, it does no comparison and queues
     * no message.
     */
    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(6);
    }

    public void setMileageVisible(boolean mileageVisible) {
        notifyPropertyChanged(122);
    }

    public void setMileageColor(int mileageColor) {
        notifyPropertyChanged(121);
    }

    public void setMileageLabel(int mileageLabel) {
        notifyPropertyChanged(123);
    }

    /**
     * Same sequence for mileage, reset by message 29.
     */
    public void setMileage(String mileage) {
        if (!mileage.equals(this.mileage)) {
            setMileageColor(2131230942);
            setMileageLabel(2131624035);
            setMileageVisible(true);
        }

        this.mileage = mileage;
        notifyPropertyChanged(120);

        messageHandler.sendEmptyMessageDelayed(29, refreshIntervalMs);
    }

    public void setPressureVisible(boolean pressureVisible) {
        notifyPropertyChanged(100);
    }

    public void setPressureColor(int pressureColor) {
        notifyPropertyChanged(99);
    }

    public void setPressureLabel(int pressureLabel) {
        notifyPropertyChanged(101);
    }

    /**
     * Same sequence for pressure, reset by message 31.
     */
    public void setPressure(String pressure) {
        if (!pressure.equals(this.pressure)) {
            setPressureColor(2131230942);
            setPressureLabel(2131624037);
            setPressureVisible(true);
        }

        this.pressure = pressure;
        notifyPropertyChanged(98);

        messageHandler.sendEmptyMessageDelayed(31, refreshIntervalMs);
    }

    @Bindable
    public String getPressure() {
        return pressure;
    }

    public void setPassengerCountVisible(boolean passengerCountVisible) {
        notifyPropertyChanged(96);
    }

    public void setPassengerCountColor(int passengerCountColor) {
        notifyPropertyChanged(95);
    }

    public void setPassengerCountLabel(int passengerCountLabel) {
        notifyPropertyChanged(97);
    }

    /**
     * Raised with the passenger count's changed argument in setPassengerCount and with its default
     * in the message-11 reset.
     */
    public void setPassengerCountIcon(int passengerCountIcon) {
        notifyPropertyChanged(129);
    }

    public void setPassengerCountExtra(int passengerCountExtra) {
        notifyPropertyChanged(132);
    }

    /**
     * 根据输入数字返回字符串，达到1万时显示为xx.xx万
     * @param value
     * @return
     */
    public String formatCount(int value) {
        // Values below 10000, including zero and negatives, are printed as plain integers: 9999
        // gives "9999".
        if (value < 10000) {
            return String.valueOf(value);
        } else {
            // Float division keeps the fraction, and Locale.CHINA fixes "." as the decimal
            // separator whatever the device locale. 15000 gives 1.5 and prints "1.50万"; 123456
            // gives 12.3456 and rounds to "12.35万".
            return String.format(Locale.CHINA, "%.2f万", value / 10000f);
        }
    }

    /**
     * Raises five indicator properties on a change before storing; message 11 later resets the
     * same five.
     */
    public void setPassengerCount(String passengerCount) {
        if (!passengerCount.equals(this.passengerCount)) {
            setPassengerCountColor(2131230942);
            setPassengerCountLabel(2131624071);
            setPassengerCountIcon(2131624075);
            setPassengerCountExtra(2131624076);
            setPassengerCountVisible(true);
        }

        this.passengerCount = passengerCount;
        notifyPropertyChanged(94);

        messageHandler.sendEmptyMessageDelayed(11, refreshIntervalMs);
    }

    @Bindable
    public String getPassengerCount() {
        // Only "-" bypasses parsing, so the "0" default goes through formatCount and stays "0";
        // any other string must parse as an int.
        if (!passengerCount.equals("-")) {
            return formatCount(Integer.parseInt(passengerCount));
        }
        return passengerCount;
    }

    public void setStopCountVisible(boolean stopCountVisible) {
        notifyPropertyChanged(127);
    }

    public void setStopCountColor(int stopCountColor) {
        notifyPropertyChanged(125);
    }

    public void setStopCountLabel(int stopCountLabel) {
        notifyPropertyChanged(128);
    }

    /**
     * Same sequence for stop count, reset by message 12.
     */
    public void setStopCount(String stopCount) {
        if (!stopCount.equals(this.stopCount)) {
            setStopCountColor(2131230942);
            setStopCountLabel(2131624073);
            setStopCountVisible(true);
        }

        this.stopCount = stopCount;
        notifyPropertyChanged(126);

        messageHandler.sendEmptyMessageDelayed(12, refreshIntervalMs);
    }

    @Bindable
    public String getStopCount() {
        // Same parse rule as getPassengerCount: "-" is returned raw, everything else is formatted
        // by formatCount.
        if (!stopCount.equals("-")) {
            return formatCount(Integer.parseInt(stopCount));
        }
        return stopCount;
    }

    public void setDistanceVisible(boolean distanceVisible) {
        notifyPropertyChanged(110);
    }

    public void setDistanceColor(int distanceColor) {
        notifyPropertyChanged(109);
    }

    public void setDistanceLabel(int distanceLabel) {
        notifyPropertyChanged(111);
    }

    /**
     * Same sequence for distance, reset by message 13.
     */
    public void setDistance(String distance) {
        if (!distance.equals(this.distance)) {
            setDistanceColor(2131230942);
            setDistanceLabel(2131624074);
            setDistanceVisible(true);
        }

        this.distance = distance;
        notifyPropertyChanged(108);

        messageHandler.sendEmptyMessageDelayed(13, refreshIntervalMs);
    }

    /**
     * @return 小于1000原样返回，否则除以1000并以k结尾
     */
    @Bindable
    public String getDistance() {
        // Only "0" bypasses parsing, so a placeholder such as "-" would throw
        // NumberFormatException in Float.parseFloat.
        if (!distance.equals("0")) {
            float currentDistance = Float.parseFloat(distance);
            if (currentDistance < 1000) {
                // String.valueOf on a float always adds a fraction: stored "500" reads back as
                // "500.0".
                return String.valueOf(currentDistance);
            } else {
                // Divides by 1000 and keeps two decimals: "1500" gives 1.5, shown as "1.50k".
                return String.format(Locale.CHINA, "%.2fk", currentDistance / 1000);
            }
        }
        return distance;
    }

    public void setRunningTimeVisible(boolean runningTimeVisible) {
        notifyPropertyChanged(114);
    }

    public void setRunningTimeColor(int runningTimeColor) {
        notifyPropertyChanged(113);
    }

    public void setRunningTimeLabel(int runningTimeLabel) {
        notifyPropertyChanged(115);
    }

    /**
     * Same sequence for running time, reset by message 9.
     */
    public void setRunningTime(String runningTime) {
        if (!runningTime.equals(this.runningTime)) {
            setRunningTimeColor(2131230942);
            setRunningTimeLabel(2131624070);
            setRunningTimeVisible(true);
        }

        this.runningTime = runningTime;
        notifyPropertyChanged(112);

        messageHandler.sendEmptyMessageDelayed(9, refreshIntervalMs);
    }

    @Bindable
    public String getRunningTime() {
        // The stored string is parsed as a long and handed to DateTimeUtils.formatElapsedDays with
        // the suffix "天"; only the "0s" default is returned unchanged.
        if (!runningTime.equals("0s")) {
            return DateTimeUtils.formatElapsedDays(Long.parseLong(runningTime), "天");
        }
        return runningTime;
    }

    public void setCycleCountVisible(boolean cycleCountVisible) {
        notifyPropertyChanged(106);
    }

    public void setCycleCountColor(int cycleCountColor) {
        notifyPropertyChanged(105);
    }

    public void setCycleCountLabel(int cycleCountLabel) {
        notifyPropertyChanged(107);
    }

    /**
     * Same sequence for cycle count, reset by message 10.
     */
    public void setCycleCount(String cycleCount) {
        if (!cycleCount.equals(this.cycleCount)) {
            setCycleCountColor(2131230942);
            setCycleCountLabel(2131624071);
            setCycleCountVisible(true);
        }

        this.cycleCount = cycleCount;
        notifyPropertyChanged(104);

        messageHandler.sendEmptyMessageDelayed(10, refreshIntervalMs);
    }

    @Bindable
    public String getCycleCount() {
        // "0" is returned as-is, and formatCount would give the same text; other values must parse
        // as an int.
        if (!cycleCount.equals("0")) {
            return formatCount(Integer.parseInt(cycleCount));
        }
        return cycleCount;
    }

    public void setDoorCyclesVisible(boolean doorCyclesVisible) {
        notifyPropertyChanged(38);
    }

    public void setDoorCyclesColor(int doorCyclesColor) {
        notifyPropertyChanged(37);
    }

    public void setDoorCyclesLabel(int doorCyclesLabel) {
        notifyPropertyChanged(39);
    }

    /**
     * Same sequence for cumulative door cycles, reset by message 15.
     */
    public void setDoorCycles(String doorCycles) {
        if (!doorCycles.equals(this.doorCycles)) {
            setDoorCyclesColor(2131230942);
            setDoorCyclesLabel(2131623974);
            setDoorCyclesVisible(true);
        }

        this.doorCycles = doorCycles;
        notifyPropertyChanged(24);

        messageHandler.sendEmptyMessageDelayed(15, refreshIntervalMs);
    }

    public void setAlarmCodeVisible(boolean alarmCodeVisible) {
        notifyPropertyChanged(42);
    }

    public void setAlarmCodeColor(int alarmCodeColor) {
        notifyPropertyChanged(41);
    }

    public void setAlarmCodeLabel(int alarmCodeLabel) {
        notifyPropertyChanged(43);
    }

    /**
     * Same sequence for alarm code, reset by message 16.
     */
    public void setAlarmCode(String alarmCode) {
        if (!alarmCode.equals(this.alarmCode)) {
            setAlarmCodeColor(2131230942);
            setAlarmCodeLabel(2131623978);
            setAlarmCodeVisible(true);
        }

        this.alarmCode = alarmCode;
        notifyPropertyChanged(40);

        messageHandler.sendEmptyMessageDelayed(16, refreshIntervalMs);
    }

    public void setFaultCodeVisible(boolean faultCodeVisible) {
        notifyPropertyChanged(46);
    }

    public void setFaultCodeColor(int faultCodeColor) {
        notifyPropertyChanged(45);
    }

    public void setFaultCodeLabel(int faultCodeLabel) {
        notifyPropertyChanged(47);
    }

    /**
     * Same sequence for fault code, reset by message 17.
     */
    public void setFaultCode(String faultCode) {
        if (!faultCode.equals(this.faultCode)) {
            setFaultCodeColor(2131230942);
            setFaultCodeLabel(2131623979);
            setFaultCodeVisible(true);
        }

        this.faultCode = faultCode;
        notifyPropertyChanged(44);

        messageHandler.sendEmptyMessageDelayed(17, refreshIntervalMs);
    }

    public void setBrakeStateVisible(boolean brakeStateVisible) {
        notifyPropertyChanged(50);
    }

    public void setBrakeStateColor(int brakeStateColor) {
        notifyPropertyChanged(49);
    }

    public void setBrakeStateLabel(int brakeStateLabel) {
        notifyPropertyChanged(51);
    }

    /**
     * Same sequence for brake state, reset by message 18.
     */
    public void setBrakeState(String brakeState) {
        if (!brakeState.equals(this.brakeState)) {
            setBrakeStateColor(2131230942);
            setBrakeStateLabel(2131623980);
            setBrakeStateVisible(true);
        }

        this.brakeState = brakeState;
        notifyPropertyChanged(48);

        messageHandler.sendEmptyMessageDelayed(18, refreshIntervalMs);
    }

    public void setLoadRateVisible(boolean loadRateVisible) {
        notifyPropertyChanged(54);
    }

    public void setLoadRateColor(int loadRateColor) {
        notifyPropertyChanged(53);
    }

    public void setLoadRateLabel(int loadRateLabel) {
        notifyPropertyChanged(55);
    }

    /**
     * Same sequence for load rate, reset by message 19.
     */
    public void setLoadRate(String loadRate) {
        if (!loadRate.equals(this.loadRate)) {
            setLoadRateColor(2131230942);
            setLoadRateLabel(2131623981);
            setLoadRateVisible(true);
        }

        this.loadRate = loadRate;
        notifyPropertyChanged(52);

        messageHandler.sendEmptyMessageDelayed(19, refreshIntervalMs);
    }

    public void setOverloadStateVisible(boolean overloadStateVisible) {
        notifyPropertyChanged(58);
    }

    public void setOverloadStateColor(int overloadStateColor) {
        notifyPropertyChanged(57);
    }

    public void setOverloadStateLabel(int overloadStateLabel) {
        notifyPropertyChanged(59);
    }

    /**
     * Same sequence for overload state, reset by message 20.
     */
    public void setOverloadState(String overloadState) {
        if (!overloadState.equals(this.overloadState)) {
            setOverloadStateColor(2131230942);
            setOverloadStateLabel(2131623982);
            setOverloadStateVisible(true);
        }

        this.overloadState = overloadState;
        notifyPropertyChanged(56);

        messageHandler.sendEmptyMessageDelayed(20, refreshIntervalMs);
    }

    public void setModeVisible(boolean modeVisible) {
        notifyPropertyChanged(62);
    }

    public void setModeColor(int modeColor) {
        notifyPropertyChanged(61);
    }

    public void setModeLabel(int modeLabel) {
        notifyPropertyChanged(63);
    }

    /**
     * Same sequence for mode, reset by message 21; compared against the "自动" default on the first
     * call.
     */
    public void setMode(String mode) {
        if (!mode.equals(this.mode)) {
            setModeColor(2131230942);
            setModeLabel(2131623982);
            setModeVisible(true);
        }

        this.mode = mode;
        notifyPropertyChanged(60);

        messageHandler.sendEmptyMessageDelayed(21, refreshIntervalMs);
    }

    public void setDoorModeVisible(boolean doorModeVisible) {
        notifyPropertyChanged(66);
    }

    public void setDoorModeColor(int doorModeColor) {
        notifyPropertyChanged(65);
    }

    public void setDoorModeLabel(int doorModeLabel) {
        notifyPropertyChanged(67);
    }

    /**
     * Same sequence for door mode, reset by message 22.
     */
    public void setDoorMode(String doorMode) {
        if (!doorMode.equals(this.doorMode)) {
            setDoorModeColor(2131230942);
            setDoorModeLabel(2131623983);
            setDoorModeVisible(true);
        }

        this.doorMode = doorMode;
        notifyPropertyChanged(64);

        messageHandler.sendEmptyMessageDelayed(22, refreshIntervalMs);
    }

    public void setLiftStateVisible(boolean liftStateVisible) {
        notifyPropertyChanged(70);
    }

    public void setLiftStateColor(int liftStateColor) {
        notifyPropertyChanged(69);
    }

    public void setLiftStateLabel(int liftStateLabel) {
        notifyPropertyChanged(71);
    }

    /**
     * Same sequence for lift state, reset by message 23.
     */
    public void setLiftState(String liftState) {
        if (!liftState.equals(this.liftState)) {
            setLiftStateColor(2131230942);
            setLiftStateLabel(2131623984);
            setLiftStateVisible(true);
        }

        this.liftState = liftState;
        notifyPropertyChanged(68);

        messageHandler.sendEmptyMessageDelayed(23, refreshIntervalMs);
    }

    public void setCarPositionVisible(boolean carPositionVisible) {
        notifyPropertyChanged(27);
    }

    public void setCarPositionColor(int carPositionColor) {
        notifyPropertyChanged(26);
    }

    public void setCarPositionLabel(int carPositionLabel) {
        notifyPropertyChanged(28);
    }

    /**
     * Same sequence for car position, reset by message 24.
     */
    public void setCarPosition(String carPosition) {
        if (!carPosition.equals(this.carPosition)) {
            setCarPositionColor(2131230942);
            setCarPositionLabel(2131623975);
            setCarPositionVisible(true);
        }

        this.carPosition = carPosition;
        notifyPropertyChanged(25);

        messageHandler.sendEmptyMessageDelayed(24, refreshIntervalMs);
    }

    public void setTargetFloorVisible(boolean targetFloorVisible) {
        notifyPropertyChanged(31);
    }

    public void setTargetFloorColor(int targetFloorColor) {
        notifyPropertyChanged(30);
    }

    public void setTargetFloorLabel(int targetFloorLabel) {
        notifyPropertyChanged(32);
    }

    /**
     * Same sequence for target floor, reset by message 25.
     */
    public void setTargetFloor(String targetFloor) {
        if (!targetFloor.equals(this.targetFloor)) {
            setTargetFloorColor(2131230942);
            setTargetFloorLabel(2131623976);
            setTargetFloorVisible(true);
        }

        this.targetFloor = targetFloor;
        notifyPropertyChanged(29);

        messageHandler.sendEmptyMessageDelayed(25, refreshIntervalMs);
    }

    public void setNextFloorVisible(boolean nextFloorVisible) {
        notifyPropertyChanged(35);
    }

    public void setNextFloorColor(int nextFloorColor) {
        notifyPropertyChanged(34);
    }

    public void setNextFloorLabel(int nextFloorLabel) {
        notifyPropertyChanged(36);
    }

    /**
     * Same sequence for next floor, reset by message 26.
     */
    public void setNextFloor(String nextFloor) {
        if (!nextFloor.equals(this.nextFloor)) {
            setNextFloorColor(2131230942);
            setNextFloorLabel(2131623977);
            setNextFloorVisible(true);
        }

        this.nextFloor = nextFloor;
        notifyPropertyChanged(33);

        messageHandler.sendEmptyMessageDelayed(26, refreshIntervalMs);
    }
}
