/*
 * Shows the summary after a finished workout. The start method packs the course id, schedule id
 * and workout numbers into an Intent. onCreate binds the views and calls readExtras, which looks
 * up the schedule and fills the text fields; onNewIntent fills them again from a new Intent. Close
 * and Back both go through onBackPressed, which may show an ad before it opens the sport report
 * and finishes. When isSubscribed is true, onCreate, onNewIntent and onBackPressed all return at
 * once, so no layout is set and Back does nothing.
 */
package exer.code.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ully.android.adjustForStatusBar
import exer.code.base.LifecycleBaseActivity
import exer.code.rate.RateManager
import exer.code.report.SportReportActivity
import unnamed.AdListener
import unnamed.AdManager
import unnamed.CourseRepository
import unnamed.ReportTracker
import unnamed.ScheduleItem
import unnamed.TimeFormatter
import workout.fitness.exercise.body.R

class FinishActivity : LifecycleBaseActivity() {

    private lateinit var mClose: ImageView

    private lateinit var mDuration: TextView
    private lateinit var mKcal: TextView
    private lateinit var mExercise: TextView
    private lateinit var mDay: TextView

    private lateinit var mSchedule: ScheduleItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This returns before any view is bound. The later isSubscribed checks keep the unset
        // lateinit views from being read.
        if(isSubscribed) {
            return
        }

        setContentView(R.layout.d6)
        findViewById<View>(R.id.root_view).adjustForStatusBar(0)

        mClose = findViewById(R.id.close)

        mDuration = findViewById(R.id.duration)
        mKcal = findViewById(R.id.kcal)
        mExercise = findViewById(R.id.exercise)
        mDay = findViewById(R.id.day)

        // This must run after the findViewById calls, because readExtras writes into those views.
        readExtras(intent)

        mClose.setOnClickListener { onBackPressed() }

        ReportTracker.onFinishShown()

        // Asks RateManager to try a rating prompt for the "trainover" trigger after 4000 ms.
        RateManager.tryShowDelayed(this, "trainover", 4000L)
    }

    private fun readExtras(intent: Intent) {
        val courseId = intent.getIntExtra(courseIdKey, 0)
        val scheduleId = intent.getIntExtra(scheduleIdKey, 0)
        // Missing ids default to 0. If the course or schedule is not found, the activity finishes
        // and returns, and no text is filled.
        mSchedule = CourseRepository.instance.findCourse(courseId)?.findSchedule(scheduleId) ?: run {
            finish()
            return
        }
        // The day label is the day number followed by a string resource. For example, day 3 gives
        // "3" plus that text.
        mDay.text = "${mSchedule.dayNumber()}${getString(R.string.bq)}"

        // These keys must match the ones written in start. An absent extra shows as 0 or 0.0.
        val exercise = intent.getIntExtra("exercise_times", 0)
        val duration = intent.getIntExtra("exercise_duration", 0)
        val kcal = intent.getFloatExtra("exercise_calories", 0f)
        mExercise.text = exercise.toString()
        mDuration.text = TimeFormatter.format(duration)
        mKcal.text = kcal.toString()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(isSubscribed) {
            return
        }
        if(intent != null) {
            // An Intent delivered to an already running instance replaces the shown schedule and
            // numbers.
            readExtras(intent)
        }
    }

    override fun onBackPressed() {
        if(isSubscribed) {
            return
        }
        // If ad slot 1004 can show, finishWithReport runs from the ad listener. Otherwise it runs
        // at once.
        if(AdManager.getInstance().canShow(1004, this)) {
            AdManager.getInstance().show(1004, AdListener { finishWithReport() })
        } else {
            finishWithReport()
        }
    }

    private fun finishWithReport() {
        // The report is started before finish, so it opens as this screen closes.
        SportReportActivity.start(this, false)
        ReportTracker.onCloseClicked()
        finish()
    }

    companion object {

        val scheduleIdKey = "schedule_id"
        val courseIdKey = "course_id"

        fun start(context: Context, schedule: ScheduleItem, exerciseTimes: Int, exerciseDuration: Int, calories: Float) {
            val intent = Intent(context, FinishActivity::class.java)
            // readExtras later resolves the schedule from this course id and schedule id.
            intent.putExtra(courseIdKey, schedule.courseId())
            intent.putExtra(scheduleIdKey, schedule.id())
            intent.putExtra("exercise_times", exerciseTimes)
            intent.putExtra("exercise_duration", exerciseDuration)
            intent.putExtra("exercise_calories", calories)
            context.startActivity(intent)
        }

    }


}
