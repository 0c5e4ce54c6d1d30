// Stand-in for MPAndroidChart (not on Maven Central): a bar chart view that draws its bars, values, axes and labels, and scrolls by drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final List<Runnable> jobs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private BarData data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, doubleTapToZoom = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float lowestVisibleX;
    private float lastTouchX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        lowestVisibleX = clampLowest(lowestVisibleX);
        invalidate();
    }

    public BarData getData() {
        return data;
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

    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored but never drawn by onDraw, unlike MPAndroidChart, which draws the description text in
     * a corner of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Stored but never read: this stub has no pinch zoom, unlike MPAndroidChart, which scales the
     * chart on a pinch when this is on.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Stored but never read: a double tap does nothing here, while MPAndroidChart zooms in on it
     * when this is enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /**
     * Shows at most this many x units at once; the rest is reached by dragging.
     */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        lowestVisibleX = clampLowest(lowestVisibleX);
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public void setLowestVisibleX(float x) {
        lowestVisibleX = clampLowest(x);
        invalidate();
    }

    /**
     * Scrolls so the given x is the first one shown, once the view is laid out.
     */
    public void moveViewToX(float x) {
        Runnable job = MoveViewJob.getInstance(viewPortHandler, x, 0f, transformer, this);
        jobs.add(job);
        post(job);
    }

    public void clearAllViewportJobs() {
        for (Runnable job : jobs) removeCallbacks(job);
        jobs.clear();
    }

    private float visibleRange() {
        float all = data == null ? 1 : data.getXMax() - data.getXMin() + 1;
        return Float.isNaN(visibleXRangeMaximum) ? all : Math.min(all, visibleXRangeMaximum);
    }

    private float clampLowest(float x) {
        if (data == null) return x;
        return Math.max(data.getXMin(), Math.min(x, data.getXMax() + 1 - visibleRange()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag does anything here; a tap highlights no bar, unlike MPAndroidChart, which
        // highlights the tapped bar by default.
        if (!touchEnabled || !dragEnabled || data == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - lastTouchX;
            setLowestVisibleX(lowestVisibleX - dx / Math.max(1, viewPortHandler.getContentRect().width()) * visibleRange());
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        lastTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws no legend, description, axis lines or right axis, unlike MPAndroidChart, which
        // shows all of these by default.
        float textHeight = paint.descent() - paint.ascent(), pad = textHeight / 2;
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
        float yMax = !Float.isNaN(axisLeft.getAxisMaximum()) ? axisLeft.getAxisMaximum()
                : (data == null ? 0 : data.getYMax()) * (1 + axisLeft.getSpaceTop() / 100);
        if (yMax <= yMin) yMax = yMin + 1;
        int yLabels = axisLeft.getLabelCount();
        float left = pad;
        if (axisLeft.isEnabled()) left += paint.measureText(axisLeft.getFormattedLabel(yMax)) + pad;
        viewPortHandler.setContentRect(left, textHeight + pad, getWidth() - pad, getHeight() - textHeight - pad);
        RectF content = viewPortHandler.getContentRect();
        float range = visibleRange();
        transformer.prepare(lowestVisibleX - 0.5f, range, yMax - yMin);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yLabels; i++) {
            float value = yMin + (yMax - yMin) * i / (yLabels - 1);
            float y = transformer.pixelY(value - yMin);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - pad / 2, y + textHeight / 3, paint);
            }
        }
        if (data == null) return;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        float half = data.getBarWidth() / 2;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() < lowestVisibleX - 1 || e.getX() > lowestVisibleX + range) continue;
                bar.set(transformer.pixelX(e.getX() - half), transformer.pixelY(e.getY() - yMin), transformer.pixelX(e.getX() + half), content.bottom);
                paint.setColor(set.getColor());
                canvas.drawRect(bar, paint);
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler) : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, bar.centerX(), bar.top - pad / 2, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            float step = Math.max(xAxis.getGranularity(), (float) Math.ceil(range / xAxis.getLabelCount()));
            float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - pad : textHeight;
            for (float x = (float) Math.ceil(lowestVisibleX); x < lowestVisibleX + range; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), transformer.pixelX(x), baseline, paint);
            }
        }
        canvas.restore();
    }
}
