// Part of the Aliyun push stand-in (no such class in the SDK): delivers a push to the app on this
// machine, as the push server would. A push to the bound alias (PushServiceFactory) becomes a
// notification; a push to another alias is dropped. deliverToApp goes the push service's own way to
// the running app: its MessageReceiver hears the push, and the tap opens the given activity.
// deliver goes a phone maker's way, as to an app that isn't running: the tap opens the given popup
// activity with title, summary and the extra map. Tests call them and fire the notification's intent.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PushDelivery {
    public static final String EXTRA_TITLE = "push.title";
    public static final String EXTRA_SUMMARY = "push.summary";
    public static final String EXTRA_MAP = "push.extraMap";
    private static final String CHANNEL = "push";
    private static int nextId = 1;

    private PushDelivery() {
    }

    /**
     * A push through a phone maker's channel, as to an app that isn't running: no receiver hears
     * it, and the notification's tap opens the popup activity with the push. Returns the posted
     * notification's id, or -1 when the alias is not the bound one.
     */
    public static int deliver(Context context, String alias, Class<? extends Activity> popup,
                              String title, String summary, Map<String, String> extraMap) {
        if (alias == null || !alias.equals(PushServiceFactory.boundAccount())) {
            return -1;
        }
        return show(context, push(new Intent(context, popup), title, summary, extraMap), title, summary);
    }

    /**
     * A push through the push service's own channel, to the app running on this machine: the
     * app's MessageReceiver hears it, and the notification's tap opens the activity, which takes
     * the push from what the receiver left. Returns as deliver.
     */
    public static int deliverToApp(Context context, String alias, Class<? extends Activity> activity,
                                   String title, String summary, Map<String, String> extraMap) {
        if (alias == null || !alias.equals(PushServiceFactory.boundAccount())) {
            return -1;
        }
        context.sendBroadcast(push(new Intent(MessageReceiver.ACTION).setPackage(context.getPackageName()),
                title, summary, extraMap));
        return show(context, new Intent(context, activity), title, summary);
    }

    private static Intent push(Intent intent, String title, String summary, Map<String, String> extraMap) {
        return intent.putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_MAP, new JSONObject(extraMap == null ? new HashMap<>() : extraMap).toString());
    }

    private static int show(Context context, Intent intent, String title, String summary) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = nextId++;
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        manager.notify(id, builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(summary)
                .setContentIntent(tap).setAutoCancel(true).build());
        return id;
    }

    public static boolean isPush(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_MAP);
    }

    public static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(intent.getStringExtra(EXTRA_MAP));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException ignored) {
            // a malformed map arrives empty
        }
        return map;
    }
}
