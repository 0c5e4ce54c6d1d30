/*
 * Shows one day of a training plan: the plan id and day index come from intent extras, the course
 * and day are looked up in CourseRepository, and the day's exercises fill a RecyclerView through
 * ScheduleAdapter. The toolbar shows the day title and a progress bar. The same load path runs on
 * create, on a new intent and on event 5 from the dispatcher, and each run builds a fresh adapter.
 */
package exer.code.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import exer.code.base.LifecycleBaseActivity;
import exer.code.home.AppUtils;
import exer.code.training.TrainingInfoActivity;
import exer.code.training.TrainingSubsActivity;
import exer.code.view.BackListener;
import exer.code.view.SecondPagerToolBar;
import exer.code.view.StateProgressBar;

import java.util.List;
import java.util.Locale;

import unnamed.BaseRecyclerAdapter;
import unnamed.CourseRepository;
import unnamed.Course;
import unnamed.EventDispatcher;
import unnamed.EventObserver;
import unnamed.ReportTracker;
import unnamed.ScheduleItem;
import unnamed.Training;

import workout.fitness.exercise.body.R;

public class DayPlanActivity extends LifecycleBaseActivity implements EventObserver, View.OnClickListener,
		BackListener, BaseRecyclerAdapter.OnItemClickListener {

	/**
	 * Both default to 0 when the extra is missing. They are kept so that reloads and
	 * TrainingInfoActivity use the same plan and day.
	 */
	private int planId;
	private int dayIndex;
	private SecondPagerToolBar toolbar;
	private StateProgressBar progressBar;
	private RecyclerView recyclerView;
	private ScheduleAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same isSubscribed() check guards onDestroy, so the activity only unregisters when it
		// has registered here.
		if (isSubscribed()) return;
		setContentView(R.layout.cu);
		initViews();
		// The views must exist before this call, because loading the intent fills the list and the
		// toolbar at once.
		loadIntent(getIntent());
		EventDispatcher.instance.register(this);
	}

	private void initViews() {
		initToolbar();
		recyclerView = findViewById(R.id.training_rcv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		findViewById(R.id.btn_start).setOnClickListener(this);
	}

	private void initToolbar() {
		toolbar = findViewById(R.id.toolbar);
		toolbar.setBackgroundColor(this.getResources().getColor(R.color.ak));
		toolbar.setBackListener(this);
		// Inflated against the toolbar's container only for its layout params (attach is false),
		// then added as a custom view.
		progressBar = (StateProgressBar) LayoutInflater.from(this).inflate(R.layout.bk, toolbar.getContentContainer(), false);
		progressBar.setProgressColor(this.getResources().getColor(R.color.d0));
		progressBar.setTrackColor(this.getResources().getColor(R.color.d1));
		toolbar.addCustomView(progressBar);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (isSubscribed() || intent == null) return;
		loadIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isSubscribed()) return;
		EventDispatcher.instance.unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isSubscribed()) return;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (isSubscribed()) return;
	}

	private void loadIntent(Intent intent) {
		planId = intent.getIntExtra(CourseRepository.extraPlanId(), 0);
		dayIndex = intent.getIntExtra(CourseRepository.extraDayIndex(), 0);
		loadPlan();
	}

	private void loadPlan() {
		Course plan = CourseRepository.getInstance().getCourse(planId);
		// If the course or the day is missing, the activity finishes instead of showing an empty
		// screen, even when a later reload is what finds it gone.
		if (plan == null) {
			finish();
			return;
		}
		ScheduleItem day = plan.getDay(dayIndex);
		if (day == null) {
			finish();
			return;
		}
		showDay(day);
	}

	private void showDay(ScheduleItem day) {
		Training current = day.getCurrentTraining();
		// The current training's id also serves as a list position. It marks the selected row,
		// places the header after it and sets the scroll target. With four exercises and current
		// id 1, the rows are exercise 0, exercise 1, header, exercise 2, exercise 3.
		int currentIndex = current.getId();
		List<Training> exercises = day.getTrainings();
		List<DayPlanItem> items = ScheduleAdapter.buildItems(exercises, currentIndex);
		adapter = new ScheduleAdapter(this, items);
		adapter.setSelectedIndex(currentIndex);
		adapter.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
		recyclerView.scrollToPosition(currentIndex);
		// The string resource is followed directly by the day number, so day 3 appends "3".
		String title = String.format(Locale.getDefault(), "%s%d", this.getString(R.string.bq), day.getDayNumber());
		toolbar.setTitleText(title);
		// The fill comes from the finished and total counts, while the label shows
		// getDisplayProgress, so the two can differ.
		int progress = AppUtils.toPercent(day.getFinishedCount(), day.getTotalCount());
		progressBar.setLabel(String.valueOf(day.getDisplayProgress()));
		progressBar.setProgress(progress);
	}

	private void openSubs(Training training) {
		TrainingSubsActivity.launch(this, training);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_start:
				if(adapter != null) {
					// Position 0 holds the first exercise whenever the header went in after it,
					// which buildItems does for any current id of 0 or more. Start therefore
					// begins from the first exercise, not the current one.
					DayPlanItem item = adapter.getItem(0);
					Training training = item.exercise;
					openSubs(training);
					ReportTracker.logStartTraining(training, 1);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		if(adapter == null || adapter.getItemCount() <= 0) return;
		DayPlanItem item = adapter.getItem(position);
		Training training = item.exercise;
		// Header rows carry no exercise, so clicks on them stop here.
		if(training == null) return;
		TrainingInfoActivity.start(this, planId, dayIndex, training.getId(), 1);
		ReportTracker.logTrainingClick(training);
	}

	@Override
	public void onClose() {
		finish();
	}

	public void onRightViewClick(int viewId) {

	}

	@Override
	public void onEvent(int eventId, Object... args) {
		if (isSubscribed()) return;
		if (eventId == 5) {
			loadPlan();
		}
	}

	@Override
	public int[] getEventIds() {
		// onEvent handles only the ids listed here; adding an id needs a matching branch there.
		return new int[]{5};
	}
}
