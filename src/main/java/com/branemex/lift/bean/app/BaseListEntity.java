/*
 * Same shape as BaseEntity with a list payload; getData returns the held list as it is, which may
 * be null or empty.
 */
package com.branemex.lift.bean.app;

import java.util.List;

/**
 * The envelope of a reply whose data is a plain list; status and msg as in BaseEntity.
 */
public class BaseListEntity<T> {

    private String status;
    private String msg;
    private List<T> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
