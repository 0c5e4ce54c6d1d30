package exer.code.training

import android.os.SystemClock
import android.view.View

import java.util.concurrent.TimeUnit

import com.ully.android.TickScheduler
import com.ully.android.TickTask

import unnamed.Stopwatch

/**
 * onTick posts to view, so run() executes on the thread of view's message queue.
 */
class PlaybackTicker(
    private val step: TrainingStep,
    private val view: View,
    private var baseDuration: Int
) : TickTask(50), Runnable {

    private var addedDuration = 0
    private var lastPosition = -1
    private var stopwatch: Stopwatch? = null
    private var paused = false

    override fun onTick() {
        view.post(this)
    }

    // Reports whole seconds and the played fraction; pauses once the duration is passed.
    override fun run() {
        val duration = this.duration
        // start() must have run first, or stopwatch is still null here.
        val elapsed = (stopwatch!!.elapsed + SystemClock.elapsedRealtime() - stopwatch!!.lastTick).toInt()
        // Durations are in milliseconds. With duration 30000 and elapsed 12500, position is 12 and
        // the fraction is about 0.42.
        val fraction = elapsed * 1.0f / duration
        val position = elapsed / 1000

        // Past the duration, the position is held at duration/1000 and stop() is called once.
        if (elapsed > duration) {
            val currentPos = duration / 1000
            if (lastPosition != currentPos) {
                lastPosition = currentPos
                step.setPosition(currentPos)
                stop()
            }
            step.setProgress(1.0f)
        } else {
            if (lastPosition != position) {
                lastPosition = position
                step.setPosition(position)
            }
            step.setProgress(fraction)
        }
    }

    fun extend(millis: Int): Int {
        addedDuration += millis
        // Clearing lastPosition makes the next run report the position even if the second has not
        // changed.
        lastPosition = -1
        return duration
    }

    val duration: Int
        get() = baseDuration + addedDuration

    fun pause() {
        // Unlike stop(), this also stores the elapsed time since the last start.
        if (!paused) {
            TickScheduler.getInstance().remove(this)
            if (stopwatch != null) {
                stopwatch!!.elapsed += SystemClock.elapsedRealtime() - stopwatch!!.lastTick
                stopwatch!!.lastTick = SystemClock.elapsedRealtime()
                paused = true
            }
        }
    }

    fun stop() {
        TickScheduler.getInstance().remove(this)
        paused = true
    }

    fun start() {
        // The stopwatch is created once and reused, and each start resets lastTick.
        if (stopwatch == null) {
            stopwatch = Stopwatch(TimeUnit.MILLISECONDS)
        }
        stopwatch!!.lastTick = SystemClock.elapsedRealtime()

        TickScheduler.getInstance().add(this)
        paused = false
    }
}
