/*
 * Describes one project record with every value, including numeric ones, held as a string and
 * passed through getters and setters unchanged.
 */
package com.branemex.lift.ui.lift.bean;

public class ProjectBean {
    /**
     * "id": 8,
     * "name": "测试小区",
     * "address": "ceshi",
     * "cityText": "广州市/广州市",
     * "imgId": "1",
     * "landedPropertyBrand": "广日",
     * "liftNum": 2,
     * "coName": "某物业公司"
     */

    private String address;
    /**
     * The sample shows two names joined by "/", so a caller that wants one part has to split the
     * text on that character itself.
     */
    private String cityText;
    private String coName;
    /**
     * The sample gives a number, 8, but the type is String, so ids must be compared with equals
     * and parsed before any numeric use.
     */
    private String id;
    private String imgId;
    private String landedPropertyBrand;
    /**
     * Also numeric in the sample (2) but stored as text; parse it before arithmetic, since
     * comparing "10" with "2" as strings puts "10" first.
     */
    private String liftNum;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getCityText() {
        return cityText;
    }

    public String getCoName() {
        return coName;
    }

    public String getId() {
        return id;
    }

    public String getImgId() {
        return imgId;
    }

    public String getLandedPropertyBrand() {
        return landedPropertyBrand;
    }

    public String getLiftNum() {
        return liftNum;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setLandedPropertyBrand(String landedPropertyBrand) {
        this.landedPropertyBrand = landedPropertyBrand;
    }

    public void setLiftNum(String liftNum) {
        this.liftNum = liftNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
