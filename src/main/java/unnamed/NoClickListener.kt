/*
 * Holds the dialog only so it can dismiss it on click; it runs nothing else itself.
 */
package unnamed

import android.view.View

/**
 * No of the quit dialog: closes it; the no action runs on the dismissal.
 */
internal class NoClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
