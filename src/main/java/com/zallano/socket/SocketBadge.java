/*
 * Key object identifying one socket; SocketSet maps each badge instance to its client.
 */
package com.zallano.socket;

public class SocketBadge {
    private String key;

    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }

    public void setTimestamp(Long timestamp){

    }

}
