/*
 * Wraps one day's resource and gives its exercises and progress, reading and writing progress
 * through the course that owns the phase. The exercises are built lazily, once, from the day's
 * action ids. Ids the course cannot resolve are skipped, and each remaining exercise gets its
 * position in the day. Many getters are aliases for the same day number or counts.
 */
package unnamed

import exer.code.course.entity.res.ScheduleRes

/**
 * One day of a plan. A day without exercises is a special (rest) day. Days are numbered from 1
 * across all phases, and the day number is also its id.
 */
class ScheduleItem(private val index: Int, private val phase: PhaseInfo, private val res: ScheduleRes) {

    private val course: Course get() = phase.getCourse()

    private val trainingList: List<Training> by lazy {
        res.actionIds.orEmpty().mapNotNull { course.action(it) }.mapIndexed { i, r -> Training(i, this, r) }
    }

    fun getIndex() = index

    /**
     * The day number comes from this object's place in the course's schedule list, so it holds
     * only while this instance is in that list; outside it, indexOf gives -1 and the day becomes
     * 0.
     */
    fun getDay(): Int = course.getSchedules().indexOf(this) + 1
    fun getDisplayDay() = getDay()
    fun getDayNumber() = getDay()
    fun dayNumber() = getDay()
    fun id() = getDay()

    fun courseId() = course.getId()
    /** The plan's id, under the key DayPlanActivity reads as the plan id. */
    fun getScheduleId() = courseId()

    fun isSpecialDay() = trainingList.isEmpty()

    fun getTrainings(): List<Training> = trainingList
    val items: List<Training> get() = trainingList
    val trainingCount: Int get() = trainingList.size

    fun getTotal() = trainingList.size
    fun getTotalCount() = getTotal()
    fun getCompleted() = course.finished(getDay())
    fun getFinishedCount() = getCompleted()

    fun getDisplayProgress() = "${getCompleted()}/${getTotal()}"

    /** The next exercise to do; once all are done, the first again. */
    fun getCurrentTraining(): Training = trainingList[if (getCompleted() < getTotal()) getCompleted() else 0]
    val training: Training get() = getCurrentTraining()
    fun getTraining(index: Int): Training? = trainingList.getOrNull(index)

    /** The player's progress bar length, in exercises. */
    val duration: Int get() = trainingList.size

    /** Stores how many exercises of the day are done; a smaller count than the stored one is kept out. */
    fun setFinished(count: Int) {
        if (count > getCompleted()) {
            // The count is clamped to the total, so reporting 7 done on a 5-exercise day stores 5.
            course.saveFinished(getDay(), Math.min(count, getTotal()), getTotal())
        }
    }
}
