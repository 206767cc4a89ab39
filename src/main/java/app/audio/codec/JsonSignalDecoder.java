/*
 * Decodes JSON signalling packets framed as "START", a 2-byte length, the JSON text and "END", and
 * routes them by head.msg to FrameHandler classes registered through dispatchTo. dispatch checks
 * the markers, the brace shape and that both head and body keys exist. dispatchJson then re-parses
 * head, looks up the msg key and runs a new handler instance with the whole JSON.
 */
package app.audio.codec;

import android.util.Log;

import app.bridge.FrameHandler;
import app.bridge.Packet;
import app.bridge.SessionDispatcher;
import app.voip.ByteBufferUtil;

import com.zallano.socket.SocketBadge;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonSignalDecoder implements SessionDispatcher{

    private Map<String, Class<? extends FrameHandler>> handlers = new HashMap<>();

    private void dispatchJson(SocketBadge badge, int id, JSONObject json){
        try {
            // getString returns the head object as JSON text, which is why it is parsed again; for
            // {"head":{"msg":"login"},...} the key is "login".
            String head = json.getString("head");
            if (null!=head&&head.startsWith("{")&&head.endsWith("}")) {
                JSONObject jsonObject = new JSONObject(head);
                String key = jsonObject.getString("msg");
                Class<? extends FrameHandler> handlerClass = handlers.get(key);
                if(null!=handlerClass){
                    FrameHandler handler = handlerClass.newInstance();
                    // The handler gets the full message, head and body, not just the head.
                    handler.onFrame(badge,id,key,false,json);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void dispatch(Packet packet) {
        try{
            Object data = packet.getData();
            Short seq = packet.getId();
            SocketBadge badge = packet.getSession();
            // A packet with no session throws here, and the outer catch logs and drops it.
            Log.i("SignallingDecoder","seq="+seq+",badge="+badge.getKey());
            if(data instanceof byte[]){
                byte[] messageByte = (byte[])data;
                if(messageByte.length==0){
                    return;
                }
                ByteBuffer buffer = ByteBuffer.wrap(messageByte);
                String startFlag = ByteBufferUtil.readGbkString(buffer,5);
                int length = ByteBufferUtil.readUnsignedShort(buffer);
                String messageString = ByteBufferUtil.readGbkString(buffer,length);
                String endFlag = ByteBufferUtil.readGbkString(buffer,3);
                Log.i("SignallingDecoder","start:"+startFlag+",json:"+messageString+",end:"+endFlag);
                // The markers are checked only after every field has been read, so a malformed
                // frame may already have thrown into the catch.
                if(!"START".equals(startFlag)||!"END".equals(endFlag)){
                    Log.w("SignallingDecoder","sFlag:"+startFlag+" or eFlag:"+endFlag+" not correct.");
                    return;
                }
                if(null==messageString
                        ||!(messageString.startsWith("{")
                        &&messageString.endsWith("}"))){
                    return;
                }
                JSONObject jsonObject = new JSONObject(messageString);
                if(!jsonObject.has("head")
                        ||!jsonObject.has("body")){
                    Log.w("SignallingDecoder","json data do not contain head or body");
                    return;
                }
                // The packet sequence is not passed on; handlers always receive id 0.
                dispatchJson(badge,0,jsonObject);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void dispatchTo(Object key, Class<? extends FrameHandler> handlerClass) {
        // Keys are stored as their toString, so registering Integer 5 matches a msg of "5".
        handlers.put(key.toString(),handlerClass);
    }

}
