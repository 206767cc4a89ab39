/*
 * Formats byte arrays as uppercase hex pairs separated by single spaces, for log output, using a
 * 256-entry table filled once at class load.
 */
package app.bridge;

import java.text.SimpleDateFormat;

/**
 * 数据回显类，控制输出日志
 **/

public class HexUtils {

    final static String[] hexByteStrings = new String[256];
    final static char[] hexDigits = "0123456789ABCDEF".toCharArray();

    static {
        // cache hex byte strings
        for (int i = 0; i < hexDigits.length; i++) {
            for (int j = 0; j < hexDigits.length; j++) {
                // Index is high digit times 16 plus low digit, e.g. i=10, j=15 gives 175, which
                // maps to "AF".
                hexByteStrings[(i << 4) | j] = new String(new char[]{hexDigits[i], hexDigits[j]});
            }
        }

        System.getenv("ANDROID_ROOT");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    }


    public static String toHex(byte[] buf) {
        return toHex(buf, 0, buf.length);
    }


    public static String toHex(byte[] buf, int offset, int length) {
        if (length == 0) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Masking with 0xff turns a negative byte such as -1 into index 255, giving "FF"; for
            // {0x0A, 0xFF} the result is "0A FF".
            result.append(hexByteStrings[buf[offset + i] & 0xff]);
            if (i != length - 1) {
                result.append(' ');
            }
        }
        return result.toString();
    }

}
