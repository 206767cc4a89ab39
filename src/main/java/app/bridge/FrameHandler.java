package app.bridge;

import com.zallano.socket.SocketBadge;

/**
 * Handles a frame dispatched for a session.
 **/
public interface FrameHandler {

    /**
     * The types named here are passed to SessionDispatcher.dispatchTo through
     * SessionRegistry.dispatch.
     */
    void onFrame(SocketBadge session,int did,Object data,boolean state,Object extra);
}
