/*
 * Dismisses the dialog held in a shared reference on click; the reference must be set before any
 * click.
 */
package exer.code.step

import android.view.View

import kotlin.jvm.internal.Ref

import unnamed.BaseDialog

internal class DismissClickListener(private val dialogRef: Ref.ObjectRef<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = dialogRef.element as BaseDialog?
        dialog!!.dismiss()
    }
}
