/*
 * Static helpers that read unsigned bytes and shorts, fixed-width zero-terminated GBK text and raw
 * byte runs from a ByteBuffer, and write GBK text into one. Each read moves the buffer's position
 * past the bytes it consumed.
 */
package app.voip;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteBufferUtil {
    /**
     * Masking with 255 turns a signed byte back into 0..255, so a stored 0xFF gives 255 rather
     * than -1.
     */
    public final static int readUnsignedByte(ByteBuffer buffer) {
        return ((int) buffer.get()) & 255;
    }

    public final static int readUnsignedShort(ByteBuffer buffer) {
        return ((int) buffer.getShort()) & 65535;
    }

    /**
     * Always consumes maxLength bytes, even when the text ends earlier, so the next field starts
     * at a fixed offset. The text stops at the first zero byte, or uses all maxLength bytes if
     * there is none; returns null if decoding throws.
     */
    public final static String readGbkString(ByteBuffer buffer, int maxLength) {
        byte[] buff = new byte[maxLength];
        buffer.get(buff);
        int zeroIndex = 0;
        for (; zeroIndex < maxLength; zeroIndex++) {
            if (buff[zeroIndex] == 0) {
                break;
            }
        }
        try {
            return new String(buff, 0, zeroIndex, "GBK");
        } catch (Exception e) {
        }
        return null;
    }

    public final static void writeGbkString(ByteBuffer buffer, String text) {
        try {
            buffer.put(text.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public final static byte[] readBytes(ByteBuffer buffer,int length){
        byte[] bs = new byte[length];
        buffer.get(bs);
        return bs;
    }
}
