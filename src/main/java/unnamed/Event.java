/*
 * Holds a queue row's id, which DataStore uses to flag and delete the row, together with its
 * parsed record.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One stored event of the upload queue: its row id and the record it holds.
 */
public class Event {
    final long id;
    final JSONObject data;

    Event(long id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
