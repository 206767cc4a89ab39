/*
 * Receives the heartbeat replies to VoipManager's idle-time queries and ignores them.
 */
package app.voip.action;

import app.bridge.FrameHandler;

import com.zallano.socket.SocketBadge;

public class HeartResAction implements FrameHandler {
    public HeartResAction() {
    }

    @Override
    public void onFrame(SocketBadge socketBadge, int serial, Object extra, boolean timeout, Object data) {
    }
}
