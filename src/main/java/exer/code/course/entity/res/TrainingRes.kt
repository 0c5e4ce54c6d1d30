/*
 * An exercise record: id, name, time, repeat count, calories, category, difficulty, skip value,
 * optional video and text fields, and media and preview URIs.
 */
package exer.code.course.entity.res

data class TrainingRes (
        val id : Int,
        val name : String,
        val time : Int,
        val repeat : Int,
        val cal : Int,
        val category: Int,
        val difficulty: Int,
        val skip : Int,
        val videoUrl : String?,
        val briefDesc : String?,
        val desc : String?,
        val tts : String?,
        val mediaUri : String,
        val previewUri :  String
)
