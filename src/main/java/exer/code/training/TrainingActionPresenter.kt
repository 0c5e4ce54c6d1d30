/*
 * Drives the ready countdown shown before an exercise. onCreate fills actionLayout with the
 * exercise's title, its place in the plan and a ring timer, then starts a PlaybackTicker given
 * this presenter and the layout. setPosition speaks at positions 0 and 3 and hands over to the
 * next step through stage.playNext at 10. Clicks from the layout arrive in onClickAction and go to
 * the TrainingController, while pause, resume, leave and stop keep the ticker and the layout's
 * video in step.
 */
package exer.code.training

import android.view.View

import unnamed.ReportTracker
import unnamed.Training

import workout.fitness.exercise.body.R

class TrainingActionPresenter(private val stage: TrainingController, private val actionLayout: TrainingActionLayout, private val trainingData: Training) : TrainingStep() {

    override fun onClickAction(action: ClickAction) {
        when (action) {
            ClickAction.Layout -> {
                stage.pauseTraining()
            }
            ClickAction.Back -> {
                stage.requestExit()
            }
            ClickAction.Help -> {
                stage.openInfo(trainingData)
            }
            ClickAction.VideoBtn -> {
                stage.openVideo(trainingData)
            }
            ClickAction.Skip -> {
                // Skip moves to the next step at once, as the countdown does at 10, then reports.
                stage.playNext(this, trainingData)
                ReportTracker.reportSkip()
            }
            ClickAction.Sound -> {
                // Sound is toggled from the button's current state: a selected button turns sound
                // off and is deselected, and the reverse turns it on.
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
        // The ticker is kept in the field so that later pause, resume and stop calls reach it;
        // setPosition does nothing while it is null.
        this.ticker = PlaybackTicker(this, actionLayout, 10000)
        ticker!!.start()
        trainingData.startTime = System.currentTimeMillis()
        ReportTracker.reportStart()
    }

    /**
     * Reached when the pause overlay is tapped; it restarts the ticker and, through onResume, the
     * video.
     */
    override fun onContinue() {
        ticker!!.start()
        onResume()
    }

    override fun setPosition(position: Int) {
        val countdown = ticker
        countdown?.let {
            // With duration 10000, position 3 gives 10000 / 1000 - 3 = 7.
            val count = countdown.duration / 1000 - position
            actionLayout.readyTimer.showText("" + count)

            when (position) {
                0 -> {
                    stage.speak(R.string.gn)
                }
                3 -> {
                    val text = "${actionLayout.resources
                            .getString(R.string.gk)},${trainingData
                            .getSummary(actionLayout.context)}"
                    stage.speak(text)
                }
                10 -> {
                    stage.playNext(this, trainingData)
                }
                else -> {
                }
            }
        }
    }

    override fun setProgress(progress: Float) {
        actionLayout.readyTimer.setProgress(progress)
        this.stage.updateProgress(this, this.trainingData, 0f)
    }

    override fun onLeave() {
        if (ticker != null) {
            ticker!!.stop()
        }
        actionLayout.startVideo()
    }

    override fun onNext() {
        if (ticker != null) {
            ticker!!.stop()
        }
        actionLayout.startVideo()
    }

    override fun onPause() {
        if (ticker != null) {
            ticker!!.pause()
        }
        actionLayout.pauseVideo()
    }

    override fun onStop() {
        // Pauses the ticker through onPause, then shows the play state instead of the stop state.
        this.onPause()
        actionLayout.startVideo()
    }

    override fun onResume() {
        if (ticker != null) {
            ticker!!.start()
        }
        actionLayout.resumeVideo()
    }

    override fun onDestroy() {
        actionLayout.releaseVideo()
    }

    init {
        // Registers this presenter with the layout as soon as it is built, before onCreate runs.
        actionLayout.setActuator(this)
    }
}
