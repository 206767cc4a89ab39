/*
 * Maps a record with the keys POSI_TION and SIGN_TIME onto position and signTime through Gson's
 * SerializedName, so Gson reads and writes those keys rather than the Java field names.
 */
package com.branemex.lift.bean.task;

import com.google.gson.annotations.SerializedName;

public class SignInfo {


    @SerializedName(value = "POSI_TION")
    private String position;
    @SerializedName(value = "SIGN_TIME")
    private long signTime;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }
}
