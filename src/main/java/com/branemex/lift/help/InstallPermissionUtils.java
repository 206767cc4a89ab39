package com.branemex.lift.help;

import android.app.Activity;
import android.os.Build;

public class InstallPermissionUtils {

    /**
     * 是否允许安装未知来源应用。Before Android O the REQUEST_INSTALL_PACKAGES permission in the
     * manifest is enough.
     */
    public static boolean hasInstallPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
