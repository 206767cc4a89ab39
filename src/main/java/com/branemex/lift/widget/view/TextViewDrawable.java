/*
 * Adds no behaviour to AppCompatTextView; the two constructors let it be created in code or
 * inflated from XML, where layout attributes supply its styling and drawables.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 【该类的作用】带图标的文字：the layouts give its icon as a compound drawable (drawableStart etc.);
 * the binding only sets its text.
 */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
