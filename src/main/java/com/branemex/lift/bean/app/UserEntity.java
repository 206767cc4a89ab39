/*
 * Holds one user's account data as plain private fields, each read and written through a matching
 * getter and setter with no checks or conversion. Nothing here validates, copies or combines
 * values, so whatever a setter receives, null included, is what the getter later returns. The
 * primitive fields type and roleId read as 0 until set, and every object field reads as null until
 * set.
 */
package com.branemex.lift.bean.app;

import com.branemex.lift.ui.account.PermissionBean;

import java.util.List;

public class UserEntity {

    /**
     * id
     */
    private String id;
    /**
     * username
     */
    private String username;
    /**
     * name
     */
    private String name;
    /**
     * phone
     */
    private String phone;
    /**
     * type
     */
    private int type;
    /**
     * 用户角色类型
     */
    private String userType;
    /**
     * Kept apart from userImgId: the two image ids have their own accessors and nothing links
     * them, so setting one leaves the other unchanged.
     */
    private String imgId;
    /**
     * token
     */
    private String token;
    /**
     * 维保公司id
     */
    private String maintenanceCorpId;
    private String orgunitId;

    /**
     * bossToken
     */
    private String bossToken;
    /**
     * roleId
     */
    private int roleId;
    /**
     * password
     */
    private String password;
    /**
     * userImgId
     */
    private String userImgId;
    /**
     * 职务
     */
    private String dutyName;
    /**
     * spare3 and spare2 are free string fields with no logic attached; their accessors store and
     * return values unchanged.
     */
    private String spare3;
    private String spare2;

    private String customerId;
    /**
     * 特种设备许可证
     */
    private String specialEquipmentCertificate;

    /**
     * 等级
     */
    private String level;

    /**
     * Permission entries for this user, stored by reference, so whoever passes the list to
     * setAppList and whoever reads it through getAppList share the same list object.
     */
    private List<PermissionBean> appList;

    /**
     * Returns the stored list itself, not a copy, and null if setAppList was never called, so
     * callers should check for null before iterating.
     */
    public List<PermissionBean> getAppList() {
        return appList;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSpecialEquipmentCertificate() {
        return specialEquipmentCertificate;
    }

    public void setSpecialEquipmentCertificate(String specialEquipmentCertificate) {
        this.specialEquipmentCertificate = specialEquipmentCertificate;
    }

    public String getOrgunitId() {
        return orgunitId;
    }

    public void setOrgunitId(String orgunitId) {
        this.orgunitId = orgunitId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSpare3() {
        return spare3;
    }

    public void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBossToken() {
        return bossToken;
    }

    public void setBossToken(String bossToken) {
        this.bossToken = bossToken;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getMaintenanceCorpId() {
        return maintenanceCorpId;
    }

    public void setMaintenanceCorpId(String maintenanceCorpId) {
        this.maintenanceCorpId = maintenanceCorpId;
    }

    public void setUserImgId(String userImgId) {
        this.userImgId = userImgId;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getUserImgId() {
        return userImgId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * type is an int while userType is a separate String; they are stored independently and this
     * class never keeps them in step.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 when no role id has been set, since the field is a primitive int with no separate
     * unset marker.
     */
    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    /**
     * Returns whatever string setPassword stored, unchanged.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Replaces the reference held in appList; passing null clears it, and getAppList then returns
     * null.
     */
    public void setAppList(List<PermissionBean> appList) {
        this.appList = appList;
    }
}
