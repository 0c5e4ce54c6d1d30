/*
 * Home screen that lists the course's phases for the current plan type, together with a day count,
 * an overall progress bar and today's step count. Day taps from MainItemView arrive in
 * onItemClick. Special days show a toast, and future or still-locked days start a purchase and
 * show a locked dialog. Open days run a media prefetch, and its result, passed through
 * UnlockResultCallback and OpenPlanRunnable, opens the day's plan with request code 71. After a
 * purchase check, pendingItem and pendingActionType are replayed in onWindowFocusChanged. Step
 * counts arrive as event 2 and are saved for today in onPause. When isSubscribed() is true, the
 * lifecycle handlers skip all of this.
 */
package exer.code.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.ully.android.DebugLog;
import com.valneria.desktop.ui.ConfirmDialog;

import exer.code.report.SportReportActivity;
import exer.code.setting.InstallActivity;
import exer.code.step.StepCountActivity;
import exer.code.subs.PaymentBaseActivity;
import exer.code.view.HorizontalProgressBar;
import exer.code.view.LoadingView;

import java.util.Calendar;

import unnamed.Analytics;
import unnamed.CourseRepository;
import unnamed.DayUnlockManager;
import unnamed.PurchaseManager;
import unnamed.ReportTracker;

import workout.fitness.exercise.body.R;

public class MainSubsActivity extends PaymentBaseActivity implements unnamed.EventObserver,
    android.view.View.OnClickListener, PurchaseManager.PurchaseCallback,
    OnItemClickListener {

  private PhaseItemAdapter adapter;
  /**
   * Package-visible so that OpenPlanRunnable can hide it after the unlock check.
   */
  LoadingView loadingView;

  private RecyclerView scheduleList;

  /**
   * The day and action are stored before a purchase flow and used again after it: action 0 re-runs
   * verifyUnlock on pendingItem, and action 1 opens the sport report.
   */
  private ItemBean pendingItem;
  private int pendingActionType;
  // 记录上一次点击返回键的时间
  private long lastBackPressTime;
  private int planType = 1;
  private HorizontalProgressBar progressBar;
  private TextView countView;
  private boolean awaitingReturn;

  private boolean resumed = false;

  private int stepCount = 0;
  private int completedCount;

  private TextView stepValueView;

  /**
   * Static route to setPendingAction for other classes in the package that hold the activity.
   */
  static void access$5000(final MainSubsActivity activity, final int actionType) {
    activity.setPendingAction(actionType);
  }

  public static void start(final android.content.Context context) {
    final android.content.Intent intent = new android.content.Intent(context, MainSubsActivity.class);
    // CLEAR_TOP removes any activities stacked above an existing instance of this screen.
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // A receiver's context (the reminder notification's tap) has no task to start it in.
    if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@android.support.annotation.Nullable final android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A subscribed user gets no layout or registration here. Every later lifecycle handler repeats
    // this check, so none of them touches views or registrations that were never created.
    if (isSubscribed()) {
      return;
    }
    setContentView(R.layout.c4);
    setupViews();
    // Today's stored steps until the step service's event 2; onPause would store 0 over them.
    exer.code.db.ExerciseStats.Record today = exer.code.db.ExerciseStats.getInstance().getRecord(Calendar.getInstance());
    if (today != null) onEvent(2, today.getSteps());
    showSchedule(CourseRepository.getInstance().getCourse(planType));
    PurchaseManager.getSession().bind(this);
    unnamed.EventDispatcher.instance.register(this);
    unnamed.ReportTracker.trackCompletedDays(completedCount);

    // Only a fresh launch handles the starting intent's extras, so a recreated activity does not
    // reopen the step screen.
    if (savedInstanceState == null) {
      onNewIntent(getIntent());
    }
  }

  @Override
  protected void onNewIntent(final android.content.Intent intent) {
    super.onNewIntent(intent);
    if (isSubscribed()) {
      return;
    }
    if (DebugLog.isEnabled()) {
      DebugLog.d("MainSubsActivity", "onNewIntent: ");
    }
    boolean openStepActivity = intent.getBooleanExtra("extra_open_step_activity", false);
    if (openStepActivity) {
      StepCountActivity.launch(this, 2);
    }
    showSchedule(CourseRepository.getInstance().getCourse(planType));
  }

  private void setupViews() {
    bindViews();
    setupWindow();
    setStatusBarColor(this, this.getResources().getColor(R.color.ez));
    scheduleList = (RecyclerView) findViewById(R.id.schedule_rcv);
    final android.support.v7.widget.LinearLayoutManager layoutManager = new android.support.v7.widget.LinearLayoutManager(this,
        android.support.v7.widget.LinearLayoutManager.VERTICAL,
        false);
    scheduleList.setLayoutManager(layoutManager);
  }

  private void bindViews() {
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    findViewById(R.id.btn_main_setting).setOnClickListener(this);
    findViewById(R.id.btn_main_statistic).setOnClickListener(this);
    stepValueView = (TextView) findViewById(R.id.txt_step_value);
    stepValueView.setOnClickListener(this);
    // 动作天数
    countView = (TextView) findViewById(R.id.txt_main_count);
    // 当前动作进度
    progressBar = (HorizontalProgressBar) findViewById(R.id.progressbar_main);
    loadingView = (LoadingView) findViewById(R.id.loading_view);
  }

  private void showSchedule(final unnamed.Course course) {
    // A null course or phase list leaves the screen unchanged and without an adapter.
    if (course != null) {
      final java.util.List<unnamed.PhaseInfo> phaseList = course.getPhases();
      if (phaseList != null) {
        adapter = new PhaseItemAdapter(this, phaseList);
        adapter.setItemClickListener(this);
        scheduleList.setAdapter(adapter);
        final java.util.List<unnamed.ScheduleItem> scheduleItemList = course.getSchedules();
        // 当前动作的总天数
        final int scheduleCount = scheduleItemList.size();
        final java.lang.String countString = String.format(java.util.Locale.getDefault(),
            getString(R.string.dj),
            scheduleCount);
        countView.setText(countString);
        // The course's current day is passed to the adapter and also serves as the cut-off for
        // counting completed days below.
        final int currentPhase = course.getProgress().getCurrentDay();
        adapter.setCurrentPhase(currentPhase);
        int sum = 0;
        // Counts the days up to the current day that are 100% done or special, and stops at the
        // first later day, so the list is read as ordered by day. Example: with current day 3, day
        // 1 at 100%, day 2 at 50% and day 3 special, the count is 2 and the loop breaks at day 4.
        for (int i = 0; i < scheduleItemList.size(); i++) {
          final unnamed.ScheduleItem scheduleItem = scheduleItemList.get(i);
          if (scheduleItem.getDay() > currentPhase) {
            break;
          }
          final int percent = AppUtils.toPercent(scheduleItem.getFinishedCount(), scheduleItem.getTotalCount());
          if (percent == 100 || scheduleItem.isSpecialDay()) {
            sum++;
          }
        }
        completedCount = sum;
        // 当前动作进度
        progressBar.setProgress(AppUtils.toPercent(completedCount, scheduleCount));
        refresh();
      }
    }
  }

  public void refresh() {
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final android.content.Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (isSubscribed()) {
      return;
    }
    // 71 is the request code OpenPlanRunnable uses for the day plan, so the counts and grid are
    // rebuilt after a workout.
    if (requestCode == 71) {
      showSchedule(CourseRepository.getInstance().getCourse(planType));

      exer.code.rate.RateManager.tryShowDelayed(this, "trainback", 1000l);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (isSubscribed()) {
      return;
    }
    // Writes the latest step count under today's date each time the screen leaves the foreground.
    exer.code.db.ExerciseStats.getInstance().saveStepCount(Calendar.getInstance(), stepCount);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (isSubscribed()) {
      return;
    }
    unnamed.EventDispatcher.instance.unregister(this);
  }

  @Override
  public void onClick(final android.view.View v) {
    switch (v.getId()) {
      case R.id.btn_main_setting:
        InstallActivity.start(MainSubsActivity.this);
        ReportTracker.trackSettingClick();
        break;
      case R.id.btn_main_statistic:
        ReportTracker.trackStatisticClick();
        SportReportActivity.start(MainSubsActivity.this, true);
        break;
      case R.id.txt_step_value:
        StepCountActivity.launch(this, 1);
        break;
      case R.id.btn_main_vip:
        ReportTracker.trackVipClick();
        break;
    }
  }

  // 点击日的item的回调
  @Override
  public void onItemClick(final ItemBean itemBean) {
    // Only day cells carry a schedule; a null bean or schedule is just logged.
    if (itemBean != null && itemBean.schedule != null) {
      if (itemBean.isSpecial) {
        Toast.makeText(this, R.string.ge, Toast.LENGTH_SHORT).show();
      } else if (itemBean.isFuture()) {
        showLockedDialog(itemBean);
      } else {
        // Past the checks above, the day is today or earlier. needsUnlock is true for day 1 and
        // past days, but true for today only if the unlock manager has it, so a locked today leads
        // to the purchase dialog.
        if (!itemBean.needsUnlock()) {
          showLockedDialog(itemBean);
        } else {
          verifyUnlock(itemBean);
        }
      }
    } else {
      if (DebugLog.isEnabled()) {
        DebugLog.d("MainSubsActivity", "onItemClick: itemBean == null || schedule == null");
      }
    }
  }

  /**
   * The loading view stays shown until OpenPlanRunnable hides it, and the prefetch result decides
   * whether the day's plan opens.
   */
  private void verifyUnlock(final ItemBean itemBean) {
    if (itemBean != null && itemBean.schedule != null) {
      loadingView.setVisibility(android.view.View.VISIBLE);
      unnamed.MediaResCache.getInstance().prefetch(new UnlockResultCallback(this, itemBean));
    }
  }

  private void showLockedDialog(final ItemBean itemBean) {
    // The item is stored and purchase 1006 is started before the dialog is shown.
    requestPendingItem(itemBean);
    final ConfirmDialog dialog = new ConfirmDialog(this, R.layout.ax);
    dialog.setNegativeButton(R.string.f1, new NullViewCallback(this));

    dialog.setPositiveButton(R.string.f3, new MainSubsViewCallback(this));
    dialog.show();
  }

  private void requestPendingItem(final ItemBean itemBean) {
    pendingItem = itemBean;
    PurchaseManager.getInstance().startPurchase(1006, (android.app.Activity) this);
  }

  /**
   * Unlike requestPendingItem, this passes the activity as the purchase callback, so
   * onSubscriptionChecked later reports the result.
   */
  private void setPendingAction(final int actionType) {
    pendingActionType = actionType;
    PurchaseManager.getInstance().startPurchaseForResult(1006, this, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (isSubscribed()) {
      return;
    }
    resumed = true;
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (isSubscribed()) {
      return;
    }
    resumed = false;
  }

  @Override
  public void onWindowFocusChanged(final boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // onSubscriptionChecked sets awaitingReturn. The stored action runs once this window has focus
    // again, and then the flag is cleared so the action runs only once.
    if (hasFocus && awaitingReturn) {
      if (pendingActionType == 0) {
        verifyUnlock(pendingItem);
      } else if (pendingActionType == 1) {
        SportReportActivity.start(this, true);
      }
      awaitingReturn = false;
    }
  }

  @Override
  public void onBackPressed() {
    if (isSubscribed()) {
      return;
    }
    // Once the rating prompt has been shown, a back press within 15 seconds finishes the activity;
    // otherwise it finishes only when the quitapp handler returns false. lastBackPressTime starts
    // at 0, so if no prompt has been shown the time test fails and the handler decides.
    if (exer.code.rate.RateManager.shouldShow(this, "back")) {
      exer.code.rate.RateManager.show(this, "back");
      lastBackPressTime = System.currentTimeMillis();
    } else if (System.currentTimeMillis() - lastBackPressTime <= 15000L ||
        !Analytics.EventLogger.handle(this, "quitapp")) {
      this.finish();
    }
  }

  @Override
  public void onSubscriptionChecked(final boolean subscribed) {
    // Any action other than 0 is replayed on refocus whatever the result; action 0 is replayed
    // only when the user is subscribed.
    awaitingReturn = subscribed || pendingActionType != 0;
    if (subscribed && pendingActionType == 0) {
      // A day that is not in the future but that needsUnlock rejects, which can only be a locked
      // today, is recorded as unlocked before the replay.
      if (pendingItem != null && !pendingItem.isFuture()) {
        if (!pendingItem.needsUnlock()) {
          DayUnlockManager.getInstance().unlockDay(pendingItem.schedule.getDay());
        }
      }
    }
  }

  @Override
  public void onPurchaseCancelled() {
  }

  @Override
  public void onPurchaseEvent() {
    refresh();
  }

  @Override
  public void onEvent(final int eventId, final Object... values) {
    if (eventId == 2) {
      if (values != null && values[0] != null) {
        // The value must be an Integer; it is kept for onPause and shown as text.
        stepCount = (Integer) values[0];
        stepValueView.setText(values[0].toString());
      }
    } else if (eventId == 1) {
      onPurchaseEvent();
    }
  }

  @Override
  public int[] getEventIds() {
    // Must list every id handled in onEvent.
    return new int[]{1, 2};
  }
}
