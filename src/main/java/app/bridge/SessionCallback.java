/*
 * Receives idle and up/down state notices for one session.
 */
package app.bridge;

import com.zallano.socket.SocketBadge;

/**
 * connect asynchronous callback
 */
public interface SessionCallback {

    void onSessionIdle(SocketBadge session);

    void onSessionState(SocketBadge session,boolean state);
}
