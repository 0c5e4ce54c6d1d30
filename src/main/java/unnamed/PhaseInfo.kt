/*
 * Wraps a phase resource, copying its name, difficulty and schedules on first access and building
 * ScheduleItem wrappers that point back to this phase.
 */
package unnamed

import exer.code.course.entity.res.PhaseRes

open class PhaseInfo(
    private val index: Int,
    private val course: Course,
    private val res: PhaseRes
) {

    private var name = ""

    private var difficulty = 0

    private val schedules: MutableList<ScheduleItem> = ArrayList()

    fun getIndex() = index

    fun getCourse() = course

    fun getName(): String {
        if (name.isEmpty()) {
            name = res.name
        }
        return name
    }

    fun getDifficulty(): Int {
        // Zero counts as not yet loaded, so a resource difficulty of 0 is reread on every call.
        if (difficulty == 0) {
            difficulty = res.difficulty
        }
        return difficulty
    }

    fun getSchedules(): List<ScheduleItem> {
        if (schedules.isEmpty()) {
            var i = 0
            for (schedule in res.schedules) {
                schedules += ScheduleItem(
                    index = i,
                    phase = this,
                    res = schedule
                )
                i++
            }
        }
        return schedules
    }

    fun isCompleted(): Boolean {
        for (schedule in getSchedules()) {
            // The phase is complete only when every schedule's completed count reaches its total.
            if (schedule.getCompleted() < schedule.getTotal()) {
                return false
            }
        }
        // A phase with no schedules counts as completed.
        return true
    }
}
