/*
 * Draws a horizontally scrolling row of day cells, seven to the view's width, each showing a
 * weekday and a day number. setData fixes the first cell and the cell count, and onDraw paints
 * only the cells visible at the current offset. A touch either drags the offset or, if the finger
 * stays within the touch slop, selects the tapped cell and reports it.
 */
package exer.code.report.histroybar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.joda.time.DateTime;
import org.joda.time.Days;

import exer.code.report.WeekUtils;
import unnamed.DailyCounter;

/**
 * A strip of days, a week per screen width, from the Sunday of the first date's week to the last
 * date; it opens on the last week with the last day selected. Dragging scrolls it, a tap selects a
 * day and reports it.
 */
public class HistoryBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private DateTime firstDay;
    private int dayCount;
    private int selected = -1;
    private float offset;
    private float downX, lastX;
    private boolean dragging;
    private HistoryBarListener listener;

    public HistoryBarView(Context context) {
        this(context, null);
    }

    public HistoryBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(DateTime start, DateTime end) {
        // The strip starts at midnight of the week start that WeekUtils gives for the first date.
        firstDay = new DateTime(WeekUtils.startOfWeek(start.toDate())).withTimeAtStartOfDay();
        // Both ends are at midnight, so the count is inclusive: a first cell on the 7th and an end
        // on the 17th make 10 + 1 = 11 cells.
        dayCount = Days.daysBetween(firstDay, end.withTimeAtStartOfDay()).getDays() + 1;
        selected = dayCount - 1;
        // Clamped on first use to the largest offset, which shows the last week.
        offset = Float.MAX_VALUE;
        invalidate();
    }

    public void setListener(HistoryBarListener listener) {
        this.listener = listener;
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private void clampOffset() {
        // With width 700 (cell 100) and 11 days the range is 0..400; with fewer than seven days
        // the upper bound is negative and 0 wins.
        offset = Math.max(0, Math.min(offset, dayCount * cellWidth() - getWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dayCount <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // offset may still be Float.MAX_VALUE if nothing has been drawn yet, so it is
                // clamped before a drag starts.
                clampOffset();
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    offset -= event.getX() - lastX;
                    clampOffset();
                    invalidate();
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // A tap at x 250 with offset 400 and cell 100 picks cell (250 + 400) / 100 = 6.
                if (!dragging) select((int) ((event.getX() + offset) / cellWidth()));
                break;
        }
        return true;
    }

    private void select(int position) {
        // Taps past the last cell, in the empty space a short strip leaves, are ignored.
        if (position < 0 || position >= dayCount) return;
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onBarSelected(position);
            listener.onDateSelected(new DailyCounter(firstDay.plusDays(position).toDate(), 0), true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dayCount <= 0) return;
        clampOffset();
        float cell = cellWidth(), textHeight = paint.descent() - paint.ascent();
        // Starts at the first cell that is at least partly visible, and stops after the right edge
        // or the last day.
        int first = (int) (offset / cell);
        for (int i = first; i < dayCount && i * cell - offset < getWidth(); i++) {
            DateTime day = firstDay.plusDays(i);
            float cx = i * cell - offset + cell / 2, cy = getHeight() / 2f;
            if (i == selected) {
                paint.setColor(Color.rgb(0x6E, 0x51, 0xA9));
                canvas.drawCircle(cx, cy, Math.min(cell, getHeight()) / 2 - 2, paint);
            }
            paint.setColor(i == selected ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(DateFormat.format("EEE", day.toDate()).toString(), cx, cy - 2, paint);
            canvas.drawText(String.valueOf(day.getDayOfMonth()), cx, cy + textHeight - 2, paint);
        }
    }
}
