/*
 * Sets confirmed before the yes action runs, so the action can already read it, and dismisses the
 * dialog last.
 */
package unnamed

import android.view.View

/**
 * Yes of the quit dialog: marks it confirmed, runs the yes action, closes it.
 */
internal class YesClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.confirmed = true
        dialog.yesAction?.invoke(v)
        dialog.dismiss()
    }
}
