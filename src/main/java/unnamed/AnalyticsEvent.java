/*
 * Event that builds a keyed payload through chainable put methods and dispatches it through the
 * TaskManager singleton by one of four paths: sendNow, sendCommon, sendLazy or the instance send,
 * which uses submit. Every path records the event with the Analytics singleton and marks it
 * successful whether or not the event is enabled. Only enabled events are prepared and handed to
 * the TaskManager. The inherited add methods and setStatus are overridden to route through the put
 * methods, so both naming styles write to the same payload.
 */
package unnamed;

import java.util.Date;

import com.talrabex.watcher.task.TaskManager;
import org.json.JSONObject;

public class AnalyticsEvent extends WatcherEvent{

    public AnalyticsEvent(int logId, String logKey) {
        super(logId, logKey);
    }

    /**
     * Enabled events are prepared before being handed over, then recorded; disabled events skip
     * the TaskManager but are still recorded and marked successful, so the status alone does not
     * show whether anything was sent.
     */
    public static void sendNow(AnalyticsEvent event) {
        if (event.isEnabled()) {
            event.prepare();
            TaskManager.getInstance().sendNow(event);
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        } else {
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        }
    }

    /**
     * Same flow as sendNow, but the event is queued through addCommon.
     */
    public static void sendCommon(AnalyticsEvent event) {
        if (event.isEnabled()) {
            event.prepare();
            TaskManager.getInstance().addCommon(event);
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        } else {
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        }
    }

    /**
     * Same flow as sendNow, but the event is queued through addLazy.
     */
    public static void sendLazy(AnalyticsEvent event) {
        if (event.isEnabled()) {
            event.prepare();
            TaskManager.getInstance().addLazy(event);
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        } else {
            Analytics.getInstance().record(event);
            event.setSuccess(true);
        }
    }

    public AnalyticsEvent putBoolean(String key, Boolean value) {
        super.addBoolean(key, value);
        return this;
    }

    public AnalyticsEvent putNumber(String key, Number value) {
        super.addNumber(key, value);
        return this;
    }

    public AnalyticsEvent putString(String key, String value) {
        super.addString(key, value);
        return this;
    }

    public AnalyticsEvent putDate(String key, Date value) {
        super.addDate(key, value);
        return this;
    }

    public AnalyticsEvent setSuccess(boolean success) {
        super.setStatus(success);
        return this;
    }

    @Override
    public JSONObject toJson() {
        // Each toJson call writes the event name into the payload before the base class serializes
        // it.
        putString("event", eventName);
        return super.toJson();
    }

    /**
     * The put methods call super's add methods directly; if they called this.addX instead, these
     * overrides would recurse forever.
     */
    @Override
    public WatcherEvent addBoolean(String key, Boolean value) {
        return putBoolean(key, value);
    }

    @Override
    public WatcherEvent addNumber(String key, Number value) {
        return putNumber(key, value);
    }

    @Override
    public WatcherEvent addString(String key, String value) {
        return putString(key, value);
    }

    @Override
    public WatcherEvent addDate(String key, Date value) {
        return putDate(key, value);
    }

    @Override
    public WatcherEvent setStatus(boolean status) {
        return setSuccess(status);
    }

    /**
     * Instance form of the send flow, handing the event to submit.
     */
    public void send() {
        if (isEnabled()) {
            prepare();
            TaskManager.getInstance().submit(this);
            Analytics.getInstance().record(this);
            setSuccess(true);
        } else {
            Analytics.getInstance().record(this);
            setSuccess(true);
        }
    }
}
