/*
 * Holds a list of trouble entries with a total, where each TroubleBean carries a display name, an
 * icon resource id, a count and two separate type strings. Values are stored as given, except that
 * getCount turns an empty count into an empty string.
 */
package com.branemex.lift.ui.monitor.bean;

import com.branemex.lift.help.utils.StringPaddingUtils;

import java.util.List;

public class TroubleListBean {
    /**
     * Total is kept as text and is not worked out from the size of list.
     */
    String total;
    List<TroubleBean> list;

    public List<TroubleBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<TroubleBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class TroubleBean {
        private int troubleIcon;
        private String count;
        private String troubleType;

        /**
         * Only name and icon are set here; count, troubleType and type stay null until their
         * setters run.
         */
        public TroubleBean(String troubleName, int troubleIcon) {
            this.troubleName = troubleName;
            this.troubleIcon = troubleIcon;
        }

        public String getCount() {
            // Hands back "" in place of any count that StringPaddingUtils.isEmpty reports as
            // empty, rather than the stored value.
            return StringPaddingUtils.isEmpty(count) ? "" : count;

        }

        public String getTroubleType() {
            return troubleType;
        }

        /**
         * type is a field distinct from troubleType; each has its own setter and neither is copied
         * into the other.
         */
        public String getType() {
            return type;
        }

        public int getTroubleIcon() {
            return troubleIcon;
        }
        public String getTroubleName() {
            return troubleName;
        }
        public void setCount(String count) {
            this.count = count;
        }

        public void setTroubleIcon(int troubleIcon) {
            this.troubleIcon = troubleIcon;
        }

        public void setTroubleName(String troubleName) {
            this.troubleName = troubleName;
        }

        public void setTroubleType(String troubleType) {
            this.troubleType = troubleType;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String troubleName;
        private String type;
    }
}
