/*
 * Checks that a tap on the history strip reports the day under it. The listener first gets the
 * bar's position, counted from the strip's first day, and then that day's date with byUser set to
 * true.
 */
package exer.code.report.histroybar.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DailyCounter;

@RunWith(RobolectricTestRunner.class)
public class HistoryBarViewTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * A down and an up 50 ms apart at the same x; y 50 lies inside the 100 px high view.
     */
    private void tap(HistoryBarView view, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 50, 0));
    }

    @Test
    public void tapReportsTheDayUnderIt() {
        HistoryBarView view = new HistoryBarView(RuntimeEnvironment.getApplication());
        // Wednesday 2026-12-02 .. Wednesday 2026-12-16: the strip starts on Sunday 2026-11-29.
        view.setData(new DateTime(2026, 12, 2, 9, 0), new DateTime(2026, 12, 16, 18, 30));
        view.setListener(new HistoryBarListener() {
            @Override public void onBarSelected(int position) { got.add(position); }
            @Override public void onDateSelected(DailyCounter counter, boolean byUser) {
                got.add(new DateTime(counter.date).toLocalDate().toString());
                got.add(byUser);
            }
        });
        // A width of 700 px over seven days gives each day a cell of 100 px.
        view.layout(0, 0, 700, 100);
        // It opens on the last week, Thu 10th .. Wed 16th: cells of 100 px.
        tap(view, 650);
        // The earlier x of 650 landed in the seventh cell; x 30 lands in the first visible one.
        tap(view, 30);
        // The last day is 17 days after the strip's first, so it is position 17, and the first
        // visible cell is six days earlier, position 11. Each tap adds position, date and true, in
        // that order.
        assertEquals(List.of(17, "2026-12-16", true, 11, "2026-12-10", true), got);
    }
}
