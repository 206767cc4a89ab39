package com.branemex.lift.help.utils;

public class StringPaddingUtils {

    /**
     * null or "" only; blank text such as " " is not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Prepends pad until text is at least length long: ("3", 2, "0") gives "03"; longer text is
     * returned unchanged.
     */
    public static String padLeftWithString(String text, int length, String pad) {
        StringBuilder builder = new StringBuilder(text);
        while (builder.length() < length) {
            builder.insert(0, pad);
        }
        return builder.toString();
    }
}
