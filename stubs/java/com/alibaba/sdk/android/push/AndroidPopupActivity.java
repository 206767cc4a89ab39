// Stand-in for Aliyun push's AndroidPopupActivity (alicloud push SDK, not served): an activity that
// a push notification opens. When its intent carries a push (PushDelivery's extras), it hands
// title, summary and the extra map to onSysNoticeOpened once the subclass's onCreate has run.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    private Intent handled;

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent != handled && PushDelivery.isPush(intent)) {
            handled = intent;
            onSysNoticeOpened(intent.getStringExtra(PushDelivery.EXTRA_TITLE),
                    intent.getStringExtra(PushDelivery.EXTRA_SUMMARY), PushDelivery.extraMap(intent));
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
