/*
 * Holds a play address and a session state as plain strings; neither is parsed or checked, so the
 * play address can hold any text the sender placed there.
 */
package com.branemex.lift.ui.lift.bean;

public class OpenStreamBean {

    /**
     * PlayAddress : returnCode: 0x1e
     * SessionState :
     */

    private String PlayAddress;
    private String SessionState;

    public String getPlayAddress() {
        return PlayAddress;
    }

    public String getSessionState() {
        return SessionState;
    }

    public void setPlayAddress(String PlayAddress) {
        this.PlayAddress = PlayAddress;
    }

    public void setSessionState(String SessionState) {
        this.SessionState = SessionState;
    }
}
