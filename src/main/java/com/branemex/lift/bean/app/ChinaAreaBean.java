/*
 * A three-level region tree with a getter and a setter on every field. The levels are static
 * nested classes, so each can be built without an instance of the level above it. Nothing is
 * validated: after parsing, any name or list may be null or empty.
 */
package com.branemex.lift.bean.app;

import java.util.List;

/**
 * assets/area.json: province > city > area, read by fastjson (through the setters). The area id is
 * the project filter; an area named "全部" carries the id of the city or province above it.
 */
public class ChinaAreaBean {
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    /**
     * One province: its name and its cities, in the order the file lists them.
     */
    public static class ProvinceBean {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * One city under a province; its areas are the leaves of the tree.
         */
        public static class CityBean {
            private String name;
            private List<AreaBean> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public void setArea(List<AreaBean> area) {
                this.area = area;
            }

            public static class AreaBean {
                /**
                 * The only id in the tree. A province or city has none of its own, so choosing a
                 * whole city or province means taking the id of its "全部" area.
                 */
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
