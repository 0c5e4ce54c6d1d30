/*
 * Training screen layout that looks up its child views once inflated, sends each click on itself
 * or its controls to an attached TrainingStep as a ClickAction, and wraps the video view in a
 * MediaController. onFinishInflate must run before any lateinit view field is read. Clicks do
 * nothing until setActuator has been called. The video methods forward to the controller and do
 * nothing while it is still null.
 */
package exer.code.training

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import exer.code.media.view.FixedTextureVideoView
import exer.code.typeface.AppFont
import exer.code.typeface.FontHelper
import exer.code.view.PlayToolView
import unnamed.MediaController
import unnamed.MediaResCache
import unnamed.Training
import workout.fitness.exercise.body.R

class TrainingActionLayout : ConstraintLayout, View.OnClickListener {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    lateinit var videoView: FixedTextureVideoView
    lateinit var backBtn: ImageView
    lateinit var fraction: TextView
    lateinit var readyNextName: TextView
    lateinit var readyToolsGroup: Group
    lateinit var readyTimer: TimerButtom
    lateinit var readySkip: TextView
    lateinit var repeatTimer: TextView
    lateinit var nameText: TextView
    lateinit var playToolsGroup: Group
    lateinit var previousBtn: PlayToolView
    lateinit var timerBtn: TimerButtom
    lateinit var nextBtn: PlayToolView
    lateinit var videoBtn: ImageView
    lateinit var soundBtn: ImageView
    lateinit var helpBtn: ImageView
    /**
     * Stays null until setActuator is called, so onClick drops every click before then.
     */
    private var actuator: TrainingStep? = null
    /**
     * Created in initVideoPlayer during onFinishInflate; until then the safe calls below skip
     * every video operation.
     */
    private var videoPlayer: MediaController? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        backBtn = findViewById(R.id.back)
        fraction = findViewById(R.id.fraction)
        readyNextName = findViewById(R.id.ready_next_name)
        readyToolsGroup = findViewById(R.id.ready_tools_group)
        // Sets the group's id list in code so these four views share one visibility state and can
        // be shown or hidden together.
        readyToolsGroup.referencedIds = intArrayOf(R.id.ready_to_go, R.id.ready_next_name,
                R.id.ready_timer, R.id.read_skip)
        readyTimer = findViewById(R.id.ready_timer)
        readySkip = findViewById(R.id.read_skip)
        repeatTimer = findViewById(R.id.repeat_timer)
        nameText = findViewById(R.id.name)
        playToolsGroup = findViewById(R.id.play_tools_group)
        // repeat_timer and name belong to the play group, so they switch visibility with the
        // previous, timer and next controls.
        playToolsGroup.referencedIds = intArrayOf(R.id.repeat_timer, R.id.name, R.id.previous,
                R.id.timer_btn, R.id.next)
        previousBtn = findViewById(R.id.previous)
        timerBtn = findViewById(R.id.timer_btn)
        nextBtn = findViewById(R.id.next)
        videoBtn = findViewById(R.id.video_btn)
        soundBtn = findViewById(R.id.sound_btn)
        helpBtn = findViewById(R.id.help_btn)
        // Registers the layout itself, so a tap that no child handles arrives in onClick as
        // ClickAction.Layout.
        setOnClickListener(this)
        backBtn.setOnClickListener(this)
        readySkip.setOnClickListener(this)
        videoBtn.setOnClickListener(this)
        soundBtn.setOnClickListener(this)
        helpBtn.setOnClickListener(this)
        nextBtn.setOnClickListener(this)
        timerBtn.setOnClickListener(this)
        previousBtn.setOnClickListener(this)
        FontHelper.applyFont(AppFont.Anton, fraction)
        FontHelper.applyFont(AppFont.Anton, repeatTimer)
        // Runs last in inflation, so videoView and videoPlayer are set only after all the controls
        // have been looked up.
        initVideoPlayer()
    }

    fun setActuator(actuator: TrainingStep) {
        this.actuator = actuator
    }

    override fun onClick(view: View?) {
        view ?: return
        actuator ?: return
        // View does not override equals, so each branch matches one exact view instance; a view
        // not listed here produces no action.
        when (view) {
            this -> actuator?.onClickAction(ClickAction.Layout)
            readySkip -> actuator?.onClickAction(ClickAction.Skip)
            backBtn -> actuator?.onClickAction(ClickAction.Back)
            videoBtn -> actuator?.onClickAction(ClickAction.VideoBtn)
            soundBtn -> actuator?.onClickAction(ClickAction.Sound)
            helpBtn -> actuator?.onClickAction(ClickAction.Help)
            previousBtn -> actuator?.onClickAction(ClickAction.Previous)
            nextBtn -> actuator?.onClickAction(ClickAction.Next)
            timerBtn -> actuator?.onClickAction(ClickAction.Timer)
        }
    }

    private fun initVideoPlayer() {
        videoView = findViewById(R.id.video_view)
        videoPlayer = MediaController(videoView)
    }

    fun setTraining(training: Training) {
        // Only the video is taken from the Training: its videoUrl is resolved to a local path
        // through MediaResCache before it reaches the controller.
        videoPlayer?.setSource(MediaResCache.getInstance().getLocalPath(training.videoUrl))
    }

    fun startVideo() {
        videoPlayer?.start()
    }

    fun pauseVideo() {
        videoPlayer?.pause()
    }

    fun resumeVideo() {
        videoPlayer?.resume()
    }

    fun releaseVideo() {
        videoPlayer?.release()
    }
}
