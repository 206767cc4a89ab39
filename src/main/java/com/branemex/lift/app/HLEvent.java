/*
 * Holds the event types the app posts on EventBus. Most are empty markers whose arrival alone is
 * the signal. The rest carry one value, fixed at construction and read through a getter.
 * NoticeTaskBean has no fields of its own; each getter looks its value up in the push's extras map
 * when it is called.
 */
package com.branemex.lift.app;

import java.util.Map;

/**
 * EventBus的事件
 */
public class HLEvent {

    /**
     * A part was bound, changed or unbound; deviceNo is the new device number, or null when the
     * device number stays as it was.
     */
    public static class BindSuccess {
        /**
         * Final and set once, so a posted event cannot change under the receivers that share it.
         */
        private final String deviceNo;

        public BindSuccess(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getDeviceNo() {
            return deviceNo;
        }
    }

    /**
     * 切换账号
     */
    public static class ChangeAccount {
    }

    /**
     * 客户已确认（评价提交成功）
     */
    public static class CustomerConfirm {
    }

    /**
     * A notice was deleted from the list of the given type (1 or 2, as NoticeFragment's listType).
     */
    public static class DeleteTrouble {
        private final int type;

        /**
         * The value is stored as given; nothing here limits it to 1 or 2.
         */
        public DeleteTrouble(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A pushed task or trouble notice, posted sticky; its fields are the push's extras under the
     * same keys (taskId, taskType, troubleType, latitude, longitude, projectName, address).
     */
    public static class NoticeTaskBean {
        private final Map<String, String> extras;

        public NoticeTaskBean(Map<String, String> extras) {
            // The map is kept by reference and not copied, so any later change the sender makes to
            // it shows through every getter.
            this.extras = extras;
        }

        public String getTaskId() {
            // Each getter makes one lookup when it is called; a key that is absent yields null, so
            // a push without that extra gives null rather than failing.
            return extras.get("taskId");
        }

        public String getTaskType() {
            return extras.get("taskType");
        }

        public String getTroubleType() {
            return extras.get("troubleType");
        }

        public String getLatitude() {
            return extras.get("latitude");
        }

        public String getLongitude() {
            return extras.get("longitude");
        }

        public String getProjectName() {
            return extras.get("projectName");
        }

        public String getAddress() {
            return extras.get("address");
        }
    }

    /**
     * 收到推送
     */
    public static class ReceiveNotice {
    }

    /**
     * 任务报告提交成功
     */
    public static class SubmitTaskReportSuccess {
    }

    /**
     * Number of today's tasks, for the tab and launcher badge.
     */
    public static class TotalTaskBudge {
        /**
         * A plain count stored unchecked; zero or any other value is passed through as given.
         */
        private final int number;

        public TotalTaskBudge(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * 头像已更新
     */
    public static class UpdateUserImage {
        private final String imgUrl;

        /**
         * The address is stored exactly as the poster passes it, so a null or empty string reaches
         * the receivers unchanged.
         */
        public UpdateUserImage(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
