package exer.code.step;

import exer.code.report.SportReportActivity;

import org.joda.time.DateTime;

import unnamed.ChartHelper;

/**
 * Loads chart data from the earliest report date up to now, then sends the start value as the
 * message code. Skipped when there is no chart helper.
 */
final class SaveReportRunnable implements Runnable {
    final StepCountActivity activity;

    @Override
    public final void run() {
        ChartHelper chartHelper = StepCountActivity.getChartHelper(activity);
        if (chartHelper != null) {
            DateTime date = new DateTime(System.currentTimeMillis());
            chartHelper.loadRange(SportReportActivity.earliestDate, date);
            int startValue = StepCountActivity.getStartValue(activity);
            StepCountActivity.getUpdateHandler(activity).sendEmptyMessage(startValue);
        }

    }

    SaveReportRunnable(StepCountActivity activity) {
        super();
        this.activity = activity;
    }
}
