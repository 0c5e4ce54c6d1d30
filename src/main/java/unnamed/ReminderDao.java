/*
 * Maps ReminderItem objects to rows of the reminder table. Writes share one column mapping,
 * toValues; insert adds the id and creation time, and update matches rows by id. Reads rebuild
 * items column by column, so the read and write column lists must be kept in step. Each
 * getInstance call returns a new DAO bound to the application context.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import exer.code.base.AppApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminder table of the app's database: one row per reminder, keyed by its id.
 */
public class ReminderDao extends AbstractDao<ReminderItem> {

    private ReminderDao(Context context) {
        super(context);
    }

    /** A light view over the shared database helper. */
    public static ReminderDao getInstance() {
        // Needs AppApplication.getContext to be ready, since it is read on every call.
        return new ReminderDao(AppApplication.getContext());
    }

    @Override
    public String getTableName() {
        return "reminder";
    }

    public void insert(ReminderItem item) {
        ContentValues values = toValues(item);
        // The id is written only on insert, so update never changes a row's key.
        values.put("id", item.getId());
        // createTime is set once here; query never reads it back.
        values.put("createTime", System.currentTimeMillis());
        helper.getWritableDatabase().insert(getTableName(), null, values);
    }

    public void update(ReminderItem item) {
        // Updates every row whose id matches; the id is bound as a string argument. With no match,
        // nothing changes.
        helper.getWritableDatabase().update(getTableName(), toValues(item), "id = ?",
                new String[]{String.valueOf(item.getId())});
    }

    public boolean delete(long id) {
        return deleteById(id);
    }

    public List<ReminderItem> queryAll() {
        // A limit of 0 adds no LIMIT clause, and with no sort the rows come back in no set order.
        return query(null, null, null, 0);
    }

    @Override
    public List<ReminderItem> query(String selection, String[] selectionArgs, String sorts, int limit) {
        List<ReminderItem> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(getTableName(), null, selection, selectionArgs,
                null, null, sorts, limit > 0 ? String.valueOf(limit) : null);
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                ReminderItem item = new ReminderItem();
                item.setId(cursor.getLong(cursor.getColumnIndex("id")));
                item.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
                item.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
                item.setYear(cursor.getInt(cursor.getColumnIndex("year")));
                item.setMonth(cursor.getInt(cursor.getColumnIndex("month")));
                item.setDay(cursor.getInt(cursor.getColumnIndex("day")));
                item.setLabel(cursor.getString(cursor.getColumnIndex("label")));
                // The stored int becomes a RepeatRule, the reverse of getRepeat().getValue() in
                // toValues.
                item.setRepeat(new RepeatRule(cursor.getInt(cursor.getColumnIndex("repeat"))));
                item.setFrequency(cursor.getInt(cursor.getColumnIndex("frequency")));
                // Stored as 1 or 0, so any non-zero value reads as enabled.
                item.setEnabled(cursor.getInt(cursor.getColumnIndex("enabled")) != 0);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static ContentValues toValues(ReminderItem item) {
        ContentValues values = new ContentValues();
        values.put("hour", item.getHour());
        values.put("minute", item.getMinute());
        values.put("year", item.getYear());
        values.put("month", item.getMonth());
        values.put("day", item.getDay());
        // Reads the label field directly; a null label is stored as SQL NULL.
        values.put("label", item.label);
        // The item's repeat rule must be non-null here, or the write throws.
        values.put("repeat", item.getRepeat().getValue());
        values.put("frequency", item.getFrequency());
        values.put("enabled", item.isEnabled() ? 1 : 0);
        return values;
    }
}
