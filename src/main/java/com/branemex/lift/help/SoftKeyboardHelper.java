package com.branemex.lift.help;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window for the soft keyboard: when the visible part of the window
 * shrinks by more than a fifth of the window it counts as shown, when it grows back as hidden.
 * Heights are in px.
 */
public class SoftKeyboardHelper {

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int hidden = rootView.getHeight() - visible.bottom;
                boolean shown = hidden > rootView.getHeight() / 5;
                if (shown && keyboardHeight == 0) {
                    keyboardHeight = hidden;
                    listener.onKeyboardShown(keyboardHeight);
                } else if (!shown && keyboardHeight != 0) {
                    listener.onKeyboardHidden(keyboardHeight);
                    keyboardHeight = 0;
                }
            }
        });
    }
}
