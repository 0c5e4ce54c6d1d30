package com.talrabex.watcher.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import org.json.JSONObject;

import unnamed.Event;

/**
 * The worker thread of the queue: stores events, runs scheduling passes and the task whose
 * hashCode a scheduled message carries, and settles the events of finished uploads.
 */
public class WorkerHandler extends Handler {
    // Negative, so they stay apart from the tasks' hashCodes used as scheduled message ids.
    private static final int NOW = -1;
    private static final int COMMON = -2;
    private static final int LAZY = -3;
    private static final int PROCESS = -4;
    private static final int ENQUEUE = -5;
    private static final int DISPATCH = -6;

    private final TaskManager manager;

    WorkerHandler(TaskManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    void sendNow(JSONObject json) {
        obtainMessage(NOW, json).sendToTarget();
    }

    void addCommon(JSONObject json) {
        obtainMessage(COMMON, json).sendToTarget();
    }

    void addLazy(JSONObject json) {
        obtainMessage(LAZY, json).sendToTarget();
    }

    void schedule(int what, long delayMs) {
        removeMessages(what);
        sendEmptyMessageDelayed(what, delayMs);
    }

    void process() {
        removeMessages(PROCESS);
        sendEmptyMessage(PROCESS);
    }

    // Failed events go back to the queue to be sent again.
    void enqueue(List<Event> list) {
        obtainMessage(ENQUEUE, list).sendToTarget();
    }

    // Delivered events leave the queue.
    void dispatch(List<Event> list) {
        obtainMessage(DISPATCH, list).sendToTarget();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case NOW:
                manager.saveData(TaskType.now, (JSONObject) msg.obj);
                break;
            case COMMON:
                manager.saveData(TaskType.common, (JSONObject) msg.obj);
                break;
            case LAZY:
                manager.saveData(TaskType.lazy, (JSONObject) msg.obj);
                break;
            case PROCESS:
                manager.autoSchedule();
                break;
            case ENQUEUE:
                manager.getCache().release((List<Event>) msg.obj);
                break;
            case DISPATCH:
                manager.getCache().delete((List<Event>) msg.obj);
                break;
            default:
                manager.onNextTask(msg.what);
        }
    }
}
