/*
 * A phase with its id, difficulty, name and schedule list.
 */
package exer.code.course.entity.res

data class PhaseRes (
        val id : Int,
        val difficulty : Int,
        val name : String,
        val schedules : List<ScheduleRes>
)
