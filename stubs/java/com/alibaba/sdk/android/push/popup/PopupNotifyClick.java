// Stand-in for Aliyun push's PopupNotifyClick (alicloud push SDK, not served): reads a push from an
// activity's intent (PushDelivery's extras) and hands it to the listener; no push, no call.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.PushDelivery;

public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        if (PushDelivery.isPush(intent)) {
            listener.onSysNoticeOpened(intent.getStringExtra(PushDelivery.EXTRA_TITLE),
                    intent.getStringExtra(PushDelivery.EXTRA_SUMMARY), PushDelivery.extraMap(intent));
        }
    }
}
