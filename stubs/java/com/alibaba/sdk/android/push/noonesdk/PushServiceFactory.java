// Stand-in for Aliyun push's PushServiceFactory (alicloud push SDK, not served; the push service
// is remote): hands out the one CloudPushService of the process. It keeps the bound alias, which
// PushDelivery checks before it delivers a push.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static final Service SERVICE = new Service();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /** The alias bound now, or null. */
    public static String boundAccount() {
        return SERVICE.account;
    }

    private static final class Service implements CloudPushService {
        private volatile String account;

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (account == null || account.isEmpty()) {
                if (callback != null) callback.onFailed("INVALID_ACCOUNT", "account is empty");
                return;
            }
            // Binds in memory and calls back at once on the caller's thread; the Aliyun SDK
            // registers the alias with its remote push service and calls back later.
            this.account = account;
            if (callback != null) callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String old = account;
            account = null;
            if (callback != null) {
                if (old != null) callback.onSuccess(old);
                else callback.onFailed("NOT_BOUND", "no account bound");
            }
        }
    }
}
