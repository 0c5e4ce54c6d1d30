/*
 * Loads both asset lists and the saved progress once, under the instance lock, then serves plans
 * and exercises from memory. Course objects call back into it for exercises and progress. Progress
 * is held in a map keyed "courseId:day", and each save writes both the database row and the map,
 * so reads after loading never touch the database. The single instance is tied to the application
 * context.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import exer.code.base.AppApplication
import exer.code.course.entity.res.CourseRes
import exer.code.course.entity.res.TrainingRes
import exer.code.db.DatabaseHelper

import java.io.InputStreamReader

/**
 * The workout plans shipped in assets/course (courses.json, actions.json), with each day's
 * progress kept in the database. Also holds the intent-extra keys of the plan screens.
 */
class CourseRepository private constructor(private val context: Context) {

    private var courses: List<Course>? = null
    private var actions: Map<Int, TrainingRes> = emptyMap()
    /** Finished exercises by "courseId:day". */
    private var progress: MutableMap<String, Int> = HashMap()

    @Synchronized
    fun load() {
        // The check and the fill run under the same lock, so loading happens at most once until
        // reload() clears courses.
        if (courses != null) return
        val gson = Gson()
        val actionList: List<TrainingRes> = read("course/actions.json") {
            gson.fromJson(it, object : TypeToken<List<TrainingRes>>() {}.type)
        }
        // If two exercises share an id, the one later in the file wins.
        actions = actionList.associateBy { it.id }
        val courseList: List<CourseRes> = read("course/courses.json") { gson.fromJson(it, CourseListType().type) }
        val saved = HashMap<String, Int>()
        DatabaseHelper.getInstance(context).readableDatabase
                .rawQuery("SELECT course_id, day, finished FROM course_progress", null).use {
                    // Each row becomes one map entry. For example, course 3, day 5 with 4 finished
                    // gives "3:5" -> 4.
                    while (it.moveToNext()) saved["${it.getInt(0)}:${it.getInt(1)}"] = it.getInt(2)
                }
        progress = saved
        // courses is set last because a non-null courses is what marks the load as done. An
        // exception before this line leaves it null, so the next call tries again.
        courses = courseList.map { Course(it, this) }
    }

    /** Drops the parsed plans so the next call reads them again. */
    @Synchronized
    fun reload() {
        // Only courses is cleared. actions and progress keep their values until the next load
        // replaces them.
        courses = null
    }

    @Synchronized
    fun getCourse(id: Int): Course? {
        load()
        // load() has just run, so courses is set here unless it threw. An unknown id gives null.
        return courses!!.firstOrNull { it.getId() == id }
    }

    fun findCourse(id: Int) = getCourse(id)

    /** Every image and video path the exercises use, relative to the media cache. */
    @Synchronized
    fun mediaUris(): List<String> {
        load()
        // Each exercise adds its media path and its preview path. A path shared by several
        // exercises is kept once, in first-seen order.
        return actions.values.flatMap { listOf(it.mediaUri, it.previewUri) }.distinct()
    }

    /**
     * This runs without the lock and without load(). It sees the map of the last finished load,
     * and Course objects only exist after one.
     */
    internal fun action(id: Int) = actions[id]

    /**
     * A day with no saved row counts as 0 finished.
     */
    @Synchronized
    internal fun finished(courseId: Int, day: Int) = progress["$courseId:$day"] ?: 0

    @Synchronized
    internal fun saveProgress(courseId: Int, day: Int, finished: Int, total: Int) {
        val values = ContentValues()
        values.put("course_id", courseId)
        values.put("day", day)
        values.put("finished", finished)
        values.put("total", total)
        DatabaseHelper.getInstance(context).writableDatabase
                .insertWithOnConflict("course_progress", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // The map is updated after the write, so finished() shows the new value without reloading.
        progress["$courseId:$day"] = finished
    }

    private fun <T> read(asset: String, parse: (InputStreamReader) -> T): T =
            InputStreamReader(context.assets.open(asset), "UTF-8").use(parse)

    /** The keys for the plan screens' start intents. */
    object Keys {
        @JvmStatic fun courseKey() = extraCourseKey
        @JvmStatic fun itemKey() = extraUnitKey
        @JvmStatic fun trainingKey() = "training_index"
    }

    companion object {
        const val extraCourseKey = "course_id"
        /** The day number. */
        const val extraUnitKey = "day"

        private var current: CourseRepository? = null

        @JvmStatic
        val instance: CourseRepository
            @Synchronized get() {
                val app = AppApplication.getContext()
                // The contexts are compared by identity. Whenever the application context differs
                // from the one held, a new repository with empty caches is made.
                if (current?.context !== app) current = CourseRepository(app)
                return current!!
            }

        /**
         * These four are aliases of the two constants above, so any of them names the same extra.
         */
        @JvmStatic fun getScheduleIdExtraKey() = extraCourseKey
        @JvmStatic fun getDayExtraKey() = extraUnitKey
        @JvmStatic fun extraPlanId() = extraCourseKey
        @JvmStatic fun extraDayIndex() = extraUnitKey
    }
}
