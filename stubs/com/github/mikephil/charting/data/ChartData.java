// Stand-in for MPAndroidChart's ChartData (not served by the registry): the data sets a chart
// shows, and the largest y among them (the top of the chart).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public float getYMax() {
        float max = 0;
        for (T set : mDataSets)
            for (Entry entry : set.getValues())
                max = Math.max(max, entry.getY());
        return max;
    }
}
