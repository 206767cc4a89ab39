// Stand-in for the smartshow toast (com.coder.zzq.smartshow.toast, not served by any registry):
// a(msg) shows a plain toast, b(msg) a success toast (check mark before the text). Short names as
// the app calls them. Shown on the main thread with the running application's context.
package com.coder.zzq.smartshow.toast;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class g_2 {

    private static Toast last;

    private g_2() {
    }

    public static void a(CharSequence msg) {
        show(msg, false);
    }

    public static void b(CharSequence msg) {
        show(msg, true);
    }

    private static void show(CharSequence msg, boolean success) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg, success));
            return;
        }
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return;
        }
        // a new message replaces the one still showing, as smartshow does
        if (last != null) {
            last.cancel();
        }
        if (success) {
            TextView view = new TextView(context);
            view.setText(msg);
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.checkbox_on_background, 0, 0);
            view.setBackgroundColor(0xCC000000);
            view.setTextColor(0xFFFFFFFF);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            last = new Toast(context);
            last.setView(view);
            last.setGravity(Gravity.CENTER, 0, 0);
            last.setDuration(Toast.LENGTH_SHORT);
        } else {
            last = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        last.show();
    }
}
