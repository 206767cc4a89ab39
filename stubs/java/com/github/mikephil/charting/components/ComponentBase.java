// Stand-in for MPAndroidChart's ComponentBase (not served). Short names as the app calls them:
// a(boolean) = setEnabled, a(int) = setTextColor.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    boolean enabled = true;
    int textColor = Color.BLACK;

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(int color) {
        textColor = color;
    }

    public boolean isEnabled() { return enabled; }
    public int getTextColor() { return textColor; }
}
