// Stand-in for MPAndroidChart's BarChart (not served by the registry): one bar per entry, at its x, of each
// data set, heights scaled to the largest value; no renderer, axes or legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getYMax() <= 0) return;
        float max = mData.getYMax(), height = getHeight();
        for (BarDataSet set : mData.getDataSets()) {
            float width = (float) getWidth() / Math.max(set.getValues().size(), 1);
            mPaint.setColor(set.getColor());
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry entry = set.getValues().get(i);
                canvas.drawRect(entry.getX() * width + width / 8, height * (1 - entry.getY() / max), (entry.getX() + 1) * width - width / 8, height, mPaint);
            }
        }
    }
}
