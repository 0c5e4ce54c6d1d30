/*
 * Turns taps on a rest panel's child views into ClickAction events sent to a TrainingStep. Child
 * views are found and click handlers attached in onFinishInflate, so the view references are only
 * usable after inflation completes. Clicks arriving before setActionListener is called are
 * dropped.
 */
package exer.code.training

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import exer.code.typeface.AppFont
import exer.code.typeface.FontHelper
import workout.fitness.exercise.body.R

class RestActionLayout : ConstraintLayout, View.OnClickListener {

    /**
     * Stays null until setActionListener is called. While it is null, onClick returns without
     * reporting anything.
     */
    private var actionListener: TrainingStep? = null

    fun setActionListener(listener: TrainingStep) {
        this.actionListener = listener
    }

    lateinit var fraction: TextView
    lateinit var readyToGo: TextView
    lateinit var nextName: TextView
    lateinit var gif: ImageView
    private lateinit var nextBanner: ConstraintLayout
    lateinit var timerBtn: TimerButtom
    lateinit var add10: TextView
    lateinit var skip: TextView
    lateinit var close: ImageView

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)
    constructor(context: Context, set: AttributeSet?, otherAttr: Int) : super(context, set, otherAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        fraction = findViewById(R.id.fraction)
        readyToGo = findViewById(R.id.ready_to_go)
        nextName = findViewById(R.id.next_name)
        gif = findViewById(R.id.gif)
        close = findViewById(R.id.close)
        nextBanner = findViewById(R.id.next_banner)
        // The view found under this id must be a TimerButtom, or the assignment fails at runtime.
        timerBtn = findViewById(R.id.timer_btn)
        add10 = findViewById(R.id.add10)
        skip = findViewById(R.id.skip)

        // Puts skip in the selected state so any selector drawable or color defined for that state
        // applies.
        skip.isSelected = true

        nextBanner.setOnClickListener(this)
        add10.setOnClickListener(this)
        skip.setOnClickListener(this)
        close.setOnClickListener(this)
        // Registering the layout itself makes it clickable, so taps on empty areas stop here
        // instead of reaching views underneath.
        this.setOnClickListener(this)


        FontHelper.applyFont(AppFont.Anton, fraction)
    }

    override fun onClick(view: View?) {
        if (view == null || actionListener == null) return

        // Each view is matched against the stored children: banner gives Preview, skip gives Skip,
        // add10 gives Add10, close gives Back.
        if (view == nextBanner) {
            this.actionListener?.onClickAction(ClickAction.Preview)
        } else if (view == skip) {
            this.actionListener?.onClickAction(ClickAction.Skip)
        } else if (view == add10) {
            this.actionListener?.onClickAction(ClickAction.Add10)
        } else if (view == close) {
            this.actionListener?.onClickAction(ClickAction.Back)
        } else if (view == this) {
            // just consume the event
        }

    }


}
