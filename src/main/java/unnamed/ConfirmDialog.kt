/*
 * A confirmation dialog that fills in its description and two buttons in onCreate and passes
 * clicks and dismissal to listener objects that receive the dialog itself. Callers may set
 * yesAction, noAction and a training before showing it. The confirmed flag is cleared each time
 * the dialog attaches to a window.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import workout.fitness.exercise.body.R

class ConfirmDialog(context: Context) : Dialog(context, R.style.js) {

    private lateinit var tvDesc: TextView
    private lateinit var btnYes: Button
    lateinit var btnNo: Button
    internal var training: Training? = null
    var yesAction: ((View) -> Unit)? = null
    var noAction: ((View) -> Unit)? = null
    var confirmed: Boolean = false

    init {
        setContentView(R.layout.at)
        // Sizing happens in init, before onCreate, so the dialog spans the screen width and wraps
        // its content height.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit view fields are assigned only here, so reading btnNo before the dialog is
        // first created throws.
        tvDesc = findViewById(R.id.dialog_desc)
        tvDesc.setText(R.string.go)
        btnYes = findViewById(R.id.btn_yes)
        btnYes.setText(R.string.gi)
        btnYes.setOnClickListener(YesClickListener(this))
        btnNo = findViewById(R.id.btn_cancel)
        btnNo.setText(R.string.gh)
        btnNo.setOnClickListener(NoClickListener(this))
        setOnDismissListener(DismissListener(this))
    }

    fun setTraining(training: Training) {
        this.training = training
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onDialogAttached()
    }

    /** Each showing starts unconfirmed, so only its own Yes skips the no action. */
    private fun onDialogAttached() {
        confirmed = false
    }
}
