/*
 * Runs on every dismissal. Unless the dialog's confirmed flag shows that Yes closed it, it calls
 * the no action with the No button.
 */
package unnamed

import android.content.DialogInterface

/**
 * Any close of the quit dialog but Yes (No, back, a tap outside) runs the no action.
 */
internal class DismissListener(private val dialog: ConfirmDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        if (!dialog.confirmed) dialog.noAction?.invoke(dialog.btnNo)
    }
}
