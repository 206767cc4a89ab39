/*
 * Builds the JSON signalling messages login (sendText), create_session (sendRequest),
 * close_session (sendCommand) and heartbeat (sendQuery). Each message is a common head from
 * buildHeader plus a body. buildPacket frames the JSON as "START", a 2-byte big-endian length, the
 * GBK-encoded JSON and "END", and pairs it with the next sequence number. sendPacket returns null.
 */
package app.audio.codec;

import android.util.Log;
import android.util.Pair;

import app.bridge.PacketSender;
import app.voip.ByteBufferUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonPacketBuilder implements PacketSender {

    /**
     * Starts at 0 and post-increments, so the first packet gets 0; after 32767 it wraps to -32768.
     */
    private short sequence;

    /**
     * Size and length field count the GBK bytes that writeGbkString writes. For example, "{}"
     * gives a length of 2 and a 12-byte buffer.
     */
    private Pair<Short,byte[]> buildPacket(JSONObject jsonObject){
        byte[] infoData = jsonObject.toString().getBytes(Charset.forName("GBK"));
        int dataLen = infoData.length;
        // Five marker bytes, two length bytes, the payload and three end bytes: n + 10 in total.
        ByteBuffer byteBuffer = ByteBuffer.allocate("START".getBytes().length+2+dataLen+"END".getBytes().length);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ByteBufferUtil.writeGbkString(byteBuffer,"START");
        byteBuffer.putShort((short)dataLen);
        ByteBufferUtil.writeGbkString(byteBuffer,jsonObject.toString());
        ByteBufferUtil.writeGbkString(byteBuffer,"END");
        // A sequence number is used up only when a packet is actually built.
        return new Pair<>(nextSequence(),byteBuffer.array());
    }

    /**
     * The head carries msg, result 0, version "1.0", an empty reason and a 14-digit local
     * timestamp in the yyyyMMddHHmmss pattern.
     */
    private JSONObject buildHeader(String msg){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msg",msg);
            jsonObject.put("result",0);
            jsonObject.put("version","1.0");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String time = simpleDateFormat.format(new Date());
            jsonObject.put("time",time);
            jsonObject.put("reason","");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private short nextSequence() {
        return sequence++;
    }
    @Override
    public Pair<Short, byte[]> sendPacket(String name, int channelId, int dataType, int cmdType,
                                          int subType, int parameter, int source,
                                          int destination, Object payload, byte[] signal, Object... args) {
        return null;
    }

    @Override
    public Pair<Short, byte[]> sendRequest(String data, Object parameter, Object... params) {
        JSONObject header = buildHeader("create_session");

        JSONObject dataInfo = new JSONObject();

        JSONObject infoObject = new JSONObject();
        String remoteId = (String)params[0];
        String destinationId = (String)params[1];
        Log.i("LineManager","name="+remoteId);
        try{
            dataInfo.put("purview",0);
            dataInfo.put("name",remoteId);

            JSONArray membersArray = new JSONArray();

            JSONObject deviceObject = new JSONObject();
            deviceObject.put("id",data);
            deviceObject.put("name",data);
            deviceObject.put("type","DEVICE");
            deviceObject.put("encode",3);
            deviceObject.put("capture",1);

            JSONObject platformObject = new JSONObject();
            platformObject.put("id",destinationId);
            platformObject.put("name",destinationId);
            platformObject.put("type","PLATFORM");
            // The members array keeps device first, platform second.
            membersArray.put(deviceObject);
            membersArray.put(platformObject);
            dataInfo.put("members",membersArray);

        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("head",header);
            jsonObject.put("body",dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buildPacket(jsonObject);
    }

    @Override
    public Pair<Short,byte[]> sendText(String data, String param,Object... args) {
        try{
            if(null!=args&&args.length==3){
                String account = args[0].toString();
                String pwd = args[1].toString();
                String src = args[2].toString();

                JSONObject header =  buildHeader("login");

                JSONObject body = new JSONObject();
                body.put("account",account);
                body.put("pwd",pwd);
                body.put("source",src);
                // The password is masked in the log line.
                Log.i("LineManager","account="+account+",password=***,src="+src);
                JSONObject jsonObject = new JSONObject();

                    jsonObject.put("head",header);
                    jsonObject.put("body",body);

                return buildPacket(jsonObject);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public Pair<Short,byte[]> sendCommand(String data, Object... args) {
        try {
            JSONObject header = buildHeader("close_session");

            JSONObject body = new JSONObject();
            body.put("session_id",((String)args[0]));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("head",header);
            jsonObject.put("body",body);
            return buildPacket(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Pair<Short,byte[]> sendQuery(String data, Object... args) {
        JSONObject header = buildHeader("heart");
        JSONObject body = new JSONObject();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("head",header);
            jsonObject.put("body",body);
            return buildPacket(jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
