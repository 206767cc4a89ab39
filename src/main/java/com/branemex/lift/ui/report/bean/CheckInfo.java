/*
 * Carries a repair result as three lists: inspection records, phenomena and warnings, the last two
 * using WXInfoBean types. Only the nested Inspection is Parcelable; it writes its three strings to
 * a Parcel and rebuilds them through CREATOR in the same order.
 */
package com.branemex.lift.ui.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.List;

public class CheckInfo {
    /**
     * The getters return these lists as stored, without copying, and return null for any list
     * never set.
     */
    private List<Inspection> checks;
    private List<WXInfoBean.PhenomenonListBean> phenomenons;
    private List<WXInfoBean.Warning> warnings;

    public List<Inspection> getChecks() {
        return checks;
    }

    public List<WXInfoBean.PhenomenonListBean> getPhenomenons() {
        return phenomenons;
    }

    public List<WXInfoBean.Warning> getWarnings() {
        return warnings;
    }

    public void setChecks(List<Inspection> checks) {
        this.checks = checks;
    }

    public void setPhenomenons(List<WXInfoBean.PhenomenonListBean> phenomenons) {
        this.phenomenons = phenomenons;
    }

    public void setWarnings(List<WXInfoBean.Warning> warnings) {
        this.warnings = warnings;
    }

    public static class Inspection implements Parcelable {
        private String inspection;
        private String reason;
        private String handle;

        public Inspection() {
        }

        public String getHandle() {
            return handle;
        }

        public String getInspection() {
            return inspection;
        }

        public String getReason() {
            return reason;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Reads inspection, reason and handle in exactly the order writeToParcel wrote them;
         * reordering either side alone would put values into the wrong fields.
         */
        protected Inspection(Parcel in) {
            inspection = in.readString();
            reason = in.readString();
            handle = in.readString();
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(inspection);
            dest.writeString(reason);
            dest.writeString(handle);
        }

        /**
         * Android looks up this static CREATOR field to rebuild Inspection objects and arrays from
         * a Parcel.
         */
        public static final Creator<Inspection> CREATOR = new Creator<Inspection>() {
            @Override
            public Inspection createFromParcel(Parcel in) {
                return new Inspection(in);
            }

            @Override
            public Inspection[] newArray(int size) {
                return new Inspection[size];
            }
        };
    }
}
