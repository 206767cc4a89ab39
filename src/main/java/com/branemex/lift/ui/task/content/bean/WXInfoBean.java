/*
 * Groups five lists of small nested beans: handle faults, overhaul info, phenomena, repair reasons
 * and safety warnings. Three of the nested beans (overhaul, handle fault, repair reason) implement
 * Parcelable, so single entries can be put into an Intent or Bundle. Each of them writes and reads
 * its two strings in one fixed order. PhenomenonListBean and Warning are plain beans, and the
 * outer class is not Parcelable itself. Every list is null until its setter runs.
 */
package com.branemex.lift.ui.task.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WXInfoBean {

    /**
     * The getters return these list references directly, so callers share them and may change
     * them; each one is null until it is set.
     */
    private List<HlHandleFaultsBean> hlHandleFaults;
    private List<OverhaulInfoListBean> overhaulInfoList;
    private List<PhenomenonListBean> phenomenonList;
    private List<RepairReasonsBean> repairReasons;
    private List<Warning> safeWarning;

    public List<HlHandleFaultsBean> getHlHandleFaults() {
        return hlHandleFaults;
    }

    public List<OverhaulInfoListBean> getOverhaulInfoList() {
        return overhaulInfoList;
    }

    public List<PhenomenonListBean> getPhenomenonList() {
        return phenomenonList;
    }



    public List<RepairReasonsBean> getRepairReasons() {
        return repairReasons;
    }

    public List<Warning> getSafeWarning() {
        return safeWarning;
    }

    public void setHlHandleFaults(List<HlHandleFaultsBean> hlHandleFaults) {
        this.hlHandleFaults = hlHandleFaults;
    }

    public void setOverhaulInfoList(List<OverhaulInfoListBean> overhaulInfoList) {
        this.overhaulInfoList = overhaulInfoList;
    }

    public void setPhenomenonList(List<PhenomenonListBean> phenomenonList) {
        this.phenomenonList = phenomenonList;
    }

    public void setRepairReasons(List<RepairReasonsBean> repairReasons) {
        this.repairReasons = repairReasons;
    }

    public void setSafeWarning(List<Warning> safeWarning) {
        this.safeWarning = safeWarning;
    }

    /**
     * A Parcelable pair of an overhaul code and name. Its parcel layout puts the code first and
     * the name second, the reverse of the two sibling beans below, which put the name first.
     */
    public static class OverhaulInfoListBean implements Parcelable {
        /**
         * Android uses this to rebuild instances from a Parcel. createFromParcel hands off to the
         * Parcel constructor, and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<OverhaulInfoListBean> CREATOR = new Creator<OverhaulInfoListBean>() {
            @Override
            public OverhaulInfoListBean createFromParcel(Parcel in) {
                return new OverhaulInfoListBean(in);
            }

            @Override
            public OverhaulInfoListBean[] newArray(int size) {
                return new OverhaulInfoListBean[size];
            }
        };

        public String getOverhaulCode() {
            return overhaulCode;
        }

        public String getOverhaulName() {
            return overhaulName;
        }

        public void setOverhaulCode(String overhaulCode) {
            this.overhaulCode = overhaulCode;
        }

        public void setOverhaulName(String overhaulName) {
            this.overhaulName = overhaulName;
        }

        private String overhaulCode;
        private String overhaulName;

        /**
         * No-argument constructor for building an entry by hand, needed because declaring the
         * Parcel constructor removes the implicit default one.
         */
        public OverhaulInfoListBean(){}
        /**
         * Must read in exactly the order writeToParcel writes, overhaulCode then overhaulName. A
         * Parcel has no field tags, so swapping either side would silently put the code into the
         * name field.
         */
        protected OverhaulInfoListBean(Parcel in) {
            overhaulCode = in.readString();
            overhaulName = in.readString();
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(overhaulCode);
            dest.writeString(overhaulName);
        }



    }

    /**
     * Not Parcelable, so unlike its neighbours it cannot travel in an Intent as a parcel; it only
     * carries a code, a name and a type string.
     */
    public static class PhenomenonListBean {
        public String getRepairCode() {
            return repairCode;
        }

        public String getRepairName() {
            return repairName;
        }

        public String getType() {
            return type;
        }

        public void setRepairCode(String repairCode) {
            this.repairCode = repairCode;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String repairCode;
        private String repairName;
        private String type;
    }

    /**
     * Same shape as OverhaulInfoListBean, but its parcel layout puts handleName before handleCode.
     */
    public static class HlHandleFaultsBean implements Parcelable  {
        public static final Creator<HlHandleFaultsBean> CREATOR = new Creator<HlHandleFaultsBean>() {
            @Override
            public HlHandleFaultsBean createFromParcel(Parcel in) {
                return new HlHandleFaultsBean(in);
            }

            @Override
            public HlHandleFaultsBean[] newArray(int size) {
                return new HlHandleFaultsBean[size];
            }
        };

        public String getHandleCode() {
            return handleCode;
        }

        public String getHandleName() {
            return handleName;
        }

        public void setHandleCode(String handleCode) {
            this.handleCode = handleCode;
        }

        private String handleCode;
        private String handleName;

        public void setHandleName(String handleName) {
            this.handleName = handleName;
        }

        /**
         * Reads the name and then the code, matching writeToParcel below, so the two methods must
         * always change together.
         */
        protected HlHandleFaultsBean(Parcel in) {
            handleName = in.readString();
            handleCode= in.readString();
        }

        public HlHandleFaultsBean(){}


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(handleName);
            dest.writeString(handleCode);
        }
    }

    /**
     * A Parcelable reason entry whose parcel layout is reasonName then reasonCode; the public
     * no-argument constructor lets code build entries directly.
     */
    public static class RepairReasonsBean implements Parcelable {
        public RepairReasonsBean(){}
        public static final Creator<RepairReasonsBean> CREATOR = new Creator<RepairReasonsBean>() {
            @Override
            public RepairReasonsBean createFromParcel(Parcel in) {
                return new RepairReasonsBean(in);
            }

            @Override
            public RepairReasonsBean[] newArray(int size) {
                return new RepairReasonsBean[size];
            }
        };

        public String getReasonCode() {
            return reasonCode;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        private String reasonCode;
        private String reasonName;

        /**
         * Mirrors the order in writeToParcel, name first; any mismatch would swap the two values
         * without an error.
         */
        protected RepairReasonsBean(Parcel in) {
            reasonName = in.readString();
            reasonCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reasonName);
            dest.writeString(reasonCode);
        }
    }

    /**
     * A plain pair of a safety content string and its result string, with no Parcelable support.
     */
    public static class Warning{
        private String safeContent;
        private String safeResult;

        public String getSafeContent() {
            return safeContent;
        }

        public String getSafeResult() {
            return safeResult;
        }

        public void setSafeContent(String safeContent) {
            this.safeContent = safeContent;
        }

        public void setSafeResult(String safeResult) {
            this.safeResult = safeResult;
        }

    }
}
