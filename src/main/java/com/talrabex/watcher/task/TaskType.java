package com.talrabex.watcher.task;

/**
 * The queue an event is stored in: now goes out first, common next, lazy when enough has gathered.
 */
public enum TaskType {
    now, common, lazy
}
