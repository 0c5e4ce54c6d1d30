/*
 * Shows an exercise report: a summary of exercise count, minutes and kcal for one day, a history
 * bar of days, and a bar chart, both spanning earliestDate to now. Screen setup runs in onCreate
 * only when isSubscribed() is false, and onBackPressed and onDestroy check it again, so when it is
 * true the layout is never set and back presses do nothing. Picking a day on the history bar calls
 * onDateSelected, which refreshes the summary for that day. The fromMain extra decides whether
 * back returns normally or opens MainSubsActivity.
 */
package exer.code.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.jobs.MoveViewJob;

import exer.code.base.LifecycleBaseActivity;
import exer.code.db.ExerciseStats;
import exer.code.home.MainSubsActivity;
import exer.code.report.histroybar.view.HistoryBarListener;
import exer.code.report.histroybar.view.HistoryBarView;
import exer.code.view.BackListener;
import exer.code.view.SecondPagerToolBar;

import java.util.Calendar;

import kotlin.Triple;

import org.joda.time.DateTime;

import unnamed.Analytics;
import unnamed.ChartLoader;
import unnamed.DailyCounter;
import unnamed.ReportTracker;

import workout.fitness.exercise.body.R;

public class SportReportActivity extends LifecycleBaseActivity
                                 implements HistoryBarListener, BackListener {

    private static final DateTime startDate = new DateTime(2018, 7, 21, 0, 0);
    /**
     * Lower bound shared by the history bar and the chart, two months before startDate.
     */
    public static final DateTime earliestDate = SportReportActivity.startDate.minusMonths(2);

    private static final String EXTRA_IS_FROM_MAIN = "extra_is_from_main";

    private boolean fromMain;

    private SecondPagerToolBar toolbar;

    private TextView exercisesView;
    private TextView kcalView;
    private TextView minutesView;

    private HistoryBarView historyBarView;

    private BarChart barChart;

    /**
     * Launch helper; fromMain is read back in readExtras and steers both logCloseEvent and
     * onBackPressed.
     */
    public static void start(Context context, boolean fromMain) {
        Intent starter = new Intent(context, SportReportActivity.class);
        starter.putExtra(EXTRA_IS_FROM_MAIN, fromMain);
        context.startActivity(starter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before initViews looks up views, and readExtras
        // must run before logCloseEvent reads fromMain.
        if (!isSubscribed()) {
            setContentView(R.layout.a6);
            readExtras(getIntent());
            initViews();
            loadData();
            logCloseEvent();
        }
    }

    private void readExtras(Intent intent) {
        // A missing extra counts as coming from main, which skips the close event and gives plain
        // back navigation.
        fromMain = intent.getBooleanExtra(SportReportActivity.EXTRA_IS_FROM_MAIN, true);
    }

    private void logCloseEvent() {
        if (!fromMain) {
            Analytics.EventLogger.logEvent(this, "closecelebrate");
        }
    }

    private void initViews() {
        initToolbar();

        exercisesView = findViewById(R.id.report_txt_exercises);
        minutesView = findViewById(R.id.report_txt_min);
        kcalView = findViewById(R.id.report_txt_kcal);
        historyBarView = findViewById(R.id.report_history_bar_view);
        barChart = findViewById(R.id.report_bar_chart_view);
        setupChart();
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleText(getResources().getString(R.string.eg));
        toolbar.setBackListener(this);
    }

    private void setupChart() {
        // background color
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(true);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setGridBackgroundColor(Color.WHITE);
        // Scaling and double-tap zoom are off but dragging stays on, so the chart can only be
        // panned.
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);

        barChart.getLegend().setEnabled(false);
        // disable axis right
        barChart.getAxisRight().setEnabled(false);
        // disable description
        barChart.setDescription(null);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(7);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setLabelCount(10, false);
        axisLeft.setSpaceTop(10);
        // The left axis is pinned to 0 through 110 whatever the data, with about ten labels (not
        // forced) and no right axis.
        axisLeft.setAxisMinimum(0);
        axisLeft.setAxisMaximum(110);
    }

    private void loadData() {
        // The summary opens on the current time; the history bar and chart both run from
        // earliestDate to now.
        showSummary(System.currentTimeMillis());

        historyBarView.setData(earliestDate, new DateTime(System.currentTimeMillis()));
        historyBarView.setListener(this);

        loadChart();
    }

    private void showSummary(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // first: exercises, second: duration, third: kcal
        Triple<Integer, Integer, Integer> summary = ExerciseStats.getInstance(this).summarize(calendar);

        exercisesView.setText(String.valueOf(summary.getFirst()));
        // The second value is in seconds and is rounded up to whole minutes.
        minutesView.setText(formatMinutes(summary.getSecond()));
        kcalView.setText(String.valueOf(summary.getThird()));
    }

    /**
     * Loads chart.
     */
    private void loadChart() {
        ChartLoader chartLoader = new ChartLoader(this);
        chartLoader.load(earliestDate, new DateTime(System.currentTimeMillis()), barChart);
    }

    private String formatMinutes(Integer seconds) {
        // Rounds up: 61 seconds gives 61/60 = 1.0167, shown as 2; 60 gives 1; 0 gives 0.
        return String.valueOf((int) Math.ceil(seconds / 60f));
    }

    @Override public void onBackPressed() {
        if (!isSubscribed()) {
            // From main, back behaves normally; otherwise MainSubsActivity is opened and this
            // screen finishes so it is not left beneath it.
            if (fromMain) {
                super.onBackPressed();
            } else {
                MainSubsActivity.start(this);
                finish();
            }
        }
    }

    @Override public void onClose() {
        // The toolbar's back control behaves exactly like the system back key.
        onBackPressed();
    }

    @Override public void onBarSelected(int position) {
    }

    @Override public void onDateSelected(DailyCounter dailyCounter, boolean selectByUser) {
        // A null counter is ignored; otherwise the summary is recomputed from the counter's date
        // in milliseconds.
        if (dailyCounter != null) {
            showSummary(dailyCounter.date.getTime());

            // Only user picks are tracked, so selections made by code refresh the summary without
            // a tracking call.
            if (selectByUser) {
                ReportTracker.trackDayPicked();
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clear all jobs for chart.
        if (!isSubscribed() && barChart != null) {
            barChart.clearAnimation();
            barChart.clearAllViewportJobs();
            MoveViewJob.getInstance(null, 0f, 0f, null, null);
        }
    }
}
