/*
 * Drives the rest screen shown before an exercise. onCreate fills the layout with the coming
 * exercise, flags the training as resting, starts a 30-second ticker and speaks the exercise
 * summary. Ticker updates redraw the countdown button and pass progress on to the controller. When
 * the countdown ends, or on Next or Skip, control goes to the controller's playNext. The lifecycle
 * methods pause, restart or stop that same ticker and dereference it with !!, so onCreate must run
 * before any of them.
 */
package exer.code.training

import com.bumptech.glide.Glide
import unnamed.MediaResCache
import unnamed.Training

/** The rest before an exercise: a countdown that can be lengthened or skipped. */
class RestPresenter(private val stage: TrainingController, private val layout: RestActionLayout, private val training: Training) : TrainingStep() {

    init {
        layout.setActionListener(this)
    }

    override fun onCreate() {
        // The position is shown one-based: index 0 in a plan of 12 reads 1/12.
        layout.fraction.text = "${training.index + 1}/${training.plan.size}"
        layout.nextName.text = training.title
        Glide.with(layout.context).load(MediaResCache.getInstance().getLocalPath(training.imagePath)).into(layout.gif)
        training.isResting = true
        ticker = PlaybackTicker(this, layout, REST_MS)
        ticker!!.start()
        stage.speak(training.getSummary(layout.context))
    }

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Back -> stage.requestExit()
            ClickAction.Next, ClickAction.Skip -> stage.playNext(this, training)
            ClickAction.Preview -> stage.openInfo(training)
            ClickAction.Add10 -> ticker!!.extend(10000)
            else -> {
            }
        }
    }

    override fun setPosition(position: Int) {
        // duration is in milliseconds and position is compared as whole seconds, so 30000 ms gives
        // a total of 30, and at position 25 the button shows 5.
        val total = ticker!!.duration / 1000
        layout.timerBtn.showText((total - position).toString())
        if (position >= total) stage.playNext(this, training)
    }

    override fun setProgress(progress: Float) {
        // Inverted, so the ring empties as the rest runs out.
        layout.timerBtn.setProgress(1f - progress)
        stage.updateProgress(this, training, progress)
    }

    override fun onNext() {
        ticker!!.stop()
        training.isResting = false
    }

    override fun onLeave() = onNext()

    override fun onPause() = ticker!!.pause()

    override fun onStop() = onPause()

    override fun onResume() = ticker!!.start()

    override fun onContinue() = onResume()

    override fun onDestroy() = ticker!!.stop()

    companion object {
        private const val REST_MS = 30000
    }
}
