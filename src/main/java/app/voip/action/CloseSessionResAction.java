/*
 * Handles the close-session reply: reads result from the JSON head, or -1 if the head is not an
 * object string, and passes it to VoipManager.onStopResult, which disconnects both channels.
 */
package app.voip.action;

import app.bridge.FrameHandler;
import app.voip.VoipManager;

import com.zallano.socket.SocketBadge;

import org.json.JSONObject;

public class CloseSessionResAction implements FrameHandler {
    public CloseSessionResAction() {
    }

    @Override
    public void onFrame(SocketBadge socketBadge, int serial, Object extra, boolean timeout, Object data) {
        if (data instanceof JSONObject) {
            try {
                JSONObject packet = (JSONObject) data;
                // Throws if body is absent, and then onStopResult is never called, so the sockets
                // stay connected.
                packet.getString("body");
                String head = packet.getString("head");
                int result = -1;
                if (head != null && head.startsWith("{") && head.endsWith("}")) {
                    result = new JSONObject(head).getInt("result");
                }
                VoipManager.getInstance().onStopResult(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
