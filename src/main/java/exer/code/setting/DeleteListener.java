/*
 * Positive-button handler for the reminder delete dialog. It deletes the reminder by id, closes
 * the dialog, then reloads the activity's list so the entry disappears, and logs the deletion.
 */
package exer.code.setting;

import android.view.View;

import kotlin.Unit;

import exer.code.reminder.ReminderManager;

import com.valneria.desktop.ui.ConfirmDialog;
import unnamed.ReportTracker;
import kotlin.jvm.functions.Function1;

class DeleteListener implements Function1 {
	final InstallActivity activity;
	final long reminderId;
	final ConfirmDialog dialog;

	DeleteListener(InstallActivity activity, long reminderId, ConfirmDialog dialog) {
		this.activity = activity;
		this.reminderId = reminderId;
		this.dialog = dialog;
	}

	public Unit onClick(View v) {
		ReminderManager.getInstance().delete(reminderId);
		dialog.dismiss();
		activity.loadReminders();
		ReportTracker.logReminderDeleted();
		return null;
	}

	@Override
	public Object invoke(Object v) {
		// The dialog passes a View; any other argument fails the cast.
		return onClick((View) v);
	}
}
