/*
 * Toggles the clicked view's selected state and enables the enter button only while it is
 * selected.
 */
package exer.code.splash

import android.view.View
import android.widget.Button

internal class CheckboxClickListener(private val enterButton: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        enterButton.isEnabled = v.isSelected
    }
}
