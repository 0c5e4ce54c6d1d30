/*
 * Settings screen with feedback mail, a privacy page, rating and a reminder list. Reminders are
 * read sorted from ReminderManager into ReminderLayout, which reports clicks, long clicks and
 * toggles back here. Edits open AddRemindActivity for a result, long clicks confirm deletion
 * through a ConfirmDialog wired to DismissListener and DeleteListener, and toggles are saved at
 * once. Deletion and a result code of 151 reload the list.
 */
package exer.code.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ully.android.DebugLog;

import exer.code.base.BaseActivity;
import exer.code.rate.RateConfig;
import exer.code.rate.RateDialog;
import exer.code.reminder.ReminderManager;
import exer.code.reminder.AddRemindActivity;
import exer.code.reminder.view.ReminderItemListener;
import exer.code.reminder.view.ReminderLayout;
import exer.code.view.BackListener;
import exer.code.view.SecondPagerToolBar;

import unnamed.AdManager;
import unnamed.ConfigManager;
import com.valneria.desktop.ui.ConfirmDialog;
import unnamed.MailHelper;
import unnamed.ReminderItem;
import unnamed.ReportTracker;

import workout.fitness.exercise.body.R;

public class InstallActivity extends BaseActivity implements View.OnClickListener, ReminderItemListener, BackListener {

	private View rateButton;
	private SecondPagerToolBar toolbar;
	private ReminderLayout reminderLayout;

	public static void start(Context context) {
		context.startActivity(new Intent(context, InstallActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a7);
		initViews();
	}

	private void initViews() {
		setupToolbar();
		findViewById(R.id.setting_btn_feedback).setOnClickListener(this);
		findViewById(R.id.setting_btn_privacy).setOnClickListener(this);
		rateButton = findViewById(R.id.setting_btn_rate);
		rateButton.setOnClickListener(this);
		findViewById(R.id.setting_btn_add_reminder).setOnClickListener(this);
		reminderLayout = (ReminderLayout) findViewById(R.id.setting_reminder_content);
		reminderLayout.setListener(this);

		// The reminders and the rate button are set once here. Later reminder changes arrive only
		// through loadReminders.
		loadReminders();
		updateRateVisibility();
	}

	private void updateRateVisibility() {
		RateConfig config = ConfigManager.getInstance().getResource(1143, RateConfig.class);
		// A missing config falls back to a default RateConfig, and the button shows only when its
		// switch reads 1.
		if (config == null) config = new RateConfig();
		rateButton.setVisibility(config.getAdSwitch() == 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Package-private so DeleteListener can refresh the list after deleting.
	 */
	final void loadReminders() {
		reminderLayout.setReminders(ReminderManager.getInstance().getSorted());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.setting_btn_add_reminder:
				// The add button sends id 0 as the REMINDER_ID extra, while an item click sends
				// that reminder's id.
				openAddReminder(0);
				break;
			case R.id.setting_btn_feedback:
				MailHelper.sendMail(this, "feedback@mail.example");
				ReportTracker.logFeedbackClick();
				break;
			case R.id.setting_btn_rate:
				ReportTracker.logRateClick();
				RateDialog.launch(this, "setting", 0, true);
				break;
			case R.id.setting_btn_privacy:
				AdManager.getPrivacyHelper().open(this);
				ReportTracker.logPrivacyClick();
				break;
			default:
				break;
		}
	}

	private void openAddReminder(long id) {
		Intent intent = new Intent(this, AddRemindActivity.class);
		intent.putExtra("REMINDER_ID", id);
		startActivityForResult(intent, 945);
	}

	private void setupToolbar() {
		toolbar = (SecondPagerToolBar) findViewById(R.id.toolbar);
		toolbar.setTitleText(getResources().getString(R.string.f0));
		toolbar.setBackListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, so any activity returning 151 triggers a reload
		// whatever the request code.
		if(resultCode == 151) loadReminders();
	}

	@Override
	public void onClose() {
		finish();
	}

	@Override
	public void onRightViewClick(int viewId) {

	}

	@Override
	public void onItemClick(ReminderItem item) {
		openAddReminder(item.getId());
	}

	@Override
	public void onItemLongClick(ReminderItem item) {
		if(DebugLog.isEnabled()) DebugLog.log("Reminder", "onItemLongClick label: " + item.getId());
		// Both listeners get the dialog so they can dismiss it. The delete listener also gets the
		// id and this activity for the reload.
		final ConfirmDialog alert = new ConfirmDialog(this, R.layout.desktop_layoutdialogconfirm);
		alert.setMessage(R.string.f2);
		alert.setNegativeButton(R.string.f1, new DismissListener(this, alert));
		alert.setPositiveButton(R.string.f3, new DeleteListener(this, item.getId(), alert));
		alert.show();
	}

	@Override
	public void onItemChecked(ReminderItem item, boolean isChecked) {
		if(DebugLog.isEnabled()) DebugLog.log("Reminder", "onCheckChanged isChecked: " + isChecked);
		// The item is changed in place and then saved. Only enabling is logged, not disabling.
		item.enabled = isChecked;
		ReminderManager.getInstance().save(item);
		if(isChecked) ReportTracker.logReminderEnabled(item);
	}
}
