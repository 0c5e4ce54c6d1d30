/*
 * Lets the user set a daily step goal by typing it or by dragging a seek bar, and stores it on
 * Save. showForValue opens the dialog: it loads the stored goal, fills the text and the bar, and
 * records today's steps, which Save compares against the new goal. The bar and the text feed each
 * other: dragging rewrites the text, and typed text reaches StepGoalTextWatcher, which holds this
 * dialog. A description line follows the goal in 5000-step bands.
 */
package exer.code.step

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.AppCompatSeekBar
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import exer.app.AbsApplication
import exer.code.db.ExerciseStats

import java.util.Calendar

import unnamed.EventDispatcher
import unnamed.StepNotifier

import workout.fitness.exercise.body.R

class StepObjectiveDialog(context: Context, layoutId: Int = R.layout.av)
    : Dialog(context, R.style.js), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private var editContainer: LinearLayout? = null
    var editText: EditText? = null
    private var descText: TextView? = null
    var seekBar: AppCompatSeekBar? = null
    private var saveButton: Button? = null
    private var cancelButton: Button? = null
    private var backLocked = false
    /**
     * Goal loaded at the last showForValue; Save reports it beside the new text.
     */
    private var savedValue = 0
    private var isTracking = false
    /**
     * Today's count from showForValue; a saved goal at or below it marks today.
     */
    private var todaySteps = 0
    /**
     * Snap unit for dragging: while tracking, progress is rounded down to a multiple of this.
     */
    private val stepSize = 500
    private val goalWatcher = StepGoalTextWatcher(this)

    init {
        // Views are looked up right after setContentView, so the layout must contain every id
        // below; a missing one fails its cast.
        setContentView(layoutId)
        // Full width; the height wraps the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        editContainer = findViewById<View>(R.id.ll_edit) as LinearLayout
        editText = findViewById<View>(R.id.txt_step_obj) as EditText
        editText!!.onFocusChangeListener = CursorFocusListener(this)
        descText = findViewById<View>(R.id.txt_des) as TextView
        seekBar = findViewById<View>(R.id.seekBar) as AppCompatSeekBar
        saveButton = findViewById<View>(R.id.btn_save) as Button
        cancelButton = findViewById<View>(R.id.btn_cancel) as Button
        seekBar!!.setOnSeekBarChangeListener(this)
        editContainer!!.setOnClickListener(this)
        saveButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
    }

    fun showForValue(todaySteps: Int) {
        super.show()
        setTodaySteps(todaySteps)
        val goal = getStepObjective(context)
        savedValue = goal
        // Removed before and added after the setText, so the initial value does not reach the
        // watcher and a second show does not add it twice.
        editText!!.removeTextChangedListener(goalWatcher)
        editText!!.setText(goal.toString())
        editText!!.addTextChangedListener(goalWatcher)
        // Setting the bar here reaches onProgressChanged with fromUser false, so the text just set
        // is not rewritten.
        seekBar!!.progress = goal
        updateDescription(goal)
        // Puts the cursor after the last digit.
        editText!!.setSelection(editText!!.length())
        StepNotifier.notifyDialogShown()
    }

    /**
     * Picks one of five texts by goal band; for example, 12000 falls in 10001 to 15000 and shows
     * fk. A goal below 0 or above 25000 leaves the previous text in place.
     */
    private fun updateDescription(goal: Int) {
        if (goal >= 0 && goal <= 5000) {
            descText!!.text = context.getString(R.string.fi)
        } else if (goal >= 5001 && goal <= 10000) {
            descText!!.text = context.getString(R.string.fj)
        } else if (goal >= 10001 && goal <= 15000) {
            descText!!.text = context.getString(R.string.fk)
        } else if (goal >= 15001 && goal <= 20000) {
            descText!!.text = context.getString(R.string.fl)
        } else if (goal >= 20001 && goal <= 25000) {
            descText!!.text = context.getString(R.string.fm)
        }
    }

    override fun onClick(v: View?) {
        // Tapping the edit row makes the field focusable and opens the keyboard on it.
        if (v == editContainer) {
            editText!!.isFocusable = true
            editText!!.isFocusableInTouchMode = true
            showKeyboard(editText)
        } else if (v == saveButton) {
            // Empty, zero or negative input stores nothing, but the dialog still reports and
            // closes.
            if (editText!!.text.length > 0) {
                val goal = editText!!.text.toString().toInt()
                if (goal > 0) {
                    setStepObjective(context, goal)
                    EventDispatcher.dispatch(3, -1)
                    // A goal at or below today's steps marks today as a step day.
                    if (goal <= todaySteps) {
                        ExerciseStats.from(AbsApplication.getInstance())
                                .markStepDay(Calendar.getInstance(), true)
                    }
                }
            }
            // Reports the goal from show time and the current text, for example "8000, 10000",
            // whether or not a goal was stored.
            StepNotifier.notifySaved("$savedValue, ${editText!!.text}")
            dismiss()
        } else if (v == cancelButton) {
            StepNotifier.notifyCancelled()
            dismiss()
        }
    }

    private fun showKeyboard(view: View?) {
        val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput, which acts on the focused view.
        view.requestFocus()
        imm.showSoftInput(view, 0)
        editText!!.isCursorVisible = true
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        var goal = progress
        // While the user drags, snap to whole steps.
        if (isTracking) {
            // Integer division rounds down: 7321 / 500 * 500 gives 7000.
            goal = progress / stepSize * stepSize
        }
        // Only a drag rewrites the text, so a typed goal above 25000 keeps its text.
        if (fromUser && goal <= 25000) {
            editText!!.setText(goal.toString())
        }
        // Runs for drags and for changes set in code alike, so the description follows the bar
        // either way.
        updateDescription(goal)
        editText!!.setSelection(editText!!.length())
    }

    /**
     * Drag start and end toggle isTracking, which turns snapping on only between them.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isTracking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isTracking = false
    }

    override fun onBackPressed() {
        if (!backLocked) {
            super.onBackPressed()
        }
    }

    fun setTodaySteps(todaySteps: Int) {
        this.todaySteps = todaySteps
    }

    companion object {

        // Accessors for the listeners that live outside this class.
        @JvmStatic
        fun editTextOf(dialog: StepObjectiveDialog): EditText? = dialog.editText

        @JvmStatic
        fun seekBarOf(dialog: StepObjectiveDialog): AppCompatSeekBar? = dialog.seekBar
    }
}
