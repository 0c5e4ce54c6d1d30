/*
 * Runs one guided workout screen. handleIntent resolves a Training from three integer extras and
 * makes a TrainingActionPresenter the current step (actuator). Each presenter gets this activity
 * as its TrainingController and calls back through playNext, playPrevious, updateProgress, speak,
 * playSound, pauseTraining and requestExit. playNext and playPrevious swap the actuator between
 * TrainingPresenter and RestPresenter, and the lifecycle callbacks forward to whichever step is
 * current. Most overrides return early when isSubscribed() is true, so they leave alone the views
 * and text-to-speech engine that onCreate then skipped.
 */
package exer.code.training

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import com.ully.android.Log
import exer.code.complete.FinishActivity
import exer.code.db.ExerciseStats
import exer.code.subs.PaymentBaseActivity
import exer.code.view.ScheduleProgressBar
import unnamed.AdManager
import unnamed.AppDataManager
import unnamed.ConfirmDialog
import unnamed.DetailLauncher
import unnamed.EventDispatcher
import unnamed.ReportTracker
import unnamed.SoundPlayer
import unnamed.Training
import unnamed.CourseRepository
import workout.fitness.exercise.body.R
import java.util.Locale

class TrainingSubsActivity : PaymentBaseActivity(), TextToSpeech.OnInitListener, TrainingController {

    /**
     * The step that currently receives lifecycle, pause and continue calls. It stays null until
     * handleIntent resolves a training, and each transition in playNext or playPrevious replaces
     * it.
     */
    private var actuator: TrainingStep? = null

    private lateinit var tts: TextToSpeech

    private lateinit var restStub: ViewStub
    private lateinit var pauseStub: ViewStub
    private lateinit var trainingLy: TrainingActionLayout
    private var restLayout: RestActionLayout? = null
    private var pauseLayout: PauseActionLayout? = null
    private var confirmDialog: ConfirmDialog? = null
    private var adContainer: ViewGroup? = null

    lateinit var mProgressBar: ScheduleProgressBar

    private lateinit var mTraining: Training

    /**
     * Read per schedule id from AppDataManager. When false, the last step only calls finish(): it
     * records no end time, opens no FinishActivity and sends no completion event.
     */
    private var autoAdvance = true

    /**
     * Set only by a successful onInit. Until then speak drops its text silently.
     */
    private var ttsReady = false

    private var pauseRequested = false

    private lateinit var dataManager: AppDataManager
    private lateinit var soundPlayer: SoundPlayer

    override fun onPurchaseEvent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When subscribed, setup stops here and leaves the lateinit views and tts uninitialised.
        // onDestroy, onStop, onResume and onPause make the same check before touching them.
        if (isSubscribed()) return
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        setContentView(R.layout.d5)
        mProgressBar = findViewById(R.id.search_progress_bar)
        trainingLy = findViewById(R.id.training_timer_ly)
        // Both stubs stay uninflated until a rest or pause is first needed.
        pauseStub = findViewById(R.id.training_pause)
        restStub = findViewById(R.id.training_rest)
        dataManager = AppDataManager.getInstance()
        soundPlayer = SoundPlayer.getInstance(this)
        // handleIntent may call finish() when the training cannot be found. initTts still runs
        // afterwards, so onDestroy can always stop and shut down the engine.
        handleIntent(intent)
        initTts()
    }

    private fun initTts() {
        tts = TextToSpeech(applicationContext, this)
        tts.setPitch(1.0f)
        tts.setSpeechRate(1.0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isSubscribed()) return
        tts!!.stop()
        tts!!.shutdown()
        actuator?.onDestroy()
    }

    override fun onInit(status: Int) {
        // The engine may report back after the activity has begun finishing. In that case the
        // result is ignored.
        if (isFinishing) return
        when (status) {
            TextToSpeech.SUCCESS -> {
                ttsReady = true
                setTtsLanguage()
            }

            TextToSpeech.ERROR -> {
            }

            else -> {
            }
        }
    }

    private fun setTtsLanguage() {
        // When this resource flag is false, English is forced. Otherwise the engine's language is
        // left as is if it supports the device default locale, and set to English if it does not.
        if (!resources.getBoolean(R.bool.e)) {
            tts.setLanguage(Locale.ENGLISH)
            return
        }
        val locale = Locale.getDefault()
        val available = tts.isLanguageAvailable(locale)
        when (available) {
            TextToSpeech.LANG_AVAILABLE, TextToSpeech.LANG_COUNTRY_AVAILABLE, TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> {
            }

            else -> tts.setLanguage(Locale.ENGLISH)
        }
    }

    private fun handleIntent(intent: Intent) {
        // A missing extra reads as 0, so each lookup falls back to id 0. If the course, the item
        // or the training comes back null, the activity finishes before any step is created.
        val courseId = intent.getIntExtra(CourseRepository.Keys.courseKey(), 0)
        val scheduleId = intent.getIntExtra(CourseRepository.Keys.itemKey(), 0)
        val trainingIndex = intent.getIntExtra(CourseRepository.Keys.trainingKey(), 0)
        val course = CourseRepository.instance.getCourse(courseId)
        val scheduleItem = course?.getItem(scheduleId)
        val training = scheduleItem?.getTraining(trainingIndex)
        if (training == null) {
            finish()
            return
        }
        // The session runs on the schedule's training, not on the object looked up by index.
        mTraining = training.schedule.training
        autoAdvance = dataManager!!.isAutoAdvance(scheduleId)
        // The bar's integer range spans the whole schedule duration. Its float progress shows the
        // fraction through the current step and starts at 0.
        mProgressBar.max = training.schedule.duration
        mProgressBar.progress = 0
        mProgressBar.setProgress(0.0f)
        mProgressBar.setMinStep(0.15f)
        actuator = TrainingActionPresenter(this, trainingLy, mTraining)
        actuator!!.onCreate()
        hideAdSlot()
    }

    private fun hideAdSlot() {
        AdManager.getInstance().hide(1003)
    }

    private fun showAdSlot() {
        if (adContainer == null) return
        AdManager.getInstance().show(1003, adContainer)
    }

    private fun attachAdContainer(adContainer: ViewGroup?) {
        if (adContainer == null) return
        AdManager.getInstance().attach(1003, adContainer)
    }

    private fun hideFinishAd() {
        AdManager.getInstance().hide(1004)
    }

    private fun hideExitAd() {
        AdManager.getInstance().hide(1005)
    }

    /**
     * Back pauses the current step and shows a dialog that is built once and reused. Yes goes to
     * confirmExit, and No resumes the step via onContinue.
     */
    override fun onBackPressed() {
        if (isSubscribed()) return
        actuator?.onPause()
        hideExitAd()
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this)
            confirmDialog!!.yesAction = { confirmExit() }
            confirmDialog!!.noAction = { actuator?.onContinue() }
        }
        speak(R.string.go)
        confirmDialog?.setTraining(mTraining)
        confirmDialog?.show()
    }

    fun finishTraining(completed: Boolean) {
        // Dispatches event 5 with the completed flag, then saves ExerciseStats before closing.
        EventDispatcher.dispatch(5, completed)
        ExerciseStats.getInstance().save()
        finish()
    }

    private fun confirmExit() {
        // If the exit interstitial can be shown, the listener takes over. Otherwise the training
        // ends at once as not completed.
        if (AdManager.getInstance().canShow(1005, this))
            AdManager.getInstance().show(1005, InterstitialAdListener(this))
        else
            finishTraining(false)
    }

    /**
     * Runs on the previous button of a training step. Only then does it switch to a rest step for
     * the previous training, if one exists. The rest layout is inflated once and reused after
     * that, since a ViewStub cannot be inflated twice.
     */
    override fun playPrevious(step: TrainingStep, training: Training) {
        step.onLeave()
        if (step is TrainingPresenter) {
            val previousTraining = training.previousTraining
            if (previousTraining != null) {
                if (restLayout == null)
                    restLayout = restStub.inflate() as RestActionLayout
                restLayout!!.visibility = View.VISIBLE
                actuator = RestPresenter(this, restLayout!!, previousTraining)
                actuator!!.onCreate()
                adContainer = restLayout!!.findViewById(R.id.ad_container)
                attachAdContainer(adContainer)
            }
        }
    }

    /**
     * Runs when a step finishes. An action or rest step is followed by a TrainingPresenter for the
     * given training. A TrainingPresenter is followed by a rest before the subsequent training, or
     * by the end of the session when there is none.
     */
    override fun playNext(step: TrainingStep, training: Training) {
        Log.d("流程", "next")
        step.onNext()
        // For example, after the opening TrainingActionPresenter this branch builds a
        // TrainingPresenter on the same trainingLy and hides any visible rest layout.
        if (step is TrainingActionPresenter || step is RestPresenter) {
            Log.d("流程", "运动ID:" + training.id)
            actuator = TrainingPresenter(this, trainingLy, training)
            actuator!!.onCreate()
            //隐藏休息布局
            if (restLayout != null)
                restLayout!!.visibility = View.INVISIBLE
            //显示广告
            showAdSlot()
            if (training.isTimed)
                hideFinishAd()
            else
                hideAdSlot()
        } else if (step is TrainingPresenter) {
                // Stamps the end time only when autoAdvance is on.
                if (autoAdvance)
                    training.endTime = System.currentTimeMillis()
            val subsequent = training.subsequent
            // A null subsequent means this was the last training. With autoAdvance on, the finish
            // screen gets the schedule and the counted totals before finishTraining(true). With it
            // off, the activity only closes.
            if (subsequent == null) {
                if (autoAdvance) {
                    val stats = ExerciseStats.getInstance()
                    FinishActivity.start(this, training.schedule, stats.count, stats.duration, stats.calories)
                    finishTraining(true)
                    return
                } else {
                    finish()
                }
            } else {
                // The next training's start time is stamped when its rest begins, not when the
                // exercise itself starts.
                subsequent.startTime = System.currentTimeMillis()
                if (restLayout == null)
                    restLayout = restStub.inflate() as RestActionLayout
                restLayout!!.visibility = View.VISIBLE
                actuator = RestPresenter(this, restLayout!!, subsequent)
                actuator!!.onCreate()
                // The rest layout is inflated only once, so the ad container found in it is the
                // same view on every rest.
                adContainer = restLayout!!.findViewById(R.id.ad_container)
                attachAdContainer(adContainer)
            }
            if (training.isPlaying)
                ReportTracker.reportTrainingPlay(training)
        }
    }

    override fun updateProgress(step: TrainingStep, training: Training, fraction: Float) {
        if (isSubscribed()) return
        // Whole-schedule progress always goes into the integer range. The fraction follows the
        // step only while playing and is reset to 0 while resting.
        mProgressBar!!.progress = training.totalProgress
        if (training.isPlaying) {
            mProgressBar!!.setProgress(fraction)
        } else if (training.isResting) {
            mProgressBar!!.setProgress(0f)
        }
    }

    override fun requestExit() {
        if (isSubscribed()) return
        onBackPressed()
    }

    override fun pauseTraining() {
        if (isSubscribed()) return
        pauseRequested = true
        actuator?.onPause()
        if (pauseLayout == null) {
            // Inflated once, then shown again on later pauses. It receives the current actuator on
            // each pause, because the step may have changed since the last one.
            pauseLayout = pauseStub.inflate() as PauseActionLayout
        }
        pauseLayout!!.visibility = View.VISIBLE
        pauseLayout!!.setActuator(actuator!!)
    }

    override fun isReady(): Boolean {
        // True only when no pause overlay is visible and no exit dialog is showing. onResume tests
        // the same two conditions before resuming the step.
        return (pauseLayout == null || pauseLayout!!.visibility != View.VISIBLE)
                && (confirmDialog == null || !confirmDialog!!.isShowing)
    }

    override fun openVideo(training: Training) {
        DetailLauncher.launch(this, training.detailKey)
    }

    override fun openInfo(training: Training) {
        // Pauses before opening the info screen. On return, onResume resumes the step unless a
        // pause overlay or dialog is up.
        actuator?.onPause()
        TrainingInfoActivity.start(this, training.courseId, training.position, training.totalProgress, 2)
    }

    override fun speak(text: String) {
        // Speaks only when the engine is ready and sound is on. QUEUE_FLUSH drops any utterance
        // still queued.
        if (ttsReady)
            if (dataManager!!.isSoundOn)
                tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
    }

    override fun speak(textRes: Int) {
        speak(getString(textRes))
    }

    override fun playSound(soundRes: Int) {
        if (dataManager!!.isSoundOn)
            soundPlayer!!.play(soundRes)
    }

    override fun onStop() {
        super.onStop()
        if (isSubscribed()) return
        // Forwards onStop to the current step, if there is one.
        actuator?.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (isSubscribed()) return
        // Does not resume a step the user paused or is asked about leaving.
        val paused = (pauseLayout != null && pauseLayout!!.visibility == View.VISIBLE)
        val showing = (confirmDialog != null && confirmDialog!!.isShowing)
        if (!paused && !showing)
            actuator?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (isSubscribed()) return
        // Forwards onPause to the current step, if there is one.
        actuator?.onPause()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context?, training: Training?) {
            // Does nothing when context is null. A null training sends zeros for all three extras,
            // which handleIntent then resolves through CourseRepository like any other ids.
            context?.startActivity(Intent(context, TrainingSubsActivity::class.java)
                    .putExtra(CourseRepository.Keys.courseKey(), training?.courseId ?: 0)
                    .putExtra(CourseRepository.Keys.itemKey(), training?.position ?: 0)
                    .putExtra(CourseRepository.Keys.trainingKey(), training?.index ?: 0))
        }
    }
}
