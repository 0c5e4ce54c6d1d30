/*
 * Screen for creating or editing one reminder's time, repeat days and label. onCreate loads the
 * reminder named by the REMINDER_ID extra, or builds a fresh one, and fills the views from it.
 * Picking a time only updates a local calendar and the shown text. The toolbar's save view then
 * writes label, repeat mask and any picked time into the reminder and stores it through
 * ReminderManager, which also schedules or cancels its alarm. It then reports the save, flags the
 * ad config store as changed, sets result 151 and finishes.
 */
package exer.code.reminder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ully.android.LogUtil;

import exer.code.base.BaseActivity;
import exer.code.reminder.view.RepeatLayout;
import exer.code.view.BackListener;
import exer.code.view.MenuHidingEditText;
import exer.code.view.SecondPagerToolBar;

import java.util.Calendar;

import unnamed.DataManager;
import unnamed.ReminderItem;
import unnamed.ReportTracker;

import workout.fitness.exercise.body.R;

public class AddRemindActivity extends BaseActivity implements
		TimePickerDialog.OnTimeSetListener, View.OnClickListener, BackListener {

	private RepeatLayout repeatLayout;
	private TextView timeText;
	private MenuHidingEditText labelEdit;

	private ReminderItem reminder;
	/**
	 * Stays null until the user picks a time, and saveReminder changes the reminder's hour and
	 * minute only when it is set.
	 */
	private Calendar calendar;

	public static void start(Context context) {
		// No REMINDER_ID extra is added here, so a screen opened this way always edits a newly
		// created reminder.
		Intent intent = new Intent(context, AddRemindActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a5);
		loadReminder(getIntent());
		initViews();
	}

	private void loadReminder(Intent intent) {
		if (intent != null) {
			// 0 means no id was passed. An id missing from the manager's cache also leads to a new
			// reminder set twenty minutes ahead of now.
			long remindId = intent.getLongExtra("REMINDER_ID", 0L);
			if (remindId != 0L) {
				reminder = ReminderManager.getInstance().get(remindId);
			}
			if (reminder == null) {
				reminder = ReminderManager.createReminder(this, null);
			}
		}
	}

	private void initViews() {
		initToolbar();
		initRepeat();
		findViewById(R.id.reminder_btn_time).setOnClickListener(this);
		timeText = (TextView) findViewById(R.id.reminder_txt_time);
		// Shows the stored time at first; onTimeSet replaces it after each pick.
		timeText.setText(reminder.getTimeText(this));
		labelEdit = (MenuHidingEditText) findViewById(R.id.reminder_edit_label);
		labelEdit.setText(reminder.label);
	}

	private void initRepeat() {
		repeatLayout = (RepeatLayout) findViewById(R.id.reminder_repeat_layout);
		repeatLayout.bind(reminder);
	}

	private void initToolbar() {
		SecondPagerToolBar toolbar = (SecondPagerToolBar) findViewById(R.id.toolbar);
		toolbar.setTitleText(getResources().getString(R.string.ex));

		// The save action is a plain text view on the toolbar's right. Its tap arrives through
		// onRightViewClick, because this activity is registered as the toolbar's BackListener.
		TextView save = new TextView(this);
		save.setText(R.string.ee);
		save.setPadding(10, 10, 0, 10);
		save.setTextColor(Color.WHITE);
		save.setTypeface(Typeface.DEFAULT_BOLD);
		save.setTextSize(14);
		toolbar.setRightView(save);
		toolbar.setBackListener(this);
	}

	@Override
	public void onClose() {
		onBackPressed();
	}

	@Override
	public void onRightViewClick(int viewId) {
		// Saves first so that the reminder and its alarm are stored before result 151 is set and
		// the screen closes.
		saveReminder();
		setResult(151);
		finish();
	}

	private void saveReminder() {
		if (LogUtil.isDebug()) {
			LogUtil.d("Reminder", "save: ");
		}
		// Bit i is set when day key i of ReminderDays.DAY_KEYS is among the selected days.
		int repeatMask = ReminderUtils.buildRepeatMask(repeatLayout.getSelectedDays(),
				this);
		String label = labelEdit.getText().toString();
		if (LogUtil.isDebug()) {
			LogUtil.d("Reminder", "bit: " + repeatMask);
			LogUtil.d("Reminder", "label: " + label);
		}
		reminder.setLabel(label);
		reminder.getRepeat().setValue(repeatMask);
		// Without a pick, the reminder keeps the hour and minute it was loaded or created with.
		if (calendar != null) {
			reminder.hour = calendar.get(Calendar.HOUR_OF_DAY);
			reminder.minute = calendar.get(Calendar.MINUTE);
		}

		// save picks insert or update from the manager's cache, then registers or cancels the
		// alarm depending on whether the reminder is enabled.
		ReminderManager.getInstance().save(reminder);

		ReportTracker.reportReminderSaved(reminder);
		DataManager.getInstance().getAdConfigStore().setChanged(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reminder_btn_time:
			showTimePicker();
			break;
		}
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		if (LogUtil.isDebug()) {
			LogUtil.d("Reminder", "onTimeSet() called with: hourOfDay = ["
					+ hourOfDay + "], minute = [" + minute + "]");
		}

		// Created on the first pick with today's date. Only its hour and minute fields are read
		// later.
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		timeText.setText(ReminderUtils.formatTime(this, calendar));
	}

	private void showTimePicker() {
		// The picker opens in 24-hour mode at the reminder's stored time, not at a time picked
		// earlier that has not been saved.
		new TimePickerDialog(this, this, reminder.hour, reminder.minute,
				true).show();
	}
}
