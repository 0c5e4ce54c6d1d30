/*
 * Reads the activity's chart helper at run time, so a helper set after posting is still used. The
 * end date is taken fresh on each run, and the chart message is sent only after loadRange returns.
 */
package exer.code.step;

import exer.code.report.SportReportActivity;

import org.joda.time.DateTime;

import unnamed.ChartHelper;

/**
 * Loads chart data from the earliest report date up to now, then sends the chart message code.
 * Skipped when there is no chart helper.
 */
final class ChartLoadRunnable implements Runnable {
    final StepCountActivity activity;

    @Override
    public final void run() {
        ChartHelper chartHelper = StepCountActivity.getChartHelper(activity);
        if (chartHelper != null) {
            DateTime date = new DateTime(System.currentTimeMillis());
            chartHelper.loadRange(SportReportActivity.earliestDate, date);
            StepCountActivity.getUpdateHandler(activity).sendEmptyMessage(StepCountActivity.getChartMessage(activity));
        }

    }

    ChartLoadRunnable(StepCountActivity activity) {
        super();
        this.activity = activity;
    }
}
