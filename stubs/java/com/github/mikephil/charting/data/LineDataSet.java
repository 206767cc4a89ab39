// Stand-in for MPAndroidChart's LineDataSet (not served): the entries of one line and how it is
// drawn. Short names as the app calls them: b(float) = setLineWidth, b(boolean) = setDrawFilled,
// f(int) = setColor, d(boolean) = setDrawCircles, c(boolean) = setDrawValues, a(boolean) =
// setDrawHorizontalHighlightIndicator.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    final List<Entry> entries;
    final String label;
    float lineWidth = 1f;
    boolean drawFilled;
    Drawable fillDrawable;
    int color = Color.rgb(140, 234, 255);
    boolean drawCircles = true;
    boolean drawValues = true;
    boolean drawHorizontalHighlight = true;
    Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void b(float width) {
        // Stored as given; MPAndroidChart clamps the width to 0.2 to 10 and converts it from dp to
        // pixels.
        lineWidth = width;
    }

    public void b(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void f(int color) {
        this.color = color;
    }

    public void d(boolean enabled) {
        drawCircles = enabled;
    }

    public void c(boolean enabled) {
        drawValues = enabled;
    }

    public void a(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() { return lineWidth; }
    public boolean isDrawFilled() { return drawFilled; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public int getColor() { return color; }
    public boolean isDrawCircles() { return drawCircles; }
    public boolean isDrawValues() { return drawValues; }
    public boolean isDrawHorizontalHighlight() { return drawHorizontalHighlight; }
    public Mode getMode() { return mode; }

    /** The entry whose x is nearest to x, or null when there are none. */
    public Entry nearest(float x) {
        Entry best = null;
        // Scans every entry and keeps the first of equally near ones; MPAndroidChart's
        // getEntryForXValue searches x-sorted entries by bisection.
        for (Entry e : entries) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }
}
