/*
 * Builds binary frames made of "START", a 2-byte length, a body and "END", with the default
 * big-endian order. sendPacket frames signal bytes behind a marker, the parameter byte, a sequence
 * number and a timestamp. sendRequest frames one key/value request. The remaining sends return
 * null.
 */
package app.audio.codec;

import android.util.Pair;

import app.bridge.PacketSender;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RawPacketBuilder implements PacketSender {

    /**
     * Per-instance counter starting at 0; each built frame takes the current value and increments
     * it, wrapping past 32767.
     */
    private short sequence ;

    private short nextSequence(){
        return sequence++;
    }

    @Override
    public Pair<Short, byte[]> sendPacket(String remote, int channelId, int dataType, int cmdType,
                                          int subType, int parameter, int source,
                                          int destination, Object payload, byte[] signal, Object... args) {
        // 4 header bytes + 8 bytes timestamp + payload
        int packetLength = 4 +8 +signal.length;
        // 5 + packetLength + 3 + 2 bytes; a 10-byte signal gives packetLength 22 and a 32-byte
        // buffer.
        ByteBuffer buffer = ByteBuffer.allocate("START".getBytes().length
                +packetLength +"END".getBytes().length +2);
        short sequence = nextSequence();
        buffer.put("START".getBytes());
        buffer.putShort((short)packetLength);
        // The body always opens with byte 0xFF, followed by the low byte of parameter.
        buffer.put((byte)-1);
        buffer.put((byte)parameter);
        buffer.putShort(sequence);
        buffer.putLong(System.currentTimeMillis());
        buffer.put(signal);
        buffer.put("END".getBytes());
        return new Pair<>(sequence,buffer.array());
    }
    @Override
    public Pair<Short, byte[]> sendRequest(String requestId, Object parameter, Object... others) {
        // others[0] is the value string; both lengths are stored as single bytes ahead of their
        // strings, using the platform default charset.
        String payloadString = (String)others[0];
        byte requestKeyLength = (byte)(requestId.getBytes().length);
        byte valueLength = (byte)(payloadString.getBytes().length);
        // For requestId "ab" and value "xyz", 1+1+2+1+3 = 8, so the buffer holds 18 bytes.
        int payloadLength = 1 +1 +requestId.getBytes().length +1 +payloadString.getBytes().length;
        short sequence = nextSequence();
        ByteBuffer buffer = ByteBuffer.allocate("START".getBytes().length
                +payloadLength +"END".getBytes().length +2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put("START".getBytes());
        buffer.putShort((short)payloadLength);
        // The type byte 1 opens every request body, ahead of the key length.
        buffer.put((byte)1);
        buffer.put(requestKeyLength);
        buffer.put(requestId.getBytes());
        buffer.put(valueLength);
        buffer.put(payloadString.getBytes());
        buffer.put("END".getBytes());
        return new Pair<>(sequence,buffer.array());
    }

    @Override
    public Pair<Short, byte[]> sendText(String text, String payload, Object... others) {
        return null;
    }

    @Override
    public Pair<Short, byte[]> sendCommand(String command, Object... params) {
        return null;
    }

    @Override
    public Pair<Short, byte[]> sendQuery(String query, Object... params) {
        return null;
    }
}
