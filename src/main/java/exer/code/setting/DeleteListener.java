package exer.code.setting;

import android.view.View;

import kotlin.Unit;

import exer.code.reminder.ReminderManager;

import unnamed.ConfirmDialog2;
import unnamed.ReportTracker;
import unnamed.ViewCallback;

/**
 * Deletes one reminder after the user confirms it in the dialog.
 */
class DeleteListener implements ViewCallback {
	final InstallActivity activity;
	final long reminderId;
	final ConfirmDialog2 dialog;

	DeleteListener(InstallActivity clz, long labelId, ConfirmDialog2 alert) {
		this.activity = clz;
		this.reminderId = labelId;
		this.dialog = alert;
	}

	public Unit onClick(View v) {
		// The delete runs before loadReminders, so the reloaded list no longer contains this
		// reminder.
		ReminderManager.getInstance().delete(reminderId);
		dialog.dismiss();
		activity.loadReminders();
		ReportTracker.logReminderDeleted();
		return null;
	}

	@Override
	public Object invoke(Object v) {
		return onClick((View) v);
	}
}
