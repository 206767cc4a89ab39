// Stand-in for MPAndroidChart's LineChart (not served): draws the data sets it holds as lines
// (straight or cubic) with optional fill, circles and values, over value and x axes with labels,
// grid lines and axis lines; highlights an entry (a(x, dataSetIndex) = highlightValue, or a touch
// while drag is enabled) with indicator lines and the marker view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private boolean dragEnabled = true;
    private Entry highlighted;
    private LineDataSet highlightedSet;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    // drawing frame of the last layout: content rect and value ranges
    private float left, top, right, bottom, minX, maxX, minY, maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        highlightedSet = null;
    }

    public LineData getData() {
        return data;
    }

    /** highlightValue: the entry of the data set nearest to x; a bad index clears the highlight */
    public void a(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSets().size()) {
            highlighted = null;
            highlightedSet = null;
        } else {
            highlightedSet = data.getDataSets().get(dataSetIndex);
            highlighted = highlightedSet.nearest(x);
        }
        invalidate();
    }

    public Entry getHighlighted() {
        return highlighted;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is stored but never drawn, while MPAndroidChart draws an enabled
     * description's text at the chart's bottom right.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With drag disabled this stub ignores touches, while MPAndroidChart still highlights an
        // entry on tap, since highlight per tap is on by default.
        if (!dragEnabled || data == null || data.getDataSets().isEmpty() || right <= left) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            float x = minX + (event.getX() - left) / (right - left) * (maxX - minX);
            // A touch always highlights the first data set's entry nearest the touched x, whatever
            // its y, while MPAndroidChart picks the data set whose entry lies closest to the
            // touch.
            a(x, 0);
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    private float px(float x) {
        return maxX == minX ? (left + right) / 2 : left + (x - minX) / (maxX - minX) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - minY) / (maxY - minY) * (bottom - top);
    }

    private static String label(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 8 * density;
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntries().isEmpty()) {
            textPaint.setColor(0xFFF7BF00);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // value ranges
        minX = Float.MAX_VALUE; maxX = -Float.MAX_VALUE; minY = Float.MAX_VALUE; maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        // Only the left axis minimum is applied, both value axes share one range and the top is
        // rounded up to a step; MPAndroidChart computes each axis's range from its own data sets,
        // honours a set maximum and adds 10 percent space on top.
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (maxY <= minY) maxY = minY + 1;
        float yStep = axisLeft.step(maxY - minY, 5);
        maxY = (float) Math.ceil(maxY / yStep) * yStep;
        float xStep = xAxis.step(maxX - minX, 6);

        // content rect, room for the labels
        float labelHeight = textPaint.getTextSize() + pad;
        left = pad + (axisLeft.isEnabled() && axisLeft.isDrawLabels() ? textPaint.measureText(label(maxY)) + pad : 0);
        right = getWidth() - pad - (axisRight.isEnabled() && axisRight.isDrawLabels() ? textPaint.measureText(label(maxY)) + pad : 0);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        top = pad + (xAxis.isEnabled() && xAxis.isDrawLabels() && !xBottom ? labelHeight : 0);
        bottom = getHeight() - pad - (xAxis.isEnabled() && xAxis.isDrawLabels() && xBottom ? labelHeight : 0);

        // grid, axis lines and labels
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == axisLeft;
            for (float v = minY; v <= maxY + yStep / 2; v += yStep) {
                if (axis.isDrawGridLines()) drawGrid(canvas, axis, left, py(v), right, py(v));
                if (axis.isDrawLabels()) {
                    textPaint.setColor(axis.getTextColor());
                    textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label(v), isLeft ? left - pad / 2 : right + pad / 2, py(v) + textPaint.getTextSize() / 3, textPaint);
                }
            }
            if (axis.isDrawAxisLine()) drawAxisLine(canvas, axis, isLeft ? left : right, top, isLeft ? left : right, bottom);
        }
        if (xAxis.isEnabled()) {
            float lineY = xBottom ? bottom : top;
            for (float v = (float) Math.ceil(minX / xStep) * xStep; v <= maxX; v += xStep) {
                if (xAxis.isDrawGridLines()) drawGrid(canvas, xAxis, px(v), top, px(v), bottom);
                if (xAxis.isDrawLabels()) {
                    textPaint.setColor(xAxis.getTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label(v), px(v), xBottom ? bottom + labelHeight - pad / 2 : top - pad / 2, textPaint);
                }
            }
            if (xAxis.isDrawAxisLine()) drawAxisLine(canvas, xAxis, left, lineY, right, lineY);
        }

        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }

        if (highlighted != null && highlightedSet != null) {
            float hx = px(highlighted.getX()), hy = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(density);
            // The highlight lines have one fixed colour and the vertical one is always drawn,
            // unlike MPAndroidChart, which takes the data set's highlight colour and its
            // vertical-highlight setting.
            paint.setColor(0xFFBB73FF);
            canvas.drawLine(hx, top, hx, bottom, paint);
            if (highlightedSet.isDrawHorizontalHighlight()) canvas.drawLine(left, hy, right, hy, paint);
            if (marker != null) {
                marker.refreshContent(highlighted);
                marker.draw(canvas, hx, hy);
            }
        }

        if (legend.isEnabled() && legend.getForm() != Legend.LegendForm.NONE) {
            float x = left;
            for (LineDataSet set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                float size = textPaint.getTextSize();
                canvas.drawRect(x, getHeight() - size - 2, x + size, getHeight() - 2, paint);
                textPaint.setColor(legend.getTextColor());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), x + size * 1.5f, getHeight() - 4, textPaint);
                x += size * 2.5f + textPaint.measureText(set.getLabel());
            }
        }
    }

    private void drawGrid(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(density / 2);
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(axis.getAxisLineWidth());
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        Entry prev = null;
        for (Entry e : entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (prev == null) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points sit halfway along x at each end's own height, not on
                // tangents from the neighbouring entries scaled by the cubic intensity, as in
                // MPAndroidChart.
                float prevX = px(prev.getX()), prevY = py(prev.getY()), mid = (x - prevX) / 2;
                line.cubicTo(prevX + mid, prevY, x - mid, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prev = e;
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), bottom);
            fill.lineTo(px(entries.get(0).getX()), bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        for (Entry e : entries) {
            if (set.isDrawCircles()) {
                paint.setStyle(Paint.Style.FILL);
                // Circles are solid, 4 dp, in the line colour; MPAndroidChart's defaults are an 8
                // dp circle in the data set's circle colours with a 4 dp hole.
                canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
            }
            if (set.isDrawValues()) {
                // Values take the line colour and the 10 dp chart text size here; in
                // MPAndroidChart the default value colour is black and the default value text size
                // is 17.
                textPaint.setColor(set.getColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label(e.getY()), px(e.getX()), py(e.getY()) - 6 * density, textPaint);
            }
        }
    }
}
