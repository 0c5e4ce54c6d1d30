/*
 * Shows one training of a schedule item at a time, with its title, description, position counter
 * and video, and lets the user step backward and forward through the item's trainings. onCreate
 * reads the theme's close animations, binds the views, then reads the course, unit, mode and start
 * index from the launching intent and renders the first training through updateView. The loading
 * overlay stays up until two independent signals have both arrived: the onPrepared callback and a
 * runnable posted 600 ms after binding. Video playback follows the activity lifecycle, starting on
 * resume, pausing on pause and releasing on destroy.
 */
package exer.code.training

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import exer.code.base.LifecycleBaseActivity
import exer.code.media.view.FixedTextureVideoView
import exer.code.view.LoadingView

import unnamed.CourseRepository
import unnamed.MediaController
import unnamed.MediaResCache
import unnamed.ReportTracker
import unnamed.ScheduleItem
import unnamed.VideoPreparedListener

import workout.fitness.exercise.body.R

class TrainingInfoActivity : LifecycleBaseActivity(), VideoPreparedListener {
    private lateinit var videoView: FixedTextureVideoView
    private lateinit var loadingView: LoadingView
    private lateinit var titleView: TextView
    private lateinit var descView: TextView
    private lateinit var countView: TextView
    private lateinit var currentView: TextView
    private lateinit var previousButton: ImageButton
    private lateinit var nextButton: ImageButton
    private lateinit var startButton: Button
    private lateinit var toolsView: View
    private lateinit var closeButton: ImageButton

    private var videoController: MediaController? = null
    /**
     * Index of the training now shown; it changes only in updateView, and only when the requested
     * step lies within 0 until totalCount.
     */
    private var currentIndex = 0
    /**
     * Taken from the schedule item's trainingCount and used as the upper bound by updateView and
     * updateNavButtons, while the actual items list may be shorter.
     */
    private var totalCount = 0
    /**
     * Value of the detail extra, 1 when absent; mode 2 hides the tools view, and the mode is also
     * passed with every training report.
     */
    private var mode = 1
    /**
     * When false, finish skips the theme's close transition.
     */
    private var animateClose = true
    /**
     * Both this and videoPrepared must be true before hideLoadingIfReady removes the overlay, so
     * whichever signal arrives second is the one that hides it.
     */
    private var pageLoaded = false
    private var videoPrepared = false

    /**
     * Close-transition animation resources from the theme, 0 if the theme defines none; finish
     * passes them to overridePendingTransition.
     */
    private var closeEnterAnim = 0
    private var closeExitAnim = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isSubscribed is set, no views are bound, so onResume, onPause, onDestroy and finish
        // check the same flag before touching them.
        if (!isSubscribed) {
            setContentView(R.layout.a9)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            readWindowAnimations()
            bindViews()
            readIntentExtras()
        }
    }

    private fun readWindowAnimations() {
        // Resolves the theme's windowAnimationStyle resource first, then reads the close enter and
        // exit animations from that style; each typed array is recycled as soon as its values are
        // read.
        val windowArray = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowAnimationStyle))
        val windowAnimationsStyle = windowArray.getResourceId(0, 0)
        windowArray.recycle()

        val animationArray = theme.obtainStyledAttributes(windowAnimationsStyle, intArrayOf(android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation))
        closeEnterAnim = animationArray.getResourceId(0, 0)
        closeExitAnim = animationArray.getResourceId(1, 0)
        animationArray.recycle()
    }

    private fun bindViews() {
        videoView = findViewById(R.id.video_view)
        loadingView = findViewById(R.id.loading_view)
        loadingView.visibility = VISIBLE
        titleView = findViewById(R.id.detail_title)
        descView = findViewById(R.id.detail_desc)

        previousButton = findViewById(R.id.detail_previous)
        nextButton = findViewById(R.id.detail_next)
        closeButton = findViewById(R.id.detail_close)

        currentView = findViewById(R.id.detail_current)
        countView = findViewById(R.id.detail_count)
        startButton = findViewById(R.id.btn_start)
        toolsView = findViewById(R.id.detail_tools)

        videoController = MediaController(videoView, this)
        // Posts PageLoadedRunnable 600 ms after binding, the second of the two signals the loading
        // overlay waits for.
        videoView.postDelayed(PageLoadedRunnable(this), 600)
    }

    private fun readIntentExtras() {
        // Missing ids default to 0; if no course or schedule item is found for them, the activity
        // finishes before any click listener is set.
        val courseId = intent.getIntExtra(CourseRepository.extraCourseKey, 0)
        val unitId = intent.getIntExtra(CourseRepository.extraUnitKey, 0)

        mode = intent.getIntExtra(TrainingInfoLauncher.detailKey, 1)

        currentIndex = intent.getIntExtra(TrainingInfoLauncher.trainingPosKey, 0)

        val course = CourseRepository.instance.getCourse(courseId)
        if (course == null) {
            finish()
        } else {
            val scheduleItem = course.getScheduleItem(unitId)
            if (scheduleItem == null) {
                finish()
            } else {
                totalCount = scheduleItem.trainingCount
                updateView(scheduleItem)
                toolsView.visibility = if (mode == 2) GONE else VISIBLE

                nextButton.setOnClickListener(NextClickListener(this, scheduleItem))

                previousButton.setOnClickListener(PreviousClickListener(this, scheduleItem))

                closeButton.setOnClickListener(FinishClickListener(this))
            }
        }
    }

    /**
     * Moves by direction, where 0 re-renders the current index. With totalCount 5, currentIndex 3
     * and direction 1, step is 4, the next button is hidden, currentIndex becomes 4 and the
     * counter reads "5" and "/5". The nav buttons are updated before the bounds check, and a step
     * inside totalCount but past items.size moves the index without refilling the views.
     */
    private fun updateView(scheduleItem: ScheduleItem, direction: Int = 0) {
        val step = currentIndex + direction
        updateNavButtons(step)

        if (step < 0 || step >= totalCount) {
            return
        }

        currentIndex += direction

        if (step < scheduleItem.items.size) {
            val item = scheduleItem.items[step]
            titleView.text = item.title
            descView.text = item.description
            currentView.text = "${step + 1}"
            countView.text = "/$totalCount"
            videoController?.reset()
            videoController?.setSource(MediaResCache.getInstance().getLocalPath(item.mediaPath))

            // Every rendered training is reported with the current mode, and the start button gets
            // a fresh listener bound to this step and item.
            ReportTracker.reportTrainingInfo(item, mode)

            startButton.setOnClickListener(StartSubsClickListener(this, step, item))
        }
    }

    /**
     * Both buttons are shown first and then hidden at the ends: step 0 hides previous and step
     * totalCount - 1 hides next, so with totalCount 1 both are hidden.
     */
    private fun updateNavButtons(step: Int) {
        previousButton.visibility = VISIBLE
        nextButton.visibility = VISIBLE

        if (step == 0) {
            previousButton.visibility = INVISIBLE
        }

        if (step == totalCount - 1) {
            nextButton.visibility = INVISIBLE
        }
    }

    private fun hideLoadingIfReady() {
        if (videoPrepared && pageLoaded) {
            loadingView.visibility = GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isSubscribed) {
            videoController?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isSubscribed) {
            videoController?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isSubscribed) {
            videoController?.release()
        }
    }

    /**
     * Sets the video half of the loading condition; the overlay hides now only if pageLoaded is
     * already true, otherwise the later page signal must run the check again.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        videoPrepared = true
        hideLoadingIfReady()
    }

    /**
     * Calls super.finish first, then swaps in the theme's close animations, unless the views were
     * never bound or animateClose was cleared.
     */
    override fun finish() {
        super.finish()
        if (!isSubscribed && animateClose) {
            overridePendingTransition(closeEnterAnim, closeExitAnim)
        }
    }

    /**
     * These static helpers let code outside an instance, Java callers included, reach the private
     * updateView and hideLoadingIfReady and set the pageLoaded and animateClose flags.
     */
    companion object {
        private var TRAINING_POS = "training_pos"
        private var DETAIL_FROM = "detail_from"

        /**
         * called from other classes
         */
        @JvmStatic
        fun start(context: Context, courseId: Int, scheduleItemId: Int, trainingPos: Int, mode: Int) {
            // Delegates to TrainingInfoLauncher, which builds the intent that readIntentExtras
            // reads.
            TrainingInfoLauncher.launch(context, courseId, scheduleItemId, trainingPos, mode)
        }

        /**
         * TrainingInfoLauncher reads these key names, so the extras it writes and the ones
         * readIntentExtras reads use the same strings.
         */
        internal fun getTrainingPosKey(): String {
            return TRAINING_POS
        }

        internal fun getDetailFromKey(): String {
            return DETAIL_FROM
        }
        
        @JvmStatic fun hideLoadingIfReady(activity: TrainingInfoActivity) {
            activity.hideLoadingIfReady()
        }
        
        @JvmStatic fun updateViewOf(activity: TrainingInfoActivity, item: ScheduleItem, direction: Int = 0) {
            activity.updateView(item, direction)
        }

        @JvmStatic fun setPageLoaded(activity: TrainingInfoActivity, pageLoaded: Boolean) {
            activity.pageLoaded = pageLoaded
        }

        @JvmStatic fun setAnimateClose(activity: TrainingInfoActivity, animateClose: Boolean) {
            activity.animateClose = animateClose
        }
    }
}
