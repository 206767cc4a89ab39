/*
 * Chart marker whose layout resource must contain a TextView with id tvContent. refreshContent
 * writes the selected entry's y value into it, then lets the base class do its own refresh.
 */
package com.branemex.lift.widget.view;

import android.content.Context;
import android.widget.TextView;

import com.branemex.lift.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

/**
 * 折线图选中点上方的提示：显示该点的人数。
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e) {
        // The int cast truncates, so a y value of 12.9 shows as 12.
        tvContent.setText(String.valueOf((int) e.getY()));
        super.refreshContent(e);
    }
}
