package exer.code.training

import android.view.View
import exer.code.db.ExerciseStats
import unnamed.TimeFormatter
import unnamed.Training
import workout.fitness.exercise.body.R

/** Plays one exercise: a countdown for a timed one, open-ended for repetitions. */
class TrainingPresenter(private val stage: TrainingController, private val layout: TrainingActionLayout, private val training: Training) : TrainingStep() {

    private var seconds = 0

    init {
        layout.setActuator(this)
    }

    override fun onCreate() {
        layout.setTraining(training)
        layout.readyToolsGroup.visibility = View.GONE
        layout.playToolsGroup.visibility = View.VISIBLE
        layout.fraction.text = "${training.index + 1}/${training.plan.size}"
        layout.nameText.text = training.title
        layout.soundBtn.isSelected = manager.isSoundEnabled
        layout.timerBtn.showPauseIcon()
        layout.repeatTimer.text = if (training.isTimed) TimeFormatter.format(training.res.time) else "x${training.res.repeat}"
        training.isPlaying = true
        state = PlaybackTicker(this, layout, if (training.isTimed) training.res.time * 1000 else Int.MAX_VALUE)
        state!!.start()
        layout.startVideo()
        stage.hidePage(R.raw.whistle)
    }

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Layout -> stage.release()
            ClickAction.Timer -> if (training.isTimed) stage.release() else stage.hideItemIn(this, training)
            ClickAction.Back -> stage.hideAll()
            ClickAction.Sound -> {
                manager.isSoundEnabled = !layout.soundBtn.isSelected
                layout.soundBtn.isSelected = manager.isSoundEnabled
            }
            ClickAction.Help -> stage.hideItem(training)
            ClickAction.Next -> stage.hideItemIn(this, training)
            ClickAction.Previous -> stage.showItemIn(this, training)
            ClickAction.VideoBtn -> stage.showItem(training)
            else -> {
            }
        }
    }

    override fun setPosition(position: Int) {
        seconds = position
        if (!training.isTimed) return
        val total = state!!.duration / 1000
        layout.repeatTimer.text = TimeFormatter.format(total - position)
        if (position >= total) {
            stage.hidePage(R.raw.bell)
            stage.hideItemIn(this, training)
        }
    }

    override fun setVolume(volume: Float) {
        if (training.isTimed) layout.timerBtn.setProgress(volume)
        stage.showItemAt(this, training, volume)
    }

    override fun onStart() {
        state!!.pause()
        layout.pauseVideo()
    }

    override fun onNext() {
        onStart()
        training.markFinished()
        val stats = ExerciseStats.getInstance()
        stats.count++
        stats.duration += seconds
        stats.calories += training.res.cal
    }

    override fun onPreview() {
        state!!.stop()
        layout.pauseVideo()
        layout.timerBtn.showPlayIcon()
    }

    override fun onStop() = onPreview()

    override fun onHelp() {
        state!!.start()
        layout.resumeVideo()
        layout.timerBtn.showPauseIcon()
    }

    override fun onBack() = onHelp()

    override fun onSkip() {
        state!!.pause()
        layout.releaseVideo()
    }
}
