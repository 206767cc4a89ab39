/*
 * Turns every push notification into two EventBus events and ignores the title and summary.
 */
package com.branemex.lift.app;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 接收推送: a push reloads today's tasks (ReceiveNotice) and leaves its extras for the screens that
 * show a pushed task or trouble (NoticeTaskBean, sticky, removed by the screen that used it).
 */
public class PushReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        EventBus.getDefault().post(new HLEvent.ReceiveNotice());
        // Sticky, so a screen that registers later still receives it; EventBus keeps only the
        // newest sticky event of each type, so a newer push replaces it.
        EventBus.getDefault().postSticky(new HLEvent.NoticeTaskBean(extraMap));
    }
}
