/*
 * Plays one exercise of the plan. onCreate switches the layout to its playing tools and shows
 * either the remaining time or the repetition count. It then flags the training as playing, starts
 * a ticker and the video, and plays a whistle. A timed exercise runs for its time and ends by
 * itself with a bell and playNext. A repetition exercise gets an effectively endless ticker and
 * moves on only through the timer button or Next. onNext adds the exercise to the shared
 * ExerciseStats totals.
 */
package exer.code.training

import android.view.View
import exer.code.db.ExerciseStats
import unnamed.TimeFormatter
import unnamed.Training
import workout.fitness.exercise.body.R

/** Plays one exercise: a countdown for a timed one, open-ended for repetitions. */
class TrainingPresenter(private val stage: TrainingController, private val layout: TrainingActionLayout, private val training: Training) : TrainingStep() {

    /**
     * The last position reported by the ticker, in seconds; onNext adds it to the stats duration,
     * for repetition exercises as well.
     */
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
        // The time is in seconds, so 45 becomes 45000 ms; Int.MAX_VALUE keeps a repetition
        // exercise's ticker from reaching its end in practice.
        ticker = PlaybackTicker(this, layout, if (training.isTimed) training.res.time * 1000 else Int.MAX_VALUE)
        ticker!!.start()
        layout.startVideo()
        stage.playSound(R.raw.whistle)
    }

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Layout -> stage.pauseTraining()
            // For a timed exercise the timer button pauses; for repetitions it reports the set as
            // done and moves on.
            ClickAction.Timer -> if (training.isTimed) stage.pauseTraining() else stage.playNext(this, training)
            ClickAction.Back -> stage.requestExit()
            ClickAction.Sound -> {
                // The new setting is the inverse of what the button shows, and the button is then
                // synced back from the manager.
                manager.isSoundEnabled = !layout.soundBtn.isSelected
                layout.soundBtn.isSelected = manager.isSoundEnabled
            }
            ClickAction.Help -> stage.openInfo(training)
            ClickAction.Next -> stage.playNext(this, training)
            ClickAction.Previous -> stage.playPrevious(this, training)
            ClickAction.VideoBtn -> stage.openVideo(training)
            else -> {
            }
        }
    }

    override fun setPosition(position: Int) {
        seconds = position
        // Repetition exercises only record the seconds; their text stays on the xN count.
        if (!training.isTimed) return
        val total = ticker!!.duration / 1000
        layout.repeatTimer.text = TimeFormatter.format(total - position)
        if (position >= total) {
            stage.playSound(R.raw.bell)
            stage.playNext(this, training)
        }
    }

    override fun setProgress(progress: Float) {
        // Only a timed exercise fills the ring, but the controller gets progress in both cases.
        if (training.isTimed) layout.timerBtn.setProgress(progress)
        stage.updateProgress(this, training, progress)
    }

    override fun onLeave() {
        ticker!!.stop()
        layout.pauseVideo()
    }

    override fun onNext() {
        onLeave()
        // A timed exercise left at position 45 adds 45 to duration, one to count and its calories
        // to calories.
        training.markFinished()
        val stats = ExerciseStats.getInstance()
        stats.count++
        stats.duration += seconds
        stats.calories += training.res.cal
    }

    override fun onPause() {
        ticker!!.pause()
        layout.pauseVideo()
        layout.timerBtn.showPlayIcon()
    }

    override fun onStop() = onPause()

    override fun onResume() {
        ticker!!.start()
        layout.resumeVideo()
        layout.timerBtn.showPauseIcon()
    }

    override fun onContinue() = onResume()

    override fun onDestroy() {
        ticker!!.stop()
        layout.releaseVideo()
    }
}
