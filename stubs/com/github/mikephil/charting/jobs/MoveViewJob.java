// Stand-in for MPAndroidChart (not on Maven Central): a pooled job that scrolls a chart to an x value.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {
    private static final MoveViewJob pool = new MoveViewJob();

    private ViewPortHandler viewPortHandler;
    private float xValue;
    private Transformer transformer;
    private View view;

    /**
     * Reuses the one pooled job; passing nulls drops the references it held to an old chart.
     */
    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        // One shared job: a second call before the first runs overwrites its x, whereas
        // MPAndroidChart's pool hands out separate jobs.
        pool.viewPortHandler = viewPortHandler;
        pool.xValue = xValue;
        pool.transformer = trans;
        pool.view = v;
        return pool;
    }

    @Override
    public void run() {
        if (view instanceof BarChart) ((BarChart) view).setLowestVisibleX(xValue);
    }
}
