/*
 * Wraps one parsed plan. Phases are built once from the resource, each with its index and a
 * reference back to this plan. The flat day list joins their schedules in phase order and is built
 * on first use. Exercise lookups and progress reads and writes go to the shared repository, keyed
 * by this plan's id.
 */
package unnamed

import exer.code.course.entity.res.CourseRes
import exer.code.course.entity.res.TrainingRes

/**
 * A workout plan: phases of days, with each day's progress kept by the repository.
 */
class Course internal constructor(private val res: CourseRes, private val repository: CourseRepository) {

    private val phases: List<PhaseInfo> = res.phase.mapIndexed { i, p -> PhaseInfo(i, this, p) }

    private val scheduleList: List<ScheduleItem> by lazy { phases.flatMap { it.getSchedules() } }

    fun getId() = res.id

    fun getPhases(): List<PhaseInfo> = phases

    fun getSchedules(): List<ScheduleItem> = scheduleList

    /** The day with this number (from 1), or null. */
    fun getDay(day: Int): ScheduleItem? = scheduleList.getOrNull(day - 1)
    fun getItem(day: Int) = getDay(day)
    fun getScheduleItem(day: Int) = getDay(day)
    fun findSchedule(day: Int) = getDay(day)

    fun getProgress() = Progress()

    /**
     * Example: with three days where day 1 is done and day 2 is a rest day, the current day is 3.
     * With no days at all it is 1.
     */
    inner class Progress {
        /** The first day that is neither a rest day nor done; the last day once all are done. */
        fun getCurrentDay(): Int =
                scheduleList.firstOrNull { !it.isSpecialDay() && it.getCompleted() < it.getTotal() }?.getDay()
                        ?: Math.max(1, scheduleList.size)
    }

    internal fun action(id: Int): TrainingRes? = repository.action(id)

    internal fun finished(day: Int) = repository.finished(res.id, day)

    internal fun saveFinished(day: Int, finished: Int, total: Int) = repository.saveProgress(res.id, day, finished, total)
}
