/*
 * Process-wide singleton that routes incoming events into realtime, common and lazy handling and
 * decides which task uploads next. Events are filtered and classified, then handed to a
 * WorkerHandler running on its own thread. autoSchedule picks one task by priority, marks it ready
 * and schedules it under its hashCode, and onNextTask takes such a code and lets the matching task
 * send. Upload results come back through BaseTask as dispatch or enqueue, a backoff change and
 * onNetworkDone, which flushes to start the cycle again.
 */
package com.talrabex.watcher.task;

import static com.ully.android.LogUtil.debug;
import static unnamed.Analytics.TAG;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.DataStore;
import unnamed.DefaultClassifier;
import unnamed.Event;
import unnamed.Filter;
import unnamed.RetryDelay;
import unnamed.ProcessUtils;
import unnamed.WatcherEvent;
import unnamed.EventClassifier;

public class TaskManager {
    private static TaskManager instance;

    private DataStore cache;
    private Context context;
    private RetryDelay backoff;
    private EventClassifier classifier;
    private Filter filter;
    private WorkerHandler worker;
    LazyTask lazyTask;
    RealtimeTask realtimeTask;
    CommonTask commonTask;
    /**
     * Whether this process should handle uploads; it is decided once in the constructor and passed
     * to the DataStore when the store is first created.
     */
    private boolean enabled = false;

    private long lastSuccessTime = 0;

    private BroadcastReceiver networkReceiver = new NetworkReceiver(this);
    /**
     * autoSchedule does nothing while this is false, and it starts as false.
     */
    boolean networkOk;

    private TaskManager(Context context) {

        // The application context is kept so that the singleton does not hold on to an activity or
        // service.
        this.context = context.getApplicationContext();
        updateEnabled();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.context.registerReceiver(networkReceiver, filter);
    }

    private RealtimeTask getRealtimeTask() {
        if (realtimeTask == null) {
            realtimeTask = new RealtimeTask(context, this);
        }
        return realtimeTask;
    }

    private boolean isAllowed(WatcherEvent event) {

        boolean ok = false;
        if (event != null) {
            if (filter == null) {
                getFilter();
            }
            // With no filter configured, every non-null event is accepted.
            if (filter == null || filter.accept(event)) {
                ok = true;
            }
        }
        return ok;
    }

    private void updateEnabled() {
        /**
         * 观察进程，主进程（默认主进程
         */
        String proc = Analytics.getInstance().getSettings().getProcess().getName();

        boolean main = ProcessUtils.isMainProcess(context);
        // With no configured process name, only the main process is enabled; otherwise the name
        // must begin with ':' and the package name followed by that suffix must be a running
        // process, e.g. ':upload' is checked as the package name plus ':upload'.
        if (TextUtils.isEmpty(proc)) {
            enabled = main;
        } else {
            if (!proc.startsWith(":")) {
                throw new UnsupportedOperationException("json配置文件中up_db_data_process进程名" + proc + "要以:开头");
            }

            if (ProcessUtils.isProcessRunning(context, context.getPackageName() + proc)) {
                enabled = true;
            }
        }
    }

    public static TaskManager getInstance() {
        return instance;
    }

    /**
     * Double-checked creation: the first caller's context is used and later contexts are ignored,
     * and the no-argument overload returns null until this has run.
     */
    public static TaskManager getInstance(Context c) {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager(c);
                }
            }
        }
        return instance;
    }

    private RetryDelay getBackoff() {
        if (backoff == null) {
            backoff = Analytics.getInstance().getSettings().getRetryDelay();
        }
        return backoff;
    }

    /**
     * The thread is started here so that its looper exists before the handler is built; getWorker
     * creates it on first use.
     */
    private WorkerHandler createWorker() {

        HandlerThread thread = new HandlerThread("com.talrabex.watcher.worker", 1);
        thread.start();
        return new WorkerHandler(this, thread.getLooper());
    }

    private Filter getFilter() {
        if (filter == null) {
            filter = Analytics.getInstance().getSettings().getFilter();
        }
        return filter;
    }

    private EventClassifier getClassifier() {
        if (classifier == null) {
            classifier = Analytics.getInstance().getSettings().getClassifier();
        }
        // Falls back to a DefaultClassifier when the settings supply none, so submit always has a
        // classifier.
        if (classifier == null) {
            classifier = new DefaultClassifier();
        }
        return classifier;
    }

    private LazyTask getLazyTask() {
        if (lazyTask == null) {
            lazyTask = new LazyTask(context, this);
        }
        return lazyTask;
    }

    private CommonTask getCommonTask() {
        if (commonTask == null) {
            commonTask = new CommonTask(context, this);
        }
        return commonTask;
    }

    public DataStore getCache() {
        if (cache == null) {
            cache = DataStore.create(context, enabled);
        }
        return cache;
    }

    public void sendNow(WatcherEvent event) {
        if (isAllowed(event)) {
            getWorker().sendNow(event.getRecord());
        }
    }

    /**
     * Nothing is scheduled while any task is mid-upload. Otherwise priority is realtime, then
     * common, then lazy: the first task whose getDelay is not negative is marked ready and the
     * other two are cancelled, and if that task is already ready the call returns so it is not
     * scheduled twice.
     */
    void autoSchedule() {
        debug(TAG, "");
        if (!networkOk) {
            debug(TAG, "auto：[管理器:网络错误，取消]");
            return;
        }
        long delay;
        BaseTask task = getRealtimeTask();

        if (task.isSending()) {
            debug(TAG, "auto：[管理器:任务繁忙，忽略]");
            return;
        }
        task = getCommonTask();
        if (task.isSending()) {
            debug(TAG, "auto：[管理器:任务繁忙，忽略]");
            return;
        }
        task = getLazyTask();
        if (task.isSending()) {
            debug(TAG, "auto：[管理器:任务繁忙，忽略]");
            return;
        }

        // The realtime task checks readiness before asking for a delay, while common and lazy ask
        // for the delay first.
        if ((task = getRealtimeTask()).isReady()) {
            debug(TAG, "auto：[管理器:实时任务准备中，忽略]");
            return;
        } else if ((delay = task.getDelay()) >= 0) {
            debug(TAG, "auto：[管理器:实时事件可发送]");
            getCommonTask().cancel();
            getLazyTask().cancel();
            task.ready = true;
        } else {
            task = getCommonTask();
            delay = task.getDelay();
            if (delay >= 0) {
                debug(TAG, "auto：[管理器:普通事件可发送]");
                if (task.isReady()) {
                    debug(TAG, "auto：[管理器:普通任务准备中，忽略]");

                    return;
                } else {
                    getLazyTask().cancel();
                    getRealtimeTask().cancel();
                    task.ready = true;
                }
            } else {
                task = getLazyTask();
                delay = task.getDelay();
                if (delay >= 0) {
                    debug(TAG, "auto：[管理器:惰性事件可发送]");
                    if (task.isReady()) {
                        debug(TAG, "auto：[管理器:惰性任务准备中，忽略]");
                        return;
                    } else {
                        getCommonTask().cancel();
                        getRealtimeTask().cancel();
                        task.ready = true;
                    }
                }
            }
        }

        if (delay < 0) {
            debug(TAG, "auto：[管理器:全部无数据，忽略]");
            return;
        }
        // The back-off is added to the delay. For example, delay 5000 with a back-off of 2000
        // schedules at 7000.
        long backoffDelay = 0;
        if (getBackoff() != null) {
            backoffDelay = getBackoff().getDelay();
        }
        delay = delay + backoffDelay;
        // The task's hashCode is the message code that onNextTask later matches.
        getWorker().schedule(task.hashCode(), delay);
    }

    /**
     * Each branch sends only when the code matches that task; whenever no branch both matches and
     * sends successfully, flush runs so the worker can re-evaluate.
     */
    void onNextTask(int code) {
        debug(TAG, "[管理器:onNext]");
        if (getRealtimeTask().hashCode() == code && getRealtimeTask().send()) {

        } else if (getLazyTask().hashCode() == code && getLazyTask().send()) {

        } else if (getCommonTask().hashCode() == code && getCommonTask().send()) {

        } else {
            flush();
        }
    }

    /**
     * Null JSON is dropped, any type other than now or lazy is stored as common, and each save is
     * followed by a flush so that scheduling considers the new data.
     */
    void saveData(TaskType type, JSONObject json) {
        if (json == null) {
            return;
        }

        if (type == TaskType.now) {
            getRealtimeTask().saveData(json);
        } else if (type == TaskType.lazy) {
            getLazyTask().saveData(json);
        } else {
            getCommonTask().saveData(json);
        }

        flush();
    }

    void enqueue(List<Event> list) {
        getWorker().enqueue(list);
    }

    /**
     * Realtime events go to the worker's sendNow rather than a queue, and a null classification or
     * any unrecognised type is treated as common.
     */
    public void submit(WatcherEvent event) {
        if (event == null) {
            return;
        }

        TaskType type;
        EventClassifier classifier = getClassifier();
        type = classifier.classify(event);
        if (type == TaskType.now) {
            sendNow(event);
        } else if (type == TaskType.common) {
            addCommon(event);
        } else if (type == TaskType.lazy) {
            addLazy(event);
        } else {
            addCommon(event);
        }
    }

    /**
     * Called by BaseTask after each upload; only successes update lastSuccessTime, but both
     * outcomes flush.
     */
    void onNetworkDone(boolean success) {
        debug(TAG, "[管理器:网络任务完成]");
        if (success) {
            lastSuccessTime = System.currentTimeMillis();
        }

        // 继续检查是否有待发送的数据
        flush();
    }

    public void flush() {
        debug(TAG, "");
        getWorker().process();
    }

    public WorkerHandler getWorker() {
        if (worker == null) {
            worker = createWorker();
        }
        return worker;
    }

    public void addLazy(WatcherEvent event) {
        if (isAllowed(event)) {
            getWorker().addLazy(event.getRecord());
        }
    }

    void dispatch(List<Event> list) {
        getWorker().dispatch(list);
    }

    public void addCommon(WatcherEvent event) {
        if (isAllowed(event)) {
            getWorker().addCommon(event.getRecord());
        }
    }

    /**
     * Each backoff helper does nothing when the settings provide no RetryDelay.
     */
    void clearBackoff() {
        if (getBackoff() != null) {
            getBackoff().clear();
        }
    }

    void increaseBackoff() {
        debug(TAG, "[管理器:应急时间增加]");
        if (getBackoff() != null) {
            getBackoff().increase();
        }
    }

    void resetBackoff() {
        if (getBackoff() != null) {
            getBackoff().reset();
        }
    }
}
