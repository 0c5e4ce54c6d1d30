/*
 * Starts TrainingInfoActivity with an explicit intent carrying the course id, schedule item id,
 * training position and mode. The position and mode keys come from the activity's companion, so
 * writer and reader share the same names.
 */
package exer.code.training

import android.content.Context
import android.content.Intent

import unnamed.CourseRepository

object TrainingInfoLauncher {
    fun launch(context: Context, courseId: Int, scheduleItemId: Int, trainingPos: Int, mode: Int) {
        val intent = Intent(context, TrainingInfoActivity::class.java)
        intent.putExtra(CourseRepository.extraCourseKey, courseId)
        intent.putExtra(CourseRepository.extraUnitKey, scheduleItemId)
        intent.putExtra(trainingPosKey, trainingPos)
        intent.putExtra(detailKey, mode)
        context.startActivity(intent)
    }

    val trainingPosKey: String
        get() = TrainingInfoActivity.getTrainingPosKey()

    internal val detailKey: String
        get() = TrainingInfoActivity.getDetailFromKey()

}
