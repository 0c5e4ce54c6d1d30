/*
 * HistoryBarView calls both methods on a tap, position first, then a DailyCounter for that day
 * with 0.
 */
package exer.code.report.histroybar.view;

import unnamed.DailyCounter;

/**
 * Selections in a HistoryBarView: the day's position in the bar, and the day itself.
 */
public interface HistoryBarListener {
    void onBarSelected(int position);

    void onDateSelected(DailyCounter dailyCounter, boolean selectByUser);
}
