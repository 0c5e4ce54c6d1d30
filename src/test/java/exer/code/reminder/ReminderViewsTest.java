/*
 * Drives the settings screen and the reminder editor through their views. It covers opening
 * settings from home; adding a reminder with a time, label and days; and opening, switching and
 * deleting a row. It also covers the feedback, privacy and rate buttons. Setup resets reminder
 * state with ReminderAlarmTest's helpers and lets start() seed its default reminder. It then
 * reaches settings by a real click on home, so the intent home actually starts is the one used.
 */
package exer.code.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.valneria.desktop.R$id;
import com.valneria.desktop.ui.PrivacyActivity;
import exer.code.home.MainSubsActivity;
import exer.code.reminder.view.ReminderLayout;
import exer.code.reminder.view.RepeatLayout;
import exer.code.setting.InstallActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ReminderDao;
import unnamed.ReminderItem;
import workout.fitness.exercise.body.R;

/** Settings (the home screen's settings button) and the reminder screen. */
@RunWith(RobolectricTestRunner.class)
public class ReminderViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private InstallActivity settings;
    private ReminderLayout list;

    @Before
    public void openSettingsFromHome() throws Exception {
        ReminderManager manager = ReminderAlarmTest.freshProcess(app);
        manager.start(); // seeds the disabled 20:00 reminder
        // Seeding must finish on the message thread before home and settings are built, or the
        // list would start empty.
        ReminderAlarmTest.idleMessageThread();
        MainSubsActivity home = Robolectric.setupActivity(MainSubsActivity.class);
        home.findViewById(R.id.btn_main_setting).performClick();
        // Settings is built from the intent home just started rather than a fresh one, so any
        // extras home adds are kept.
        settings = Robolectric.buildActivity(InstallActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The reminder list container; each stored reminder becomes one child row of it.
        list = settings.findViewById(R.id.setting_reminder_content);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addOpensTheReminderScreenWhoseSaveStoresArmsAndListsIt() {
        // At first only the seeded reminder is listed.
        assertEquals(1, list.getChildCount());
        settings.findViewById(R.id.setting_btn_add_reminder).performClick();
        ShadowActivity.IntentForResult add = shadowOf(settings).getNextStartedActivityForResult();
        // A new reminder is requested with id 0; the -1 here is only the default that would show
        // if the extra were missing.
        assertEquals(0L, add.intent.getLongExtra("REMINDER_ID", -1));
        AddRemindActivity screen = Robolectric.buildActivity(AddRemindActivity.class, add.intent).setup().get();

        screen.findViewById(R.id.reminder_btn_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 07:05 and confirms it through the dialog's positive button, as a user would.
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) screen.findViewById(R.id.reminder_edit_label)).setText("Run");
        RepeatLayout days = screen.findViewById(R.id.reminder_repeat_layout);
        // Children 1 to 5 are switched off, leaving children 0 and 6. Those are day bits 1 and 64,
        // so the stored mask is 65.
        for (int i = 1; i < 6; i++) { // Monday and Sunday stay on
            ((SwitchCompat) days.getChildAt(i).findViewById(R.id.reminder_date_item_switch)).setChecked(false);
        }
        // The save action is found as the toolbar's last child rather than by an id.
        ViewGroup bar = screen.findViewById(R.id.toolbar);
        bar.getChildAt(bar.getChildCount() - 1).performClick(); // Save

        // The editor reports result code 151 and finishes, and the same code is delivered to
        // settings further down.
        assertEquals(151, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        ReminderItem saved = ReminderManager.getInstance().getSorted().get(0);
        // The raw hour and minute are not zero-padded, hence 7:5, and a mask of 65 is Monday plus
        // Sunday.
        assertEquals("Run 7:5 65", saved.label + " " + saved.getHour() + ":" + saved.getMinute() + " " + saved.getRepeat().getValue());
        // The armed alarm's saved intent must carry the new id under the extra key configured for
        // the receiver.
        Intent armed = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(saved.getId(), armed.getLongExtra(UserAlarmReceiver.INTENT_CONFIG.getExtraAlarmId(), 0));
        // Storage now holds two rows: the seeded reminder and the new one.
        assertEquals(2, ReminderDao.getInstance().queryAll().size());

        // Delivering the result makes settings reload its list, where the new row comes first and
        // shows the time zero-padded.
        shadowOf(settings).receiveResult(add.intent, 151, null);
        assertEquals(2, list.getChildCount());
        assertEquals("Run", text(list.getChildAt(0), R.id.setting_date_item_label));
        assertTrue(text(list.getChildAt(0), R.id.setting_date_item_desc).startsWith("07:05,"));
    }

    @Test
    public void rowOpensForEditingSwitchArmsAndCancelsLongPressDeletes() {
        View row = list.getChildAt(0);
        ReminderItem seeded = ReminderDao.getInstance().queryAll().get(0);
        // The seeded row's description joins its time and its repeat text with a comma.
        assertEquals("20:00," + settings.getString(R.string.reminder_every_day), text(row, R.id.setting_date_item_desc));
        // A row tap opens the editor with that row's stored id, and the editor fills in the row's
        // label.
        row.performClick();
        Intent edit = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(seeded.getId(), edit.getLongExtra("REMINDER_ID", 0));
        AddRemindActivity screen = Robolectric.buildActivity(AddRemindActivity.class, edit).setup().get();
        assertEquals(seeded.label, ((EditText) screen.findViewById(R.id.reminder_edit_label)).getText().toString());

        SwitchCompat onOff = row.findViewById(R.id.setting_date_item_switch);
        // The seeded reminder starts disabled, so the first click enables, stores and arms it, and
        // the second click cancels the alarm again.
        onOff.performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(ReminderDao.getInstance().queryAll().get(0).isEnabled());
        onOff.performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());

        // A long press asks first; only the dialog's positive button deletes the reminder from
        // both storage and the list.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R$id.positiveButton).performClick();
        assertEquals(0, ReminderDao.getInstance().queryAll().size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void feedbackMailsPrivacyOpensItsPageRateOnlyWhenConfigAllows() throws Exception {
        // The package manager is given an activity for this mail intent, so the feedback click has
        // something to start and the started intent's data can be compared.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        settings.findViewById(R.id.setting_btn_feedback).performClick();
        assertEquals(mail.getData(), shadowOf(settings).getNextStartedActivity().getData());
        settings.findViewById(R.id.setting_btn_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The rate button stays hidden under the default config.
        assertEquals(View.GONE, settings.findViewById(R.id.setting_btn_rate).getVisibility());

        // Once this config page is stored, a newly created settings screen shows the rate button,
        // and clicking it opens the rate dialog.
        unnamed.ConfigPages.put(1143, "{\"ad_switch\":1}");
        InstallActivity again = Robolectric.setupActivity(InstallActivity.class);
        again.findViewById(R.id.setting_btn_rate).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rate_btn_now).isShown());
    }
}
