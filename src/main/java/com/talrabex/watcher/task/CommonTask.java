package com.talrabex.watcher.task;

import static com.ully.android.LogUtil.debug;
import static unnamed.Analytics.TAG;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import unnamed.Event;

/**
 * Uploads events saved as common, a fixed 30000 ms after the first of them is scheduled.
 */
class CommonTask extends BaseTask {

    CommonTask(Context context, TaskManager manager) {
        super(context, manager);
    }

    @Override
    int getCount() {
        return getStore().count(TaskType.common);
    }

    @Override
    long getDelay() {
        return getCount() <= 0 ? -1 : 30000;
    }

    public boolean send() {
        if (!isReady() || isSending()) {
            return false;
        }
        List<Event> list = getStore().fetch(TaskType.common, getConfig().getBatchSize());
        if (list.size() == 0) {
            ready = false;
            return false;
        }
        debug(TAG, "[普通任务:总发送", list.size() + "条]");
        sending = true;
        upload(list);
        return true;
    }

    @Override
    void saveData(JSONObject json) {
        getStore().save(TaskType.common, json);
    }
}
