/*
 * Holds one cell of MainItemView's grid: a schedule day, the closing marker or a blank spacer. Its
 * checks compare the schedule's day with the owning view's currentDay, so their results depend on
 * the day set there before binding.
 */
package exer.code.home;

public class ItemBean {
  boolean isMarker;
  boolean isSpecial;
  String label;
  unnamed.ScheduleItem schedule;
  int progress;
  boolean isSpacer;
  final MainItemView view;

  ItemBean(final MainItemView mainItemView) {
    view = mainItemView;
  }

  boolean isComplete() {
    return progress == 100 || isMissed();
  }

  boolean isCurrentDay() {
    return schedule != null && (schedule.getDay() == this.view.currentDay);
  }

  boolean isMissed() {
    return schedule != null && isSpecial && (this.view.currentDay > schedule.getDay());
  }

  // Item的天数 大于 当前天的天数
  public boolean isFuture() {
    return schedule != null && (schedule.getDay() > this.view.currentDay);
  }

  // 第1天及已过去的天直接解锁, 其余天查询解锁状态
  public boolean needsUnlock() {
    boolean r = true;
    if (schedule != null) {
      final int day = schedule.getDay();
      if (day == 1 || day < this.view.currentDay) {
        unnamed.DayUnlockManager.getInstance().unlockDay(day);
        r = true;
      } else {
        r = unnamed.DayUnlockManager.getInstance().isDayUnlocked(day);
      }
    } else {
      r = false;
    }
    return r;
  }
}
