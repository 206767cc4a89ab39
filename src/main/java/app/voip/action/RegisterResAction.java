/*
 * Handles the binary register reply on the audio data channel: skips the first byte, reads the
 * second as an unsigned result code (0 means success) and passes it to onRegisterResult.
 */
package app.voip.action;

import java.nio.ByteBuffer;

import app.bridge.FrameHandler;
import app.voip.ByteBufferUtil;
import app.voip.VoipManager;

import com.zallano.socket.SocketBadge;

public class RegisterResAction implements FrameHandler {
    public RegisterResAction() {
    }

    @Override
    public void onFrame(SocketBadge socketBadge, int serial, Object extra, boolean timeout, Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        ByteBufferUtil.readUnsignedByte(buffer);// 跳过首字节
        int result = ByteBufferUtil.readUnsignedByte(buffer);// 响应结果
        VoipManager.getInstance().onRegisterResult(result);
    }
}
