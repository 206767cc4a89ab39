/*
 * The fields have getters only and nothing here sets them, so they are filled from outside; the
 * class itself interprets no status.
 */
package com.branemex.lift.bean.app;

/**
 * The envelope of every single-object reply: status "200" is success, "10515" asks for a new
 * login, any other status is an error whose text is in msg.
 */
public class BaseEntity<T> {

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
