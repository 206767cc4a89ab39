package com.branemex.lift.help.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Backgrounds drawn in code. Colours are resource ids, radii are in dp.
 */
public class DrawableUtils {

    /**
     * 纯色圆角背景；a view twice the radius high shows as a dot.
     */
    public static GradientDrawable createRoundDrawable(Context context, int colorRes, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        drawable.setCornerRadius(DensityUtils.dp2px(context, radiusDp));
        return drawable;
    }

    /**
     * 带边框的圆角背景，strokeWidth in px
     */
    public static GradientDrawable createBorderDrawable(Context context, int colorRes, int strokeWidth, int strokeColorRes, float radiusDp) {
        GradientDrawable drawable = createRoundDrawable(context, colorRes, radiusDp);
        drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorRes));
        return drawable;
    }

    /**
     * Paints the status bar in the colour, darkened by alpha out of 255 (0 keeps the colour).
     */
    public static void applyColor(Activity activity, int colorRes, float alpha) {
        int color = ContextCompat.getColor(activity, colorRes);
        float keep = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
