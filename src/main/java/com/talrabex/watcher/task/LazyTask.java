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
 * Uploads events saved as lazy. It sends after 5000 ms when the backlog exceeds the cache limit,
 * otherwise only once the configured interval has passed since the last successful lazy upload.
 */
class LazyTask extends BaseTask {

    LazyTask(Context context, TaskManager manager) {
        super(context, manager);
    }

    @Override
    int getCount() {
        return getStore().count(TaskType.lazy);
    }

    /**
     * Returns -1 when nothing should be sent yet, otherwise the delay in ms before sending.
     */
    @Override
    long getDelay() {
        int total = getCount();
        if (total <= 0) {
            debug(TAG, "[惰性任务:无数据]");
            return -1;
        }
        QueueConfig timings = getConfig();
        int max = timings.getMaxCacheSize();
        long minInterval = timings.getInterval();
        // A backlog larger than the cache size goes out after 5000 ms whatever the interval.
        if (max < total) {
            long delay = 5000;

            debug(TAG, "[惰性任务:数据积压", total+"", "大于最大缓存配置" + max + "]");
            debug(TAG, "[惰性任务:准备就绪]");

            return delay;
        }
        long now = System.currentTimeMillis();
        long lastTime = queue.getPrefs().getLong("last_lazy_task_active_time", 0);
        // On the first check the start time is stored, so the first send waits a full interval.
        if (lastTime == 0) {
            lastTime = now;
            queue.getPrefs().edit()
                    .putLong("last_lazy_task_active_time", now)
                    .commit();
        }
        long delta = Math.abs(now - lastTime);
        // Strictly greater, so with an interval of 60000 a gap of exactly 60000 still waits.
        if (delta > minInterval) {
            debug(TAG, "[惰性任务:准备就绪]");
            return 0;
        } else {
            debug(TAG, "[惰性任务:数据量和时间都未满足发送条件]");
            return -1;
        }
    }

    public boolean send() {

        boolean ok = false;
        if (!isReady()) {
            debug(TAG, "[惰性任务:未就绪]");
        } else if (isSending()) {
            debug(TAG, "[惰性任务:重复启动，忽略]");
        } else {
            QueueConfig config = getConfig();
            DataStore store = getStore();
            int batch = config.getBatchSize();
            debug(TAG, "");
            List<Event> list = store.fetch(TaskType.lazy, batch);
            // Spare room in the batch is filled with common events. For example, batch 50 with 30
            // lazy events takes up to 20 common ones.
            if (list.size() < batch) {
                list.addAll(store.fetch(TaskType.common, batch - list.size()));
            }
            debug(TAG, "发送：惰性数据");
            sending = true;
            upload(list);
            ok = true;
        }
        return ok;
    }

    @Override
    void saveData(JSONObject json) {
        debug(TAG, "[惰性任务:保存数据]");
        getStore().save(TaskType.lazy, json);
    }

    @Override
    public void onSuccess(List<Event> list) {
        super.onSuccess(list);
        // Only a success resets the interval timer, so after a failure the old start time still
        // counts.
        queue.getPrefs().edit()
                .putLong("last_lazy_task_active_time", System.currentTimeMillis())
                .commit();
    }
}
