/*
 * Shared base for the upload tasks: each subclass reports how many stored events it holds, when it
 * wants to send and how to save a record, while this class keeps the ready and sending flags,
 * lazily fetches the queue config and store, and hands batches to an Uploader that calls back into
 * it. The TaskManager sets ready, a subclass's send sets sending, and both flags are cleared again
 * when the upload succeeds or fails.
 */
package com.talrabex.watcher.task;

import static com.ully.android.LogUtil.debug;
import static unnamed.Analytics.TAG;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.DataStore;
import unnamed.Event;
import unnamed.QueueConfig;
import unnamed.SettingsSource;
import unnamed.UploadCallback;
import unnamed.Uploader;

abstract class BaseTask implements UploadCallback {
    TaskManager manager;
    Context context;


    /**
     * Milliseconds until the task should send; a negative result tells the TaskManager there is
     * nothing to schedule.
     */
    abstract long getDelay();

    abstract void saveData(JSONObject json);

    abstract int getCount();

    SettingsSource settings;

    private QueueConfig config;
    private DataStore store;

    private Uploader uploader;
    boolean ready = false;
    boolean sending = false;

    boolean isSending() {
        return sending;
    }

    boolean isReady() {
        return ready;
    }

    BaseTask(Context context, TaskManager manager) {
        this.context = context;
        this.manager = manager;

        settings = Analytics.getInstance().getSettings();
         uploader = new Uploader(this);
    }

    public void cancel() {
        if (ready) {
            ready = false;
            debug(TAG, "任务取消");
        }
    }

    QueueConfig getConfig() {
        if (config == null) {
            config = settings.getQueueConfig();
        }
        return config;
    }


    /**
     * Both flags are cleared before onNetworkDone so that the flush it triggers can schedule this
     * task again.
     */
    @Override
    public void onSuccess(List<Event> list) {
        debug(TAG,"onSucess()");
        manager.dispatch(list);
        manager.resetBackoff();
        ready = false;
        sending = false;
        manager.onNetworkDone(true);
    }

    @Override
    public void onFailure(List<Event> list, String msg) {
        debug(TAG,"onFailure():"+msg);
        manager.enqueue(list);
        manager.increaseBackoff();
        ready = false;
        sending = false;
        manager.onNetworkDone(false);
    }

    public DataStore getStore() {
        if (store == null) {
            store = manager.getCache();
        }
        return store;
    }

    void upload(List<Event> list) {
        uploader.upload(list);
    }
}
