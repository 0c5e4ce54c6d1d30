package com.talrabex.watcher.task;

import static com.ully.android.LogUtil.debug;
import static unnamed.Analytics2.TAG;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import unnamed.DataStore;
import unnamed.Event;
import unnamed.QueueConfig;

/**
 * Uploads events saved as now. Any stored now event makes it eligible, ahead of the other tasks.
 */
class RealtimeTask extends BaseTask {

    RealtimeTask(Context context, TaskManager manager) {
        super(context, manager);
    }


    @Override
    int getCount() {
        return getStore().count(TaskType.now);
    }

    @Override
    public long getDelay() {
        // -1 means nothing to send. Otherwise the delay is a fixed 5000 ms whatever the count.
        long time = -1;
        int count = getCount();
        if (count <= 0) {
            debug(TAG, "[实时任务:无数据]");
        } else {
            debug(TAG, "[实时任务:准备就绪]");
            time = 5000;

        }
        return time;
    }

    public boolean send() {
        debug(TAG, "[实时任务:task]");
        boolean ok = false;
        if (!isReady()) {
            debug(TAG, "[实时任务:未就绪]");
        } else if (isSending()) {
            debug(TAG, "[实时任务:重复启动，忽略]");
        } else {
            QueueConfig config = getConfig();
            DataStore store = getStore();
            int batch = config.getBatchSize();
            List<Event> list = store.fetch(TaskType.now, batch);
            // An empty fetch drops ready so the manager can choose another task.
            if (list.size() == 0) {
                ready = false;
            } else {
                // The rest of the batch is filled with common events. For example, batch 20 with 5
                // realtime events adds up to 15.
                if (list.size() < batch) {
                        List<Event> common = store.fetch(TaskType.common, batch - list.size());
                        list.addAll(common);
                    debug(TAG, "[实时任务:添加", common.size()+"条普通事件]");
                }
                debug(TAG, "[实时任务:总发送", list.size()+"条]");
                // Set before upload so autoSchedule and repeated sends see the task busy until a
                // callback clears it.
                sending = true;
                upload(list);
                ok = true;
            }
        }
        return ok;
    }

    @Override
    void saveData(JSONObject json) {
            debug(TAG, "[实时任务:保存数据]");
        getStore().save(TaskType.now, json);
    }

}
