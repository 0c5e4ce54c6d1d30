/*
 * Wraps one exercise resource of a day, with aliases for its fields, flags for playback, and links
 * to its neighbours. Neighbours and progress are found by index in the owning day's list.
 * Finishing writes back through the day, which saves the count to the course.
 */
package unnamed

import android.content.Context

import exer.code.course.entity.res.TrainingRes

import workout.fitness.exercise.body.R

/**
 * One exercise of a day. Its id is its position in the day (0-based), which the day plan uses as a
 * list position.
 */
class Training(val index: Int, val schedule: ScheduleItem, val res: TrainingRes) {

    val id: Int get() = index
    val name: String get() = res.name
    val title: String get() = res.name
    /**
     * Falls back to the brief description, then to an empty string.
     */
    val description: String get() = res.desc ?: res.briefDesc ?: ""
    val imagePath: String get() = res.previewUri
    val mediaPath: String get() = res.mediaUri
    val videoUrl: String get() = res.mediaUri
    val detailKey: String? get() = res.videoUrl

    /** Timed exercises run for res.time seconds; the others are res.repeat repetitions. */
    val isTimed: Boolean get() = res.repeat <= 0

    var isPlaying = false
    var isResting = false
    var startTime = 0L
    var endTime = 0L

    /** The trainings of the same day. */
    val plan: List<Training> get() = schedule.getTrainings()
    /**
     * Null for the day's last exercise, just as previousTraining is null for the first.
     */
    val subsequent: Training? get() = plan.getOrNull(index + 1)
    /** The exercise before this one, which the player's previous button goes back to. */
    val previousTraining: Training? get() = plan.getOrNull(index - 1)

    /** Exercises of the day before this one. */
    val totalProgress: Int get() = index
    val courseId: Int get() = schedule.courseId()
    /** The day number. */
    val position: Int get() = schedule.getDay()

    fun getSummary(context: Context): String =
            if (isTimed) context.getString(R.string.data_summary_seconds, title, res.time)
            else context.getString(R.string.data_summary_times, title, res.repeat)

    /** Records this exercise as done, so the day's finished count covers it. */
    fun markFinished() {
        // index+1 because the day counts finished exercises: finishing index 2 records 3 done, and
        // a smaller count never replaces a larger one.
        schedule.setFinished(index + 1)
    }
}
