/*
 * Copies the JSON values into a Bundle of strings on the calling thread, then queues a
 * LogEventTask on a single daemon thread. Events are therefore sent in call order, and the worker
 * does not keep the process alive.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Hands events to the app-events service (Facebook app events) on a background thread.
 */
class EventOwner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "app-events");
        thread.setDaemon(true);
        return thread;
    });

    void logEvent(String name, JSONObject values) {
        Bundle params = new Bundle();
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every value is stored as its string form: numbers and booleans as text, nested
            // objects as JSON, and a JSON null as null.
            params.putString(key, String.valueOf(values.opt(key)));
        }
        executor.execute(new LogEventTask(this, name, params));
    }
}
