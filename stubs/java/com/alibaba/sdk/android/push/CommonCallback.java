// Stand-in for Aliyun push's CommonCallback (alicloud push SDK, not served): the answer of a
// push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
