/*
 * Holds a single permission id, read through getId; nothing here assigns it.
 */
package com.branemex.lift.ui.account;

/**
 * One app permission of the user; the id ("1001", "1003" ...) names the permission.
 */
public class PermissionBean {

    private String id;

    public String getId() {
        return id;
    }
}
