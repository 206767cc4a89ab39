/*
 * Handles the create-session reply: reads the head and body strings from the decoded JSON frame,
 * takes result from the head (-1 if it is not an object string) and passes it with the parsed body
 * to onCreateSessionResult.
 */
package app.voip.action;

import android.util.Log;

import app.bridge.FrameHandler;
import app.voip.VoipManager;

import com.zallano.socket.SocketBadge;

import org.json.JSONObject;

public class CreateSessionResAction implements FrameHandler {
    public CreateSessionResAction() {
    }

    @Override
    public void onFrame(SocketBadge socketBadge, int serial, Object extra, boolean timeout, Object data) {
        Log.i("CreateSessionResAction", "data:" + data.toString());
        // 解析JSON结构体
        if (data instanceof JSONObject) {
            try {
                JSONObject packet = (JSONObject) data;
                String body = packet.getString("body");
                String head = packet.getString("head");
                int result = -1;
                if (head != null && head.startsWith("{") && head.endsWith("}")) {
                    result = new JSONObject(head).getInt("result");
                }
                // If body is not an object string, the reply is dropped without notifying
                // VoipManager, even when the result reports a failure.
                if (body != null && body.startsWith("{") && body.endsWith("}")) {
                    VoipManager.getInstance().onCreateSessionResult(result, new JSONObject(body));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
