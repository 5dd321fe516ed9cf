// Stand-in for MPAndroidChart's LineChart (not served by the registry): a line through the entries
// of each data set at their x, spread over the width and scaled to the largest value; no renderer or axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getYMax() <= 0) return;
        float max = mData.getYMax(), height = getHeight() - 4;
        for (LineDataSet set : mData.getDataSets()) {
            float step = (float) getWidth() / Math.max(set.getValues().size() - 1, 1);
            Path path = new Path();
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry entry = set.getValues().get(i);
                float y = 2 + height * (1 - entry.getY() / max);
                if (i == 0) path.moveTo(entry.getX() * step, y);
                else path.lineTo(entry.getX() * step, y);
            }
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
        }
    }
}
