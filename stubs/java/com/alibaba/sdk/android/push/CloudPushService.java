// Stand-in for Aliyun push's CloudPushService (alicloud push SDK, not served; the push service is
// remote): the device's binding to an account alias. Pushes reach the app through PushDelivery.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
