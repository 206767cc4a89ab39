// Stand-in for MPAndroidChart's XAxis (not served): the axis of the x values, above or below.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Lacks MPAndroidChart's BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
