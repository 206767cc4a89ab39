// Stand-in for MPAndroidChart's AxisBase (not served). Short names as the app calls them:
// c(boolean) = setDrawGridLines, b(boolean) = setDrawAxisLine, e(boolean) = setDrawLabels,
// d(boolean) = setGranularityEnabled, c(int) = setAxisLineColor, d(int) = setGridColor,
// a(float) = setAxisLineWidth (px), c(float) = setGranularity, a(float, float, float) =
// enableGridDashedLine, b(float) = setAxisMinimum.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    boolean granularityEnabled;
    int axisLineColor = Color.GRAY;
    int gridColor = Color.GRAY;
    float axisLineWidth = 1f;
    float granularity = 1f;
    float[] gridDash;
    Float axisMinimum;

    public void c(boolean enabled) { drawGridLines = enabled; }
    public void b(boolean enabled) { drawAxisLine = enabled; }
    public void e(boolean enabled) { drawLabels = enabled; }
    public void d(boolean enabled) { granularityEnabled = enabled; }
    public void c(int color) { axisLineColor = color; }
    public void d(int color) { gridColor = color; }
    /**
     * Stored as given; MPAndroidChart's setAxisLineWidth converts the width from dp to pixels.
     */
    public void a(float width) { axisLineWidth = width; }
    /**
     * Only stores the value, and the value has no effect while granularity is off;
     * MPAndroidChart's setGranularity also turns granularity on, so here d(true) must be called as
     * well.
     */
    public void c(float granularity) { this.granularity = granularity; }
    public void b(float min) { axisMinimum = min; }

    public void a(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public boolean isDrawGridLines() { return drawGridLines; }
    public boolean isDrawAxisLine() { return drawAxisLine; }
    public boolean isDrawLabels() { return drawLabels; }
    public int getAxisLineColor() { return axisLineColor; }
    public int getGridColor() { return gridColor; }
    public float getAxisLineWidth() { return axisLineWidth; }
    public float[] getGridDash() { return gridDash; }
    public Float getAxisMinimum() { return axisMinimum; }

    /** Label step for a range shown with about count labels: a round number, at least the granularity. */
    public float step(float range, int count) {
        float raw = range <= 0 ? 1f : range / count;
        float pow = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float step = raw / pow > 5 ? 10 * pow : raw / pow > 2 ? 5 * pow : raw / pow > 1 ? 2 * pow : pow;
        return granularityEnabled ? Math.max(step, granularity) : step;
    }
}
