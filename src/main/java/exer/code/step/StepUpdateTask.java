/*
 * Applies one step-sensor total to the counters held by CountStepService, all under the service's
 * lock. It raises the stored sensor total and checks for a day change by comparing the day of
 * month. On a new day it moves the baseline to the current total and clears the saved steps. The
 * day's count is the sensor total minus the baseline plus the saved steps. It then dispatches
 * event 2 with that count and the new-day flag, refreshes the notification when needed, and fires
 * the goal notification when the count crosses the goal.
 */
package exer.code.step;

import exer.app.AbsApplication;

import java.util.Calendar;

import exer.code.db.ExerciseStats;
import unnamed.EventDispatcher;
import unnamed.StepNotifier;

/**
 * Updates the step counts of the service under its lock.
 */

final class StepUpdateTask implements Runnable {
    final CountStepService service;

    /**
     * The total this task applies. A value of 0 is treated as no new reading.
     */
    final int stepTotal;

    @Override
    public final void run() {
        boolean refresh = true;
        boolean newDay = false;
        // All reads and writes of the service's counters happen inside this block, so concurrent
        // tasks cannot interleave their updates.
        synchronized (CountStepService.getLock(service)) {
            // Captured before the update so the goal check at the end can detect a crossing.
            int countBefore = CountStepService.getStepCount(service);
            // sensorTotal only grows, so an update of 0 never lowers it.
            CountStepService.setSensorTotal(service, Math.max(stepTotal, CountStepService.getSensorTotal(service)));
            Calendar todayDate = CountStepService.getTodayDate(service);
            boolean dateReset;
            if (todayDate != null) {
                int day = todayDate.get(Calendar.DAY_OF_MONTH);
                Calendar now = Calendar.getInstance();

                // Only the day of month is compared.
                if (day != now.get(Calendar.DAY_OF_MONTH)) {
                    // Resetting the baseline to the current total makes the new day's count start
                    // from 0, since saved steps are also cleared.
                    CountStepService.setDayStartTotal(service, CountStepService.getSensorTotal(service));
                    CountStepService.setTodayDate(service, now);
                    CountStepService.setSavedSteps(service, 0);
                    // Receives the count from before this task recomputes it, which is the
                    // previous day's count.
                    StepNotifier.onDayChanged(CountStepService.getStepCount(service));
                    newDay = true;
                    dateReset = true;
                } else {
                    dateReset = false;
                }

                // todayDate is still the previously stored date here. On a day change, this saves
                // the previous day's count under that day. Otherwise the condition is true unless
                // the current day, hour and minute all equal the stored date's.
                if (todayDate.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH) || todayDate.get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY) || todayDate.get(Calendar.MINUTE) != now.get(Calendar.MINUTE)) {
                    ExerciseStats.getInstance(AbsApplication.getAppContext()).save(todayDate, CountStepService.getStepCount(service));
                }
            } else {
                // On the first run the freshly raised total is set back to 0. With S saved steps,
                // a nonzero reading then gives a count of S.
                CountStepService.setTodayDate(service, Calendar.getInstance());
                CountStepService.setDayStartTotal(service, 0);
                CountStepService.setSensorTotal(service, 0);
                newDay = false;
                dateReset = true;
            }

            if (stepTotal != 0) {
                // Example: total 5300, baseline 5000, saved 120 gives a count of 420.
                CountStepService.setStepCount(service, CountStepService.getSensorTotal(service) - CountStepService.getDayStartTotal(service) + CountStepService.getSavedSteps(service));
            } else if (newDay) {
                CountStepService.setStepCount(service, 0);
            } else {
                // With no reading on the same day, the notification is refreshed only when the
                // date was just initialised.
                refresh = dateReset;
            }

            // Dispatched on every run, even when the count did not change.
            EventDispatcher.instance.dispatch(2, CountStepService.getStepCount(service), newDay);
            if (refresh) {
                CountStepService.refreshNotification(service);
            }

            // Fires only when a new sensor total brings the count from below the goal to it or past
            // it, so a batched jump past the goal counts too.
            int goal = CountStepService.getStepGoal(service);
            if (countBefore < goal && CountStepService.getStepCount(service) >= goal && stepTotal != 0) {
                CountStepService.triggerCompletionNotification(service);
            }
        }
    }

    StepUpdateTask(CountStepService service, int stepTotal) {
        super();
        this.service = service;
        this.stepTotal = stepTotal;
    }
}
