/*
 * Collects typed values for one upload-queue event and turns them into a JSON record. Values build
 * up through the chainable add methods. prepare stamps the time, so it must run before toJson, or
 * the record carries time 0. toJson copies the values into a new object and then writes log_id,
 * log_key and time, which replace any value added under those names.
 */
package unnamed;

import com.talrabex.watcher.task.TaskManager;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the upload queue: values under a log id and key, named eventName (the key unless
 * set otherwise).
 */
public class WatcherEvent extends JsonModel {
    protected final int logId;
    protected final String logKey;
    protected String eventName;
    private final JSONObject values = new JSONObject();
    private boolean status;
    private long time;

    public WatcherEvent(int logId, String logKey) {
        this.logId = logId;
        this.logKey = logKey;
        this.eventName = logKey;
    }

    public int getLogId() {
        return logId;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Events go to the queue once the Application has started it (TaskManager.getInstance(Context)).
     */
    public boolean isEnabled() {
        // Only checks that TaskManager has an instance; no setting of the event itself is
        // involved.
        return TaskManager.getInstance() != null;
    }

    /**
     * Stamps the time the event is handed on.
     */
    public void prepare() {
        time = System.currentTimeMillis();
    }

    public WatcherEvent addBoolean(String key, Boolean value) {
        // All four add methods write into the same values object and return this, so calls can be
        // chained.
        putValue(values, key, value);
        return this;
    }

    public WatcherEvent addNumber(String key, Number value) {
        putValue(values, key, value);
        return this;
    }

    public WatcherEvent addString(String key, String value) {
        putValue(values, key, value);
        return this;
    }

    public WatcherEvent addDate(String key, Date value) {
        putValue(values, key, value);
        return this;
    }

    public WatcherEvent setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * A copy of the values with the log id, key and time.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, values.get(key));
            }
            json.put("log_id", logId).put("log_key", logKey).put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The record the queue stores for this event, which is what reaches the worker thread.
     */
    public JSONObject getRecord() {
        // Builds a new object on every call, so values added later appear in the next record.
        return toJson();
    }
}
