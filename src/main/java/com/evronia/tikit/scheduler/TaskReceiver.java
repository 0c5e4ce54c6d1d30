package com.evronia.tikit.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evronia.tikit.StringDecoder;
import com.ully.android.DebugLog;

import java.util.Calendar;

class TaskReceiver extends BroadcastReceiver {
    final TaskScheduler scheduler;
    
    TaskReceiver(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getAction();
        String key = intent.getStringExtra(StringDecoder.decode(""));
        TaskRegistration registration;
        Task task;
        
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(tag)) {
            return;
        }
        if(scheduler.registrations == null) {
            return;
        }
        synchronized(scheduler.registrations) {
            registration = scheduler.registrations.get(key);
        }
        if(registration == null) {
            return;
        }
        task = registration.task;
        if(task == null || task.isCancelled()) {
            return;
        }
        if(DebugLog.isEnabled()) {
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""), key, StringDecoder.decode(""), tag);
        }
        if(task.getType() == Task.TriggerType.INTERVAL) {
            task.execute();
            if(task.getInterval() > 0) {
                task.setNextRunTime(System.currentTimeMillis() + task.getInterval());
                scheduler.schedule(task);    		        		
            } else {
                scheduler.cancel(task);
            }
        } else if(task.getType() == Task.TriggerType.DAILY) {
            final Calendar calendar = Calendar.getInstance();
            final int runHour = task.getRunHour();
            final int calendarHour = calendar.get(Calendar.HOUR_OF_DAY);
            final int calendarMin = calendar.get(Calendar.MINUTE);

            if(runHour >= 0) {
                if(calendarHour == runHour && calendarMin < 10 || task.getNextRunTime() > 0 && calendarHour >= runHour) {
                    // within the first minutes of the scheduled hour, or the scheduled run delivered
                    // late that day: run now and schedule for the same hour tomorrow
                    task.execute();
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, runHour);
                } else if(calendarHour >= runHour) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, runHour);
                } else {
                    calendar.add(Calendar.HOUR_OF_DAY, runHour - calendarHour);
                }
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                task.setNextRunTime(calendar.getTimeInMillis());
                scheduler.schedule(task);
            } else {
                scheduler.cancel(task);
            }		        	
        }
    }
}
