package exer.code.course.entity.res

/**
 * 计划结构
 *  -> 计划
 *      -> 阶段
 *          -> 日程
 *              -> 动作
 */
data class CourseRes (
        val id : Int,
        var name : String,
        var desc : String,
        val type : Int,
        val phase : List<PhaseRes>
)
