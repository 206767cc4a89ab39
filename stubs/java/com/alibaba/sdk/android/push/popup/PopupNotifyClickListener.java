// Stand-in for Aliyun push's PopupNotifyClickListener (alicloud push SDK, not served).
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
