package com.evronia.tikit.scheduler;

import android.content.BroadcastReceiver;

/**
 * This class holds the registration context for a scheduled Task.
 * The BroadcastReceiver instance, and the task itself are the main
 * characters of the Registration. The task specify which action to perform
 * at the expired Alarm (i.e., the Alarm broadcast intent).
 */
class TaskRegistration {
    Task task;
	BroadcastReceiver receiver;
	final TaskScheduler owner;

	TaskRegistration(TaskScheduler owner, Task task, BroadcastReceiver receiver) {
	    this.owner = owner;
		this.task = task;
		this.receiver = receiver;
	}
}
