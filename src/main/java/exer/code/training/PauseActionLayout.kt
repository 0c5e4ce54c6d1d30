/*
 * Pause overlay that, when tapped anywhere or on its start button, hides itself and tells the
 * attached TrainingStep to continue. Taps do nothing until setActuator has been called.
 */
package exer.code.training

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import workout.fitness.exercise.body.R

open class PauseActionLayout : FrameLayout, View.OnClickListener {

    private var actuator: TrainingStep? = null
    private var startButton: ImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defResStyle: Int) : super(context, attrs, defStyle, defResStyle)


    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
        // The inflated children must include start_btn as an ImageView; otherwise this cast fails.
        startButton = findViewById<View>(R.id.start_btn) as ImageView
        startButton!!.setOnClickListener(this)
    }

    /**
     * Until this is called, taps leave the overlay visible and do nothing.
     */
    fun setActuator(actuator: TrainingStep) {
        this.actuator = actuator
    }

    override fun onClick(v: View?) {
        // A null view or a missing actuator makes the tap a no-op.
        if (v != null) {
            if (actuator != null) {
                // Hidden before onContinue so the overlay is gone when playback resumes.
                visibility = View.INVISIBLE
                actuator?.onContinue()
            }
        }
    }
}
