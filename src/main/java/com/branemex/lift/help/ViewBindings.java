package com.branemex.lift.help;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters the binding classes call for click listeners and backgrounds.
 */
public class ViewBindings {

    /**
     * Clicks closer together than this on one view are dropped, so a double tap opens no screen
     * twice.
     */
    private static final long DEBOUNCE_MILLIS = 500;

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("clickListener")
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("debouncedClick")
    public static void setDebouncedClickListener(View view, final View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick == 0 || now - lastClick >= DEBOUNCE_MILLIS) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }

    public static void setDebouncedClickListenerBindingAdapter(View view, View.OnClickListener listener) {
        setDebouncedClickListener(view, listener);
    }

    @BindingAdapter("backgroundDrawable")
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
