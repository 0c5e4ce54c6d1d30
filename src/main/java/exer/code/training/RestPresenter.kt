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
        layout.fraction.text = "${training.index + 1}/${training.plan.size}"
        layout.nextName.text = training.title
        Glide.with(layout.context).load(MediaResCache.getInstance().getLocalPath(training.imagePath)).into(layout.gif)
        training.isResting = true
        state = PlaybackTicker(this, layout, REST_MS)
        state!!.start()
        stage.showTitle(training.getSummary(layout.context))
    }

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Back -> stage.hideAll()
            ClickAction.Next, ClickAction.Skip -> stage.hideItemIn(this, training)
            ClickAction.Preview -> stage.hideItem(training)
            ClickAction.Add10 -> state!!.advance(10000)
            else -> {
            }
        }
    }

    override fun setPosition(position: Int) {
        val total = state!!.duration / 1000
        layout.timerBtn.showText((total - position).toString())
        if (position >= total) stage.hideItemIn(this, training)
    }

    override fun setVolume(volume: Float) {
        layout.timerBtn.setProgress(1f - volume)
        stage.showItemAt(this, training, volume)
    }

    override fun onNext() {
        state!!.pause()
        training.isResting = false
    }

    override fun onStart() = onNext()

    override fun onPreview() = state!!.stop()

    override fun onStop() = onPreview()

    override fun onHelp() = state!!.start()

    override fun onBack() = onHelp()

    override fun onSkip() = state!!.pause()

    companion object {
        private const val REST_MS = 30000
    }
}
