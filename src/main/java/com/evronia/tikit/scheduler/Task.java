package com.evronia.tikit.scheduler;

import android.app.PendingIntent;
import android.content.Context;

/**
 * A Task object represent a job we want to be scheduled to run
 * at a specific time. There is two type of tasks: INTERVAL tasks which
 * will be scheduled for the next <<interval>> milliseconds, after
 * the task has been executed. DAILY tasks will be executed every day
 * at a pre-determined hour.
 */
public abstract class Task {
	protected Context context;
	private long nextRunTime = 0;
	private long interval = 0;
	private boolean cancelled = false;
	private PendingIntent pendingIntent;
	private String tag = null;
	private String key;
	public enum TriggerType { INTERVAL, DAILY };
	private TriggerType type = TriggerType.INTERVAL;
	private int runHour = 0;
	
	public Task(Context ctx) {
		this.context = ctx;
	}
	
	public long getInterval() {
		return interval;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public abstract void execute();
	
	public void setRunHour(int runHour) {
		this.runHour = runHour;
	}

	
	public void setNextRunTime(long nextRunTime) {
		this.nextRunTime = nextRunTime;
	}

	public void setPendingIntent(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}

	
	public void setType(TriggerType type) {
		this.type = type;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
	public String getKey() {
		return this.key;
	}
	
	public long getNextRunTime() {
		return nextRunTime;
	}
	
	public void setInterval(long interval) {
		this.interval = interval;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public int getRunHour() {
		return this.runHour;
	}
	
	public void clearPendingIntent() {
		this.pendingIntent = null;
	}
	
	public TriggerType getType() {
		return type;
	}
	
	public PendingIntent getPendingIntent() {
		return this.pendingIntent;
	}
	
	public String getTag() {
		return tag;
	}
}
