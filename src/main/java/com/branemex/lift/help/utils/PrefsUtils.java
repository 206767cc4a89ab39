package com.branemex.lift.help.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.branemex.lift.app.MyApplication;

/**
 * The app's one preferences file: the session (token, id, userType ...), the permission flags and
 * the settings switches. A missing string reads as "".
 */
public class PrefsUtils {

    private static final String FILE_NAME = "lift_prefs";

    private static SharedPreferences prefs(Context context) {
        // an activity's field initializers read them before it is attached: then through the app
        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = MyApplication.getInstance();
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putString2(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove2(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear2(Context context) {
        prefs(context).edit().clear().apply();
    }
}
