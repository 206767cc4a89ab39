// Stand-in for FlycoTabLayout's MsgView (not served): the round badge over a tab, a number on a
// red fill with a white ring of the stroke width.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private final float density;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11);
        int pad = (int) (4 * density);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        background.setColor(0xFFF15353);
        background.setCornerRadius(8 * density);
        setStrokeWidth(1);
        setBackground(background);
    }

    public void setStrokeWidth(int strokeWidth) {
        background.setStroke((int) (strokeWidth * density), Color.WHITE);
        invalidate();
    }
}
