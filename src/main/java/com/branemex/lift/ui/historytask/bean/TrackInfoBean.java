/*
 * Holds a task-track response: an address string and a list of staff entries. TrackInfoPresenter
 * forwards the list to the screen only when it is non-null.
 */
package com.branemex.lift.ui.historytask.bean;

import java.util.List;

/**
 * 任务跟踪信息实体类
 */

public class TrackInfoBean {
    /**
     * adress : 地址
     * emplDtos : 人员列表
     */

    private String adress;
    private List<EmplDtosBean> emplDtos;

    public String getAdress() {
        return adress;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean.
     */
    public List<EmplDtosBean> getEmplDtos() {
        return emplDtos;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setEmplDtos(List<EmplDtosBean> emplDtos) {
        this.emplDtos = emplDtos;
    }

    /**
     * One staff entry: duty id and name, employee id and name, and an image id.
     */
    public static class EmplDtosBean {
        private int dutyId;
        private String dutyName;
        private int emplId;
        private String emplName;
        /**
         * The image id is kept as a String with no format check.
         */
        private String userImgId;

        public int getDutyId() {
            return dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public int getEmplId() {
            return emplId;
        }

        public String getEmplName() {
            return emplName;
        }

        public String getUserImgId() {
            return userImgId;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public void setEmplId(int emplId) {
            this.emplId = emplId;
        }

        public void setEmplName(String emplName) {
            this.emplName = emplName;
        }

        public void setUserImgId(String userImgId) {
            this.userImgId = userImgId;
        }
    }
}
