/*
 * A schedule with id, name, difficulty and an optional action-id list.
 */
package exer.code.course.entity.res

data class ScheduleRes (
        var id : Int,
        var name : String,
        val difficulty : Int,
        val actionIds : List<Int>?
)
