package com.evronia.tikit.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.evronia.tikit.StringDecoder;
import com.ully.android.DebugLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The scheduler class. It allows you to register tasks that
 * run in background at a given time, then again after an interval
 * or every day at given hours.
 * Tasks are classes extending the Task object. They contain an
 * execute() method that will be executed at every run, and also
 * the time when the task must be run the next time. Every Task has
 * a key, and a task whose key is already registered is not registered
 * again. Tasks can also be cancelled.
 *
 * Each task has a tag that we use as the action of the PendingIntent
 * we schedule for the desired time. The receiver on this intent is
 * specific for this task. When receiving an intent, it looks up the
 * task by the key the intent carries, then reschedules the task if
 * needed, or removes the task and its alarm.
 */
public class TaskScheduler {
	private static final String logTag = StringDecoder.decode("");

    ConcurrentHashMap<String, TaskRegistration> registrations;
    private Context context;
    private AlarmManager alarmManager;
    private static TaskScheduler instance = null;
    
    private TaskScheduler(Context ctx) {
        if(ctx != null) {
            this.context = ctx;
            alarmManager = (AlarmManager) ctx.getSystemService(StringDecoder.decode(""));
            registrations = new ConcurrentHashMap<String, TaskRegistration>();
        }
	}
	
    private TaskRegistration createRegistration(Task task, Context ctx) {
        BroadcastReceiver receiver = new TaskReceiver(this);
        IntentFilter filter = new IntentFilter(task.getTag());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ctx.registerReceiver(receiver, filter);
        }
        return new TaskRegistration(this, task, receiver);
    }
    
	public static synchronized TaskScheduler getInstance(Context ctx) {
		if(instance == null) {
			instance = new TaskScheduler(ctx);
		}
		return instance;
	}
	
	/** 
	 * Schedules the task to run at its next run time, using Android
	 * AlarmManager with wall clock time and a broadcast PendingIntent.
	 *
	 * For a given key, only one task is registered at a time.
	 *
	 * @param task the task to be scheduled. 
	 */
	public void schedule(Task task) {
	    if(context == null || alarmManager == null 
	            || task == null || TextUtils.isEmpty(task.getTag())) {
	        return;
	    }
	    if(registrations == null) {
	        return;
	    }
	    synchronized(registrations) {
	        if (!registrations.containsKey(task.getKey())) {
	            registrations.put(task.getKey(), createRegistration(task, context));
	        }
	    }
	    final Intent intent = new Intent(task.getTag());
	    intent.setPackage(context.getPackageName());
	    intent.putExtra(StringDecoder.decode(""), task.getKey());
	    final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	    task.setPendingIntent(pendingIntent);
		try {
		    alarmManager.set(AlarmManager.RTC_WAKEUP, task.getNextRunTime(), pendingIntent);
		} catch (SecurityException exception) {
            DebugLog.debug(logTag, StringDecoder.decode(""));
		}
	}
	
	public void cancelKey(String taskKey) {
	    if(TextUtils.isEmpty(taskKey) || registrations == null) {
	        return;
	    }
		TaskRegistration registration;
		synchronized(registrations) {
		    registration = registrations.remove(taskKey);
		}
		if(registration == null) {
		    return;
		}
        Task actualTask = registration.task;
		if(actualTask != null) {
            if(DebugLog.isEnabled()) {
                DebugLog.log(logTag, StringDecoder.decode(""), taskKey);				    
            }
		    actualTask.setCancelled(true);
		    PendingIntent pendingIntent = actualTask.getPendingIntent();
    		if(pendingIntent != null && alarmManager != null) {
    		    alarmManager.cancel(pendingIntent);
    		}
            actualTask.clearPendingIntent();
		}
		BroadcastReceiver br = registration.receiver;
		if(br != null) {
	        context.unregisterReceiver(br);		    
		}
	}
	
	public void cancel(Task task) {
	    if(task != null) {
	        cancelKey(task.getKey());
	    }
	}
	
	public void scheduleAtHours(String[] scheduleHours, String prefix, Runnable action) {
	    if(registrations == null) {
	        return;
	    }
        // cleanup removes unscheduled tasks
        synchronized(registrations) {
            Set<String> keys;
        	if(DebugLog.isEnabled()) {
                DebugLog.debug(logTag, StringDecoder.decode(""));
        	}
            keys = registrations.keySet();
            for(String key : keys) {
                boolean startsWith = false;
                boolean found = false;
                startsWith = key.startsWith(prefix);
                if (!startsWith) {
                    if(DebugLog.isEnabled()) {
                        DebugLog.debug(logTag, StringDecoder.decode("") + key);
                    }
                    continue;
                }
                if (scheduleHours != null) {
                    for (String item : scheduleHours) {
                        found = TextUtils.equals(prefix + item, key);
                        if (found) {
                            break;
                        }
                    }
                }
                if (!found) {
                    if(DebugLog.isEnabled()) {
                        DebugLog.debug(logTag, StringDecoder.decode("") + key);
                    }

                    TaskRegistration registration = registrations.remove(key);
                    if(registration != null) {
                        Task actualTask = registration.task;
                        if(actualTask != null) {
                            actualTask.setCancelled(true);
                            PendingIntent pendingIntent = actualTask.getPendingIntent();
                            if(pendingIntent != null && alarmManager != null) {
                                alarmManager.cancel(pendingIntent);
                            }
                            actualTask.clearPendingIntent();
                        }
                        BroadcastReceiver br = registration.receiver;
                        if(br != null) {
                            context.unregisterReceiver(br);		    
                        }
                    }
                    continue;
                } else {
                    if(DebugLog.isEnabled()) {
                        DebugLog.debug(logTag, StringDecoder.decode("") + key);
                    }
                }
            }
    		if(DebugLog.isEnabled()) {
				DebugLog.debug(logTag, StringDecoder.decode(""));
			 	DebugLog.debug(logTag, StringDecoder.decode(""));
    		}
        	if(scheduleHours != null) {
    		    for(String item : scheduleHours) {
    		        try {
        		        int hour = Integer.parseInt(item); 
        		        if(hour < 0 || hour > 23) {
                            if(DebugLog.isEnabled()) {
                                DebugLog.debug(logTag, StringDecoder.decode("") + item);
                            }		        	        
        		        	continue;
        		        }
    		        } catch (Exception exception) {
                            if(DebugLog.isEnabled()) {
                                DebugLog.debug(logTag, StringDecoder.decode("") + item);
                            }		        	        		        	
    		        	continue;
    		        }
        		    boolean found = false;
        		    String key = prefix + item;
        		    if(registrations.containsKey(key)) {
        		        if(DebugLog.isEnabled()) {
        		            DebugLog.debug(logTag, StringDecoder.decode("") + key);
        		        }
        		        found = true;
        		    }		
        			if(!found) {
        			    if(DebugLog.isEnabled()) {
        			        DebugLog.debug(logTag, StringDecoder.decode("") + key);
        			    }
        				Task task = new CallbackTask(this, context, action);
        				task.setType(Task.TriggerType.DAILY);
        				task.setRunHour(Integer.parseInt(item));
        				task.setTag(key);
        				task.setKey(key);
        				TaskScheduler.getInstance(context).schedule(task);
        			}
    		    }
    		}
        	if(DebugLog.isEnabled()) {
    		    DebugLog.debug(logTag, StringDecoder.decode(""));
        	}
        }
	}
}
