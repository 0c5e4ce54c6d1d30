package com.evronia.tikit.scheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A generic task who needs to be launched X hours or minutes
 * after the last time the task was executed. X here can be traduced
 * by an interval  or a delay. The task is scheduled to start in that
 * interval, and if the task was done before, the schedule is made
 * <delay> milliseconds in the future as to count the correct hour/day/
 * time period.
 */
public abstract class TimedTask extends Task {
	
	public TimedTask(Context ctx) {
		super(ctx);
	}

	public void scheduleIfDue(String key, long delay, String lastRunKey, String tag) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final TaskScheduler scheduler = TaskScheduler.getInstance(context);

        this.setKey(key);
        long now = System.currentTimeMillis();
        long expectedRun = now;
        // time of the last run, 0 if never run
        long lastRun = prefs.getLong(lastRunKey, 0);
        if(lastRun == 0) {
            // first time
            expectedRun = now + delay;
            execute();
        } else if(lastRun + delay < expectedRun) {
        	// expired, schedules immediately
        } else if(lastRun + delay > expectedRun) {
            expectedRun = lastRun + delay;
        }
		this.setNextRunTime(expectedRun);
		this.setInterval(delay);
		this.setTag(tag);
		scheduler.schedule(this);

		return;		        	
	}
}
