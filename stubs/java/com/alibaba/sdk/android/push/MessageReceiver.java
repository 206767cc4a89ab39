// Stand-in for Aliyun push's MessageReceiver (alicloud push SDK, not served): the app's receiver of
// pushes, declared in its manifest for ACTION. PushDelivery broadcasts each delivered push to it,
// and it hands title, summary and the extra map to onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PushDelivery.isPush(intent)) {
            onNotification(context, intent.getStringExtra(PushDelivery.EXTRA_TITLE),
                    intent.getStringExtra(PushDelivery.EXTRA_SUMMARY), PushDelivery.extraMap(intent));
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
}
