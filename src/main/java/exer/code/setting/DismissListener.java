package exer.code.setting;

import android.view.View;

import kotlin.Unit;

import unnamed.ConfirmDialog2;
import unnamed.ViewCallback;

/**
 * Closes the delete confirmation without changing anything.
 */
class DismissListener implements ViewCallback {
	final InstallActivity activity;
	final ConfirmDialog2 dialog;

	DismissListener(InstallActivity clz, ConfirmDialog2 alert) {
		this.activity = clz;
		this.dialog = alert;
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
