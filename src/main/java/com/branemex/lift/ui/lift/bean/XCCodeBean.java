/*
 * Pairs a point code with a token, both strings stored and returned unchanged; the point-code
 * accessors keep the field's uppercase XC spelling.
 */
package com.branemex.lift.ui.lift.bean;

public class XCCodeBean {

    private String XCPointCode;

    private String token;

    public String getToken() {
        return token;
    }

    public String getXCPointCode() {
        return XCPointCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setXCPointCode(String XCPointCode) {
        this.XCPointCode = XCPointCode;
    }
}
