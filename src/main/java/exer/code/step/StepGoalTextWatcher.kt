/*
 * Keeps the goal dialog's text field and seek bar in agreement. The typed value is capped at
 * 300000 and written back only when it differs, because setText fires this watcher again. The
 * cursor is then moved to the end, and the seek bar gets the value capped at 25000.
 */
package exer.code.step

import android.text.Editable
import android.text.TextWatcher

class StepGoalTextWatcher(private val controls: StepObjectiveDialog) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

        if (s != null && s.length > 0) {
            // Input of more than six digits becomes 300000 without parsing, so toInt cannot
            // overflow. For example, "30000" stays 30000 and moves the seek bar to 25000.
            var textValue = if (s.length > 6) 300000 else s.toString().toInt()
            if (textValue > 300000) { //max 300000
                textValue = 300000
            }
            if (textValue.toString() != controls.editText!!.text.toString()) {
                controls.editText!!.setText(textValue.toString())
            }
            // Set the cursor to the end of the input box
            controls.editText!!.setSelection(controls.editText!!.length())

            val seekValue = if (textValue > 25000) 25000 else textValue
            controls.seekBar!!.progress = seekValue
        }
    }
}
