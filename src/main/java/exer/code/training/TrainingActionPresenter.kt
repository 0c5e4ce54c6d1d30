package exer.code.training

import android.view.View

import unnamed.ReportTracker
import unnamed.Training

import workout.fitness.exercise.body.R

class TrainingActionPresenter(private val stage: TrainingController, private val actionLayout: TrainingActionLayout, private val trainingData: Training) : TrainingStep() {

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Layout -> {
                stage.release()
            }
            ClickAction.Back -> {
                stage.hideAll()
            }
            ClickAction.Help -> {
                stage.hideItem(trainingData)
            }
            ClickAction.VideoBtn -> {
                stage.showItem(trainingData)
            }
            ClickAction.Skip -> {
                stage.hideItemIn(this, trainingData)
                ReportTracker.reportSkip()
            }
            ClickAction.Sound -> {
                // The new setting is the inverse of the button's current state, and the button is
                // then synced to it.
                manager.isSoundEnabled = !actionLayout.soundBtn.isSelected()
                actionLayout.soundBtn.setSelected(manager.isSoundEnabled)
            }
            else -> {
            }
        }
    }

    override fun onCreate() {
        actionLayout.setTraining(trainingData)
        actionLayout.playToolsGroup.setVisibility(View.GONE)
        actionLayout.soundBtn.setSelected(manager.isSoundEnabled)
        actionLayout.fraction
                .text = (trainingData.index + 1).toString() + "/" + trainingData.plan.size
        actionLayout.readyToolsGroup.setVisibility(View.VISIBLE)
        actionLayout.readyNextName.text = trainingData.title
        actionLayout.timerBtn.visibility = View.INVISIBLE
        actionLayout.readyTimer.setProgress(0f)
        actionLayout.readyTimer.setOuterColor(actionLayout.resources.getColor(R.color.fo))
        actionLayout.readyTimer.setRingWidth(40f)
        // The total is 10000, so setPosition counts down from 10000 / 1000 = 10.
        this.state = PlaybackTicker(this, actionLayout, 10000)
        state!!.start()
        trainingData.startTime = System.currentTimeMillis()
        ReportTracker.reportStart()
    }

    override fun onBack() {
        state!!.start()
        onHelp()
    }

    override fun setPosition(position: Int) {
        val action = state
        action?.let {
            // Remaining count shown on the ring, e.g. total 10000 at position 3 gives 10 - 3 = 7.
            val count = action.duration / 1000 - position
            actionLayout.readyTimer.showText("" + count)

            // Position 0 shows the start page, 3 shows the title with the summary, and 10, the end
            // of the countdown, moves on.
            when (position) {
                0 -> {
                    stage.showPage(R.string.gn)
                }
                3 -> {
                    val layout = "${actionLayout.resources
                            .getString(R.string.gk)},${trainingData
                            .getSummary(actionLayout.context)}"
                    stage.showTitle(layout)
                }
                10 -> {
                    stage.hideItemIn(this, trainingData)
                }
                else -> {
                }
            }
        }
    }

    override fun setVolume(vlm: Float) {
        actionLayout.readyTimer.setProgress(vlm)
        this.stage.showItemAt(this, this.trainingData, 0f)
    }

    override fun onStart() {
        if (state != null) {
            state!!.pause()
        }
        actionLayout.startVideo()
    }

    override fun onNext() {
        if (state != null) {
            state!!.pause()
        }
        actionLayout.startVideo()
    }

    override fun onPreview() {
        if (state != null) {
            state!!.stop()
        }
        actionLayout.pauseVideo()
    }

    override fun onStop() {
        // Stops the ticker through onPreview, then shows the play state instead of the stop state.
        this.onPreview()
        actionLayout.startVideo()
    }

    override fun onHelp() {
        if (state != null) {
            state!!.start()
        }
        actionLayout.resumeVideo()
    }

    override fun onSkip() {
        actionLayout.releaseVideo()
    }

    init {
        // Runs after the constructor properties are set, so the layout's clicks reach this
        // presenter.
        actionLayout.setActuator(this)
    }
}
