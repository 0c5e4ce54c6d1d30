/*
 * Keeps events waiting for upload in one table, each row tagged with its TaskType name and a
 * sending flag. fetch returns the oldest unsent rows of a type and flags them, so later counts and
 * fetches skip them. After that, the caller must call delete once an upload is settled, or release
 * to put the rows back. Opening an enabled store clears every flag, and a disabled store ignores
 * save, count and fetch.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrabex.watcher.task.TaskType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored upload queue, in its own small database. A fetched event is marked as sending until
 * its upload is settled: delete drops it, release puts it back to be fetched again.
 */
public class DataStore extends SQLiteOpenHelper {
    private static final String TABLE = "events";

    private final boolean enabled;

    private DataStore(Context context, boolean enabled) {
        super(context, "watcher_events.db", null, 1);
        this.enabled = enabled;
        // Opening the database here also creates the table on first run, through onCreate.
        if (enabled) {
            // Uploads cut short by the end of the process are sent again.
            getWritableDatabase().execSQL("UPDATE " + TABLE + " SET sending = 0");
        }
    }

    /**
     * A store that is not enabled (a process that does not upload) keeps nothing.
     */
    public static DataStore create(Context context, boolean enabled) {
        return new DataStore(context, enabled);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, so ordering by _id in fetch returns events in the order
        // they were saved.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " type TEXT NOT NULL, data TEXT NOT NULL, sending INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(TaskType type, JSONObject json) {
        if (!enabled) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("type", type.name());
        values.put("data", json.toString());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public int count(TaskType type) {
        if (!enabled) {
            return 0;
        }
        // Only rows not handed out by fetch are counted.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                "type = ? AND sending = 0", new String[]{type.name()});
    }

    public List<Event> fetch(TaskType type, int max) {
        List<Event> list = new ArrayList<>();
        // A max of 0 or less returns an empty list without opening the database.
        if (!enabled || max <= 0) {
            return list;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"_id", "data"}, "type = ? AND sending = 0",
                new String[]{type.name()}, null, null, "_id", String.valueOf(max));
        try {
            while (cursor.moveToNext()) {
                try {
                    list.add(new Event(cursor.getLong(0), new JSONObject(cursor.getString(1))));
                } catch (JSONException e) {
                    // A row whose data no longer parses as JSON is deleted on the spot and left
                    // out of the result, so it is not fetched again and again.
                    db.delete(TABLE, "_id = ?", new String[]{String.valueOf(cursor.getLong(0))});
                }
            }
        } finally {
            cursor.close();
        }
        // The flag is set after the cursor closes, and only on the returned events.
        setSending(list, 1);
        return list;
    }

    public void delete(List<Event> list) {
        for (Event event : list) {
            // Rows are deleted one at a time, each by its id. An id that is already gone matches
            // nothing.
            getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(event.id)});
        }
    }

    public void release(List<Event> list) {
        setSending(list, 0);
    }

    /**
     * Each event is updated by its row id. An empty list changes nothing.
     */
    private void setSending(List<Event> list, int sending) {
        ContentValues values = new ContentValues();
        values.put("sending", sending);
        for (Event event : list) {
            getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(event.id)});
        }
    }
}
