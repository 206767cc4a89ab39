/*
 * Groups task entries into five separate lists, bjList, grList, njList, wbList and wxList, and
 * every list holds ListBean items of the same shape. The outer class only stores and returns these
 * list references, so a list that is absent from the source data stays null rather than empty.
 * ListBean is a static nested class, so its entries can be created and held without an outer
 * TaskBean instance, and each one describes a single task through plain unchecked accessors.
 */
package com.branemex.lift.bean.task;

import java.util.List;

public class TaskBean {
    /**
     * All five lists share the ListBean element type, so code that handles one list can handle any
     * of them the same way.
     */
    private List<ListBean> bjList;
    private List<ListBean> grList;
    private List<ListBean> njList;
    private List<ListBean> wbList;
    private List<ListBean> wxList;

    /**
     * Returns the stored reference directly: callers get null, not an empty list, when setBjList
     * was never called, and changes made to the returned list show up in this object.
     */
    public List<ListBean> getBjList() {
        return bjList;
    }

    public void setBjList(List<ListBean> bjList) {
        this.bjList = bjList;
    }

    public List<ListBean> getGrList() {
        return grList;
    }

    public void setGrList(List<ListBean> grList) {
        this.grList = grList;
    }

    public List<ListBean> getNjList() {
        return njList;
    }

    public void setNjList(List<ListBean> njList) {
        this.njList = njList;
    }

    public List<ListBean> getWbList() {
        return wbList;
    }

    public void setWbList(List<ListBean> wbList) {
        this.wbList = wbList;
    }

    public List<ListBean> getWxList() {
        return wxList;
    }

    public void setWxList(List<ListBean> wxList) {
        this.wxList = wxList;
    }

    /**
     * One task entry. The long fields einlass and publishTime read as 0 until set, taskStatus
     * reads as 0, and taskKnowVisible reads as false.
     */
    public static class ListBean {
        private String address;
        private String buildNo;
        private long einlass;
        private String liftId;
        private String middleType;
        private String projectName;
        private long publishTime;
        private String taskId;
        private boolean taskKnowVisible;
        private String taskNo;
        /**
         * taskStatus is an int while taskStatusInfo is a separate String; setting one does not
         * update the other.
         */
        private int taskStatus;
        private String taskType;
        private String typeText;
        private String useLiftNo;
        private String taskStatusInfo;
        private String wbIdent;

        private String taskTip;

        public String getTaskTip() {
            return taskTip;
        }

        public void setTaskTip(String taskTip) {
            this.taskTip = taskTip;
        }

        public String getTaskStatusInfo() {
            return taskStatusInfo;
        }

        public void setTaskStatusInfo(String taskStatusInfo) {
            this.taskStatusInfo = taskStatusInfo;
        }

        public String getWbIdent() {
            return wbIdent;
        }

        public void setWbIdent(String wbIdent) {
            this.wbIdent = wbIdent;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuildNo() {
            return buildNo;
        }

        public void setBuildNo(String buildNo) {
            this.buildNo = buildNo;
        }

        public long getEinlass() {
            return einlass;
        }

        public void setEinlass(long einlass) {
            this.einlass = einlass;
        }

        public String getLiftId() {
            return liftId;
        }

        public void setLiftId(String liftId) {
            this.liftId = liftId;
        }

        public String getMiddleType() {
            return middleType;
        }

        public void setMiddleType(String middleType) {
            this.middleType = middleType;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * This boolean accessor uses the is prefix rather than get, following the JavaBean
         * convention for boolean properties.
         */
        public boolean isTaskKnowVisible() {
            return taskKnowVisible;
        }

        public void setTaskKnowVisible(boolean taskKnowVisible) {
            this.taskKnowVisible = taskKnowVisible;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        /**
         * Returns the raw int status; this class gives no meaning to particular values and does no
         * range check.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getUseLiftNo() {
            return useLiftNo;
        }

        public void setUseLiftNo(String useLiftNo) {
            this.useLiftNo = useLiftNo;
        }
    }
}
