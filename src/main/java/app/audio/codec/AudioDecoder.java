/*
 * Parses binary packets framed as "START", a 2-byte length, a payload and "END", and sends each
 * payload to the FrameHandler class registered for its first byte. dispatchTo fills the
 * type-to-class map, dispatch unpacks each packet, and dispatchFrame builds a new handler instance
 * for every frame.
 */
package app.audio.codec;

import android.util.Log;

import app.bridge.FrameHandler;
import app.bridge.Packet;
import app.bridge.SessionDispatcher;
import app.voip.ByteBufferUtil;

import com.zallano.socket.SocketBadge;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class AudioDecoder implements SessionDispatcher{

    private Map<Integer, Class<? extends FrameHandler>> handlers = new HashMap<>();

    /**
     * newInstance needs an accessible no-argument constructor; frame types with no registered
     * class are dropped without a log.
     */
    private void dispatchFrame(SocketBadge badge, int flag, int frame_type, ByteBuffer data){
        Class<? extends FrameHandler> handlerClass = handlers.get(frame_type);
        if(null!=handlerClass){
            try {
                FrameHandler handler = handlerClass.newInstance();
                handler.onFrame(badge, flag,frame_type,false,data);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dispatch(Packet packet){
        try{
            SocketBadge badge = packet.getSession();
            Object data = packet.getData();
            Short seq = packet.getId();
            if(data instanceof byte[]){
                // Frame layout: "START", length, payload, "END"
                ByteBuffer buffer = ByteBuffer.wrap((byte[])data);
                String startSymbol = ByteBufferUtil.readGbkString(buffer,5);
                int length = ByteBufferUtil.readUnsignedShort(buffer);
                // A packet shorter than its declared length is dropped before any bytes are read
                // from the payload.
                if(buffer.remaining()<length){
                    return;
                }
                byte[] dataSegment = ByteBufferUtil.readBytes(buffer,length);
                ByteBuffer frameBuffer = ByteBuffer.wrap(dataSegment);
                int frame_type = ByteBufferUtil.readUnsignedByte(frameBuffer);
                ((Buffer) frameBuffer).clear();
                String endSymbol = ByteBufferUtil.readGbkString(buffer,3);
                Log.i("AudioDecoder","sFlag="+startSymbol+",length="+length+",eFlag="+endSymbol);
                // A packet with no id is passed on with flag 0.
                dispatchFrame(badge,null==seq?0:seq,frame_type,frameBuffer);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchTo(Object key, Class<? extends FrameHandler> handlerClass) {
        // The key must be an Integer; any other type throws ClassCastException here.
        handlers.put(((Integer)key),handlerClass);
    }



}
