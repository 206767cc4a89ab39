/*
 * Holds the resend bookkeeping for one request awaiting a reply. StdBridgeManager reads lastTime
 * and failures each timeout check, bumps failures per resend and drops the request once failures
 * exceeds maxFailures.
 */
package app.bridge;

import com.zallano.socket.SocketBadge;

/**
 * Resend state of a request that is waiting for a reply.
 **/
public abstract  class HeartbeatState {

    /**
     * Starts at construction time, so the first resend comes 5000 ms after the object is created.
     */
    private long lastTime = System.currentTimeMillis();
    private int failures;
    private boolean active = true;
    /**
     * With no setter, a request is dropped once failures reaches 6.
     */
    private int maxFailures = 5;


    public int getMaxFailures() { return maxFailures; }

    /**
     * 事件应答通知
     */
    public void onSessionEvent(SocketBadge session){}

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getFailures() {
        return failures;
    }

    public boolean isActive() {
        return active;
    }

    public void recordFailure() {
        this.failures++;
    }
}
