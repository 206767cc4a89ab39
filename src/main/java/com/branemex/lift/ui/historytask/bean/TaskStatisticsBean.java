/*
 * Holds one task's statistics record as a flat set of fields, each with a matching getter and
 * setter that read or write it directly. No value is derived here: the text fields such as
 * taskStatusText, taskTypeText and provinceText are stored separately from the codes beside them.
 * Unset numbers read as 0 and unset strings as null.
 */
package com.branemex.lift.ui.historytask.bean;

public class TaskStatisticsBean {
        private String address;
        private String buildNo;
        private String cityText;
        private String countyText;
        /**
         * A long that reads 0 until set.
         */
        private long einlass;
        private String emplName;
        /**
         * finishTime and publishTime are raw longs with no unit or conversion applied here.
         */
        private long finishTime;
        private String liftId;
        private String orgunitName;
        private String projectName;
        /**
         * The numeric province and provinceText are set independently, and nothing checks that
         * they match.
         */
        private int province;
        private String provinceText;
        private long publishTime;
        /**
         * A String id, the same form TrackInfoPresenter's load methods take.
         */
        private String taskId;
        private String taskNo;
        /**
         * taskStatus is an int code with taskStatusText beside it; neither is checked against the
         * other.
         */
        private int taskStatus;
        private String taskStatusText;
        /**
         * taskType is held as a String code, with taskTypeText kept separately.
         */
        private String taskType;
        private String taskTypeText;
        private String useLiftNo;
        private String wbIdent;
        private String wbgsName;

        public String getAddress() {
            return address;
        }

        public String getBuildNo() {
            return buildNo;
        }

        public String getCityText() {
            return cityText;
        }

        public String getCountyText() {
            return countyText;
        }

        public long getEinlass() {
            return einlass;
        }

        public String getEmplName() {
            return emplName;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getLiftId() {
            return liftId;
        }

        public String getOrgunitName() {
            return orgunitName;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProvince() {
            return province;
        }

        public String getProvinceText() {
            return provinceText;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public String getTaskStatusText() {
            return taskStatusText;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskTypeText() {
            return taskTypeText;
        }

        public String getUseLiftNo() {
            return useLiftNo;
        }

        public String getWbIdent() {
            return wbIdent;
        }

        public String getWbgsName() {
            return wbgsName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuildNo(String buildNo) {
            this.buildNo = buildNo;
        }

        public void setCityText(String cityText) {
            this.cityText = cityText;
        }

        public void setCountyText(String countyText) {
            this.countyText = countyText;
        }

        public void setEinlass(long einlass) {
            this.einlass = einlass;
        }

        public void setEmplName(String emplName) {
            this.emplName = emplName;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public void setLiftId(String liftId) {
            this.liftId = liftId;
        }

        public void setOrgunitName(String orgunitName) {
            this.orgunitName = orgunitName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setProvinceText(String provinceText) {
            this.provinceText = provinceText;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskStatusText(String taskStatusText) {
            this.taskStatusText = taskStatusText;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setTaskTypeText(String taskTypeText) {
            this.taskTypeText = taskTypeText;
        }

        public void setUseLiftNo(String useLiftNo) {
            this.useLiftNo = useLiftNo;
        }

        public void setWbIdent(String wbIdent) {
            this.wbIdent = wbIdent;
        }

        public void setWbgsName(String wbgsName) {
            this.wbgsName = wbgsName;
        }
}
