/*
 * Builds outgoing payloads for a session, each call returning a Short paired with the bytes,
 * matching the Short ids by which packets are tracked.
 */
package app.bridge;

import android.util.Pair;

/**
 * Builds the packets to send on a session.
 **/
public interface PacketSender {


    Pair<Short,byte[]> sendRequest(String event,Object session,Object ... params);

    Pair<Short,byte[]> sendText(String endpoint,String message,Object ... params);

    Pair<Short,byte[]> sendCommand(String endpoint,Object ... params);

    Pair<Short,byte[]> sendQuery(String endpoint,Object ... params);

    Pair<Short,byte[]> sendPacket(String event,int toAddress,int fromAddress,int subType,int frameType,int type,int flag, int fid,Object session, byte[] data, Object ... params);
}
