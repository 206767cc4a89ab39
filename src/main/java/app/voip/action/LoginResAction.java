/*
 * Handles the login reply on the signalling channel: reads result from the head, or -1 if the head
 * is not an object string, then passes it with the parsed body to onLoginResult.
 */
package app.voip.action;

import android.util.Log;

import app.bridge.FrameHandler;
import app.voip.VoipManager;

import com.zallano.socket.SocketBadge;

import org.json.JSONObject;

public class LoginResAction implements FrameHandler {
    public LoginResAction() {
    }

    @Override
    public void onFrame(SocketBadge socketBadge, int serial, Object extra, boolean timeout, Object data) {
        Log.i("LoginResAction", "data:" + data.toString());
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
                // A body that is not an object string means onLoginResult is never called, so
                // neither LOGIN_SUCCESS nor LOGIN_FAILED is notified.
                if (body != null && body.startsWith("{") && body.endsWith("}")) {
                    VoipManager.getInstance().onLoginResult(result, new JSONObject(body));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
