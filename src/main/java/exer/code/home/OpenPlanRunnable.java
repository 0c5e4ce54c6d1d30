/*
 * Runs on the UI thread after the unlock check and always hides the activity's loading view. When
 * the result is true, it opens the day's plan with the schedule id and day, using request code 71
 * so that onActivityResult rebuilds the schedule when the user returns.
 */
package exer.code.home;

import exer.code.schedule.DayPlanActivity;

class OpenPlanRunnable implements java.lang.Runnable {
  final UnlockResultCallback owner;

  final java.lang.Boolean proceed;

  OpenPlanRunnable(final UnlockResultCallback owner, final java.lang.Boolean proceed) {
    this.owner = owner;
    this.proceed = proceed;
  }

  @Override
  public void run() {
    owner.activity.loadingView.setVisibility(android.view.View.GONE);
    if (proceed) {
      final unnamed.ScheduleItem scheduleItem = owner.item.schedule;
      final android.content.Intent intent = new android.content.Intent(owner.activity, DayPlanActivity.class);
      intent.putExtra(unnamed.CourseRepository.getScheduleIdExtraKey(), scheduleItem.getScheduleId());
      intent.putExtra(unnamed.CourseRepository.getDayExtraKey(), scheduleItem.getDay());
      android.support.v4.app.ActivityCompat.startActivityForResult(owner.activity, intent, 71, null);
      unnamed.ReportTracker.trackDayStart(scheduleItem);
    }
  }
}
