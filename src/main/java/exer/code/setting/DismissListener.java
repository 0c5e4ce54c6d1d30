/*
 * Negative-button handler for the reminder delete dialog. It only closes the dialog and leaves the
 * reminder untouched; invoke casts its argument to View first.
 */
package exer.code.setting;

import android.view.View;

import kotlin.Unit;

import com.valneria.desktop.ui.ConfirmDialog;
import kotlin.jvm.functions.Function1;

class DismissListener implements Function1 {
	final InstallActivity activity;
	final ConfirmDialog dialog;

	DismissListener(InstallActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public Unit onClick(View v) {
		dialog.dismiss();
		return null;
	}

	@Override
	public Object invoke(Object v) {
		return onClick((View) v);
	}
}
