/*
 * Keeps per-day fitness records in the DatabaseHelper tables: each workout is one exercise_record
 * row, and steps and the goal flag share one step_record row per day. Days are stored as yyyyMMdd
 * integers from dayKey, so numeric order is date order. records() merges both tables over a range
 * of days. The running workout lives in count, duration and calories until save() writes and
 * clears them.
 */
package exer.code.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import exer.code.base.AppApplication

import java.util.Calendar
import java.util.TreeMap

/**
 * Daily records: finished workouts (exercises, seconds, kcal) and steps with the goal state. The
 * running workout adds to count, duration and calories, and save() stores them for today.
 */
class ExerciseStats private constructor(private val context: Context) {

    /** One day; goalState 1 means the step goal was reached. */
    class Record(val day: Int, val steps: Int, val goalState: Int,
                 val exercises: Int = 0, val seconds: Int = 0, val kcal: Int = 0) {
        val step: Int get() = steps
    }

    /**
     * Totals of the workout in progress; callers add to them, and only save() resets them.
     */
    var count = 0
    var duration = 0
    var calories = 0f

    /**
     * Fetched on every use from the helper singleton, so it follows a rebuilt helper.
     */
    private val db: SQLiteDatabase get() = DatabaseHelper.getInstance(context).writableDatabase

    /** Stores the running workout for today and starts a new one. */
    fun save() {
        // A workout with no exercises writes no row, yet the totals below are still cleared.
        if (count > 0) {
            val values = ContentValues()
            values.put("day", dayKey(Calendar.getInstance()))
            values.put("count", count)
            values.put("seconds", duration)
            values.put("kcal", calories)
            values.put("createTime", System.currentTimeMillis())
            db.insert("exercise_record", null, values)
        }
        count = 0
        duration = 0
        calories = 0f
    }

    /** The day's (exercises, seconds, kcal), added up over its workouts. */
    fun summarize(day: Calendar): Triple<Int, Int, Int> {
        // records() returns at most one entry for a single day; a day with no row gives (0, 0, 0).
        val record = records(day, day).firstOrNull()
        return Triple(record?.exercises ?: 0, record?.seconds ?: 0, record?.kcal ?: 0)
    }

    /** The day's step record, or null when nothing was saved for it. */
    fun getRecord(day: Calendar): Record? =
            db.rawQuery("SELECT day, steps, goal_state FROM step_record WHERE day = ?", arrayOf(dayKey(day).toString())).use {
                // Reads only step_record, so the record it returns always has zero exercises,
                // seconds and kcal.
                if (it.moveToFirst()) Record(it.getInt(0), it.getInt(1), it.getInt(2)) else null
            }

    fun getStepRecord(day: Calendar): Record? = getRecord(day)

    fun save(day: Calendar, steps: Int) {
        val key = dayKey(day)
        val values = ContentValues()
        values.put("steps", steps)
        // Update first; when no row exists for the day, insert one with the goal not reached,
        // which keeps one row per day.
        if (db.update("step_record", values, "day = ?", arrayOf(key.toString())) == 0) {
            values.put("day", key)
            values.put("goal_state", 0)
            db.insert("step_record", null, values)
        }
    }

    fun saveStepRecord(day: Calendar, steps: Int) = save(day, steps)

    fun saveRecord(day: Calendar, steps: Int) = save(day, steps)

    fun saveStepCount(day: Calendar, steps: Int) = save(day, steps)

    fun saveGoalState(day: Calendar, reached: Boolean) {
        val key = dayKey(day)
        val values = ContentValues()
        values.put("goal_state", if (reached) 1 else 0)
        // Marking the goal for a day without steps creates that day's row with 0 steps.
        if (db.update("step_record", values, "day = ?", arrayOf(key.toString())) == 0) {
            values.put("day", key)
            values.put("steps", 0)
            db.insert("step_record", null, values)
        }
    }

    fun markStepDay(day: Calendar, reached: Boolean) = saveGoalState(day, reached)

    /** Every day from one date to another (inclusive) that has steps or workouts, in date order. */
    fun records(from: Calendar, to: Calendar): List<Record> {
        val args = arrayOf(dayKey(from).toString(), dayKey(to).toString())
        // A TreeMap keyed by yyyyMMdd returns the days in date order and lets the workout sums
        // join onto the step rows.
        val days = TreeMap<Int, Record>()
        db.rawQuery("SELECT day, steps, goal_state FROM step_record WHERE day BETWEEN ? AND ?", args).use {
            while (it.moveToNext()) {
                days[it.getInt(0)] = Record(it.getInt(0), it.getInt(1), it.getInt(2))
            }
        }
        db.rawQuery("SELECT day, SUM(count), SUM(seconds), SUM(kcal) FROM exercise_record " +
                "WHERE day BETWEEN ? AND ? GROUP BY day", args).use {
            while (it.moveToNext()) {
                val day = it.getInt(0)
                val stepRecord = days[day]
                // A day with workouts but no steps gets 0 steps and goal 0. The kcal sums are
                // rounded: 12.4 + 20.3 = 32.7 gives 33.
                days[day] = Record(day, stepRecord?.steps ?: 0, stepRecord?.goalState ?: 0,
                        it.getInt(1), it.getInt(2), Math.round(it.getFloat(3)))
            }
        }
        return days.values.toList()
    }

    companion object {
        private var instance: ExerciseStats? = null

        /** yyyyMMdd of a date, e.g. 20240131. */
        @JvmStatic
        fun dayKey(day: Calendar): Int =
                day.get(Calendar.YEAR) * 10000 + (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH)

        @JvmStatic
        fun init(context: Context) {
            getInstance(context)
        }

        @JvmStatic
        fun getInstance(): ExerciseStats = getInstance(AppApplication.getContext())

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ExerciseStats {
            val app = context.applicationContext ?: context
            // A new stats object is built on the first call, or when another application context
            // arrives.
            if (instance?.context !== app) {
                instance = ExerciseStats(app)
            }
            return instance!!
        }

        @JvmStatic
        fun from(context: Context): ExerciseStats = getInstance(context)
    }
}
