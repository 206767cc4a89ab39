/*
 * Holds the per-category counts behind the task screen's header and turns them into one observable
 * status line. TaskFragment pushes totals and unacknowledged counts through the setters.
 * setCurrentTab then picks a category and rebuilds statusText. The count setters do not refresh
 * the text, so a later setCurrentTab or updateStatusText call is needed before new counts appear.
 * The date and weekday getters are computed again on every call.
 */
package com.branemex.lift.ui.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.branemex.lift.help.utils.DateTimeUtils;

import java.util.Date;

public class TaskModel extends BaseObservable {

    /**
     * statusText is the only observable field; the counts are plain ints that bindings are not
     * notified about.
     */
    private ObservableField<String> statusText = new ObservableField<>();
    private int personCount;
    private int repairCount;
    private int maintainCount;
    private int inspectCount;
    private int personUnfinished;
    private int repairUnfinished;
    private int maintainUnfinished;
    private int inspectUnfinished;
    private int currentTab;
    /**
     * The fragment argument is not used.
     */
    public TaskModel(TaskFragment fragment) {

    }

    public String getTodayDate() {
        return DateTimeUtils.formatDate(DateTimeUtils.chineseMonthDayFormat, new Date());
    }

    public String getCurrentTime() {
        return DateTimeUtils.getChineseWeekday();
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public void setMaintainCount(int maintainCount) {
        this.maintainCount = maintainCount;
    }

    public void setInspectCount(int inspectCount) {
        this.inspectCount = inspectCount;
    }

    public void setPersonUnfinished(int personUnfinished) {
        this.personUnfinished = personUnfinished;
    }

    public void setRepairUnfinished(int repairUnfinished) {
        this.repairUnfinished = repairUnfinished;
    }

    public void setMaintainUnfinished(int maintainUnfinished) {
        this.maintainUnfinished = maintainUnfinished;
    }

    public void setInspectUnfinished(int inspectUnfinished) {
        this.inspectUnfinished = inspectUnfinished;
    }

    /**
     * Every tab change rebuilds the status text without changing any count.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateStatusText(false);
    }

    /**
     * A total of zero gives the "no ongoing tasks" message. Otherwise, zero unacknowledged gives
     * "N tasks unfinished", and any other value shows both counts with a prompt to acknowledge.
     * Example: personCount 3, personUnfinished 1 and addUp true first lower the count to 0, giving
     * "3个关人任务未完成".
     */
    void updateStatusText(boolean addUp) {
        // addUp为true时，当前Tab的未知晓数量减一
        String value;
        // For a currentTab outside 0 to 3, neither the counts nor the text change.
        switch (currentTab) {
            case 0:
                if (addUp) {
                    personUnfinished--;
                }
                if (personCount == 0) {
                    statusText.set("没有进行中的关人任务哦~");
                } else if(personUnfinished == 0){
                    value = String.format("%s个关人任务未完成", personCount);
                    statusText.set(value);
                } else {
                    value = String.format("%s个关人任务  %s个任务未知晓  请先知晓", personCount, personUnfinished);
                    statusText.set(value);
                }
                break;
            case 1:
                if (addUp) {
                    repairUnfinished--;
                }
                if (repairCount == 0) {
                    statusText.set("没有进行中的维修任务哦~");
                } else if(repairUnfinished == 0){
                    value = String.format("%s个维修任务未完成", repairCount);
                    statusText.set(value);
                } else {
                    value = String.format("%s个维修任务  %s个任务未知晓  请先知晓", repairCount, repairUnfinished);
                    statusText.set(value);
                }
                break;
            case 2:
                if (addUp) {
                    maintainUnfinished--;
                }
                if (maintainCount == 0) {
                    statusText.set("没有进行中的维保任务哦~");
                } else if(maintainUnfinished == 0){
                    value = String.format("%s个维保任务未完成", maintainCount);
                    statusText.set(value);
                } else {
                    value = String.format("%s个维保任务  %s个任务未知晓  请先知晓", maintainCount, maintainUnfinished);
                    statusText.set(value);
                }
                break;
            case 3:
                if (addUp) {
                    inspectUnfinished--;
                }
                if (inspectCount == 0) {
                    statusText.set("没有进行中的年检/保驾任务哦~");
                } else if(inspectUnfinished == 0){
                    value = String.format("%s个年检/保驾任务未完成", inspectCount);
                    statusText.set(value);
                } else {
                    value = String.format("%s个年检/保驾任务  %s个任务未知晓  请先知晓", inspectCount, inspectUnfinished);
                    statusText.set(value);
                }
                break;
        }

    }

    /**
     * Always returns the same ObservableField, so bound views see every later set.
     */
    public ObservableField<String> getStatusText() {
        return statusText;
    }
}
