/*
 * Creates the app's SQLite file at schema version 1 with four tables, and hands out one helper per
 * application context. ExerciseStats reads and writes the record tables through getInstance. init
 * opens the database early, so onCreate's tables exist before their first use.
 */
package exer.code.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import exer.code.base.AppApplication

/**
 * The app's one SQLite database: daily exercise and step records, plan progress and reminders.
 */
class DatabaseHelper private constructor(val context: Context) :
        SQLiteOpenHelper(context, "abs_workout.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // One row per finished workout; day is yyyyMMdd.
        db.execSQL("CREATE TABLE exercise_record (id INTEGER PRIMARY KEY AUTOINCREMENT, day INTEGER, " +
                "count INTEGER, seconds INTEGER, kcal REAL, createTime INTEGER)")
        // day is the key, so each day has at most one step row; ExerciseStats updates that row and
        // inserts only when no row matched.
        db.execSQL("CREATE TABLE step_record (day INTEGER PRIMARY KEY, steps INTEGER, goal_state INTEGER)")
        // The composite key allows one progress row per course and day.
        db.execSQL("CREATE TABLE course_progress (course_id INTEGER, day INTEGER, finished INTEGER, " +
                "total INTEGER, PRIMARY KEY (course_id, day))")
        // ReminderDao's table; repeat is the weekday mask (bit 0 = Monday), month is 1-12.
        db.execSQL("CREATE TABLE reminder (id INTEGER PRIMARY KEY, hour INTEGER, minute INTEGER, " +
                "year INTEGER, month INTEGER, day INTEGER, label TEXT, repeat INTEGER, " +
                "frequency INTEGER, enabled INTEGER, createTime INTEGER)")
    }

    /**
     * Nothing runs here; while the version stays 1 this is never called.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Returns the number of rows removed; a null where clause removes every row.
     */
    fun delete(table: String, where: String?, args: Array<String>?): Int =
            writableDatabase.delete(table, where, args)

    companion object {
        private var instance: DatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DatabaseHelper {
            val app = context.applicationContext ?: context
            // Compared by identity, so the first call, or a call with a different application
            // context, builds a new helper.
            if (instance?.context !== app) {
                instance = DatabaseHelper(app)
            }
            return instance!!
        }

        /** Opens the database, creating its tables on the first run. */
        @JvmStatic
        fun init() {
            getInstance(AppApplication.getContext()).writableDatabase
        }
    }
}
