/*
 * Covers step counting from the sensor to the screens. CountStepService posts an ongoing
 * notification (654368950). Tapping it opens the home screen, which starts StepCountActivity with
 * extra_enter 2. Step-detector events from the shadow sensor manager go through the service. An
 * observer of event 2 counts each dispatch, so walk() can wait for one step before sending the
 * next. setUp seeds today with 1000 steps. tearDown unregisters the observer, destroys any service
 * still held and resets the cached notice mode, because these are process-wide.
 */
package exer.code.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import exer.code.db.ExerciseStats;
import exer.code.home.MainSubsActivity;
import exer.code.view.CircleProgressBar;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.EventDispatcher;
import unnamed.EventObserver;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class StepCountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);
    private final ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
    /**
     * A fake step detector, added to the sensor manager in setUp so the service finds a sensor to
     * listen to.
     */
    private final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
    /**
     * Raised by the observer on each event 2; walk compares it with its value before a step.
     */
    private int dispatched;
    private final EventObserver counter = new EventObserver() {
        @Override public int[] getEventIds() { return new int[]{2}; }
        @Override public void onEvent(int id, Object... args) { dispatched++; }
    };
    /**
     * Kept so tearDown can destroy it; tests that destroy it themselves set it to null so it isn't
     * destroyed twice.
     */
    private ServiceController<CountStepService> service;
    /**
     * Set by stepScreenFromNotification so a test can check that the home screen's step value
     * follows the sensor too.
     */
    private MainSubsActivity home;

    @Before
    public void setUp() {
        sensors.addSensor(detector);
        EventDispatcher.INSTANCE.register(counter);
        // Today's 1000 steps are the starting count that the first test's numbers come from.
        ExerciseStats.getInstance(app).save(Calendar.getInstance(), 1000);
    }

    @After
    public void tearDown() {
        EventDispatcher.INSTANCE.unregister(counter);
        if (service != null) service.destroy();
        NoticeResidentStore.instance.setNoticeResident(-1); // the remote mode is cached for the process
    }

    /** The counting service (the app start's setStepSetting asks for it), its notification tapped, home opens the step screen. */
    private StepCountActivity stepScreenFromNotification() throws Exception {
        service = Robolectric.buildService(CountStepService.class).create().startCommand(0, 1);
        // Sending the notification's content intent stands in for the user tapping it.
        shadowOf(nm).getNotification(654368950).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        // Home is built from the tapped intent and starts the step screen on its own, with
        // extra_enter 2 as checked below.
        ActivityController<MainSubsActivity> main = Robolectric.buildActivity(MainSubsActivity.class, tapped).setup();
        home = main.get();
        Intent step = shadowOf(home).getNextStartedActivity();
        assertEquals(2, step.getIntExtra("extra_enter", 0));
        // Home is only paused, not destroyed, so it still receives step events, as the check on
        // its txt_step_value in the first test shows.
        main.pause();
        StepCountActivity screen = Robolectric.buildActivity(StepCountActivity.class, step).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /** Steps from the detector, each counted by the service and posted to the screens. */
    private void walk(int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            // Each step waits for its own dispatch, so steps never overlap; distinct timestamps
            // keep the events apart.
            int before = dispatched;
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector)
                    .setValues(new float[]{1}).setTimestamp(i).build());
            until(() -> dispatched > before);
        }
    }

    /** Waits for the background pool's work to reach the main looper. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about three seconds; it returns even if the condition never
        // held, and the caller's assertion then fails.
        for (int t = 0; t < 300 && !done.getAsBoolean(); t++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationAndHomeStepValueOpenTheStepScreenWhichSensorStepsRaise() throws Exception {
        StepCountActivity screen = stepScreenFromNotification();
        // From the seeded 1000 steps the screen shows 30 for calories and 0.48 for distance.
        assertEquals("1000 30 0.48", text(screen, R.id.txt_step_value) + " " + text(screen, R.id.txt_cal_value) + " " + text(screen, R.id.txt_kilo_value));
        // 1000 of the default goal 2000 gives 50 on the ring, matching the goal text checked next.
        assertEquals(50, ((CircleProgressBar) screen.findViewById(R.id.custom_progress)).getProgress());
        assertEquals(String.format(screen.getString(R.string.fh), 2000), text(screen, R.id.txt_goal));
        BarChart chart = screen.findViewById(R.id.bar_chart_view);
        // The chart data arrives later, so the test waits for it before reading bars.
        until(() -> chart.getData() != null);
        BarDataSet week = (BarDataSet) chart.getData().getDataSetByIndex(0);
        assertTrue(week.getEntryCount() >= 7);
        // The last bar is today, holding the seeded 1000.
        assertEquals(1000f, week.getEntryForIndex(week.getEntryCount() - 1).getY(), 0f);

        walk(3);
        assertEquals("1003", text(screen, R.id.txt_step_value));
        // The same three steps reach both the step screen and the paused home screen.
        assertEquals("1003", text(home, R.id.txt_step_value));
    }

    @Test
    public void reachingTheGoalShowsTheCongratulationOnceAndTheGoalNotification() throws Exception {
        // A goal of 1002 means exactly two steps from the seeded 1000 reach it.
        StepUtilsKt.setStepObjective(app, 1002);
        StepCountActivity screen = stepScreenFromNotification();
        assertNull(ShadowDialog.getLatestDialog());
        walk(2);
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(congrats.isShowing());
        assertEquals("1002", ((TextView) congrats.findViewById(R.id.txt_step_objective)).getText().toString());
        until(() -> shadowOf(nm).getNotification(654368951) != null); // posted after the event, off the main thread
        assertNotNull(shadowOf(nm).getNotification(654368951));
        congrats.findViewById(R.id.img_close).performClick();
        // Cancelling it lets the later assertNull show that the goal notification isn't posted
        // again.
        nm.cancel(654368951);

        // A step past the goal and a fresh step screen still leave only the one dialog ever shown.
        walk(1);
        Robolectric.buildActivity(StepCountActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(nm).getNotification(654368951));
        assertFalse(congrats.isShowing());
    }

    @Test
    public void goalDialogFromTheStepScreenSavesAndClampsOnePastItsLimit() throws Exception {
        StepCountActivity screen = stepScreenFromNotification();
        screen.findViewById(R.id.ll_goal).performClick();
        StepObjectiveDialog d = (StepObjectiveDialog) ShadowDialog.getLatestDialog();
        EditText edit = d.getEditText();
        edit.setText("1234");
        d.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1234, StepUtilsKt.getStepObjective(app));
        assertEquals(String.format(screen.getString(R.string.fh), 1234), text(screen, R.id.txt_goal));

        // Reopens the same dialog; 300001 is cut to 300000 as the text is set, so 300000 is the
        // upper limit.
        d.showForValue(0);
        edit.setText("300001");
        assertEquals("300000", edit.getText().toString());
        d.findViewById(R.id.btn_save).performClick();
        assertEquals(300000, StepUtilsKt.getStepObjective(app));
    }

    @Test
    public void toolbarSwitchStopsAndStartsCountingWhenTheRemoteModeShowsIt() throws Exception {
        // Page 409 is set before home is created so the mode read for this process has no ongoing
        // notification.
        unnamed.ConfigPages.put(409, "{\"notice_resident\":0}"); // no ongoing notification in this mode
        MainSubsActivity main = Robolectric.setupActivity(MainSubsActivity.class);
        main.findViewById(R.id.txt_step_value).performClick();
        StepCountActivity screen = Robolectric.buildActivity(StepCountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // Clearing earlier starts means the next started or stopped service comes from the switch
        // taps.
        shadowOf(app).clearStartedServices();
        // The first tap turns counting off, stops the service and shows the fs text in the ring;
        // the second turns it on and starts the service again.
        bar.getMenu().performIdentifierAction(R.id.action_switch, 0);
        assertFalse(StepUtilsKt.isStepOn(app));
        assertEquals(CountStepService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(screen.getString(R.string.fs), text(screen, R.id.txt_step_ring));
        bar.getMenu().performIdentifierAction(R.id.action_switch, 0);
        assertTrue(StepUtilsKt.isStepOn(app));
        assertEquals(CountStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void stepSettingsSwitchesStopAndStartCountingAndTheOngoingNotification() throws Exception {
        StepCountActivity screen = stepScreenFromNotification();
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_more, 0);
        StepFavourActivity settings = Robolectric.buildActivity(StepFavourActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        View counting = settings.findViewById(R.id.rl_switch);
        View ongoing = settings.findViewById(R.id.rl_notification);
        shadowOf(app).clearStartedServices();

        counting.performClick();
        assertFalse(StepUtilsKt.isStepOn(app));
        assertNotNull(shadowOf(app).getNextStoppedService());
        // The notification switch can't be used while counting is off.
        assertFalse(settings.findViewById(R.id.sc_notification).isEnabled());
        counting.performClick();
        assertTrue(StepUtilsKt.isStepOn(app));
        assertNotNull(shadowOf(app).getNextStartedService());

        // Switching the ongoing notification off restarts the service: one stop and one start are
        // recorded.
        ongoing.performClick();
        assertFalse(StepUtilsKt.isForegroundNotificationOn(app));
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNotNull(shadowOf(app).getNextStartedService());
        // turning it on while the app's notifications are blocked keeps counting, without the notification
        shadowOf(nm).setNotificationsEnabled(false);
        ongoing.performClick();
        assertFalse(StepUtilsKt.isForegroundNotificationOn(app));
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNotNull(shadowOf(app).getNextStartedService());
        shadowOf(nm).setNotificationsEnabled(true);
        // A fresh service after the switch stays without the ongoing notification even with
        // notifications allowed again.
        service.destroy();
        service = Robolectric.buildService(CountStepService.class).create().startCommand(0, 2);
        assertNull(shadowOf(nm).getNotification(654368950));
    }

    @Test
    public void sensorTotalsBecomeTodaysCountAndANewDayStartsAtZero() {
        // Today starts at zero so the counts below come only from the update tasks.
        ExerciseStats.getInstance(app).save(Calendar.getInstance(), 0);
        service = Robolectric.buildService(CountStepService.class).create();
        CountStepService s = service.get();
        new StepUpdateTask(s, 3).run(); // the first total only sets the baseline
        // After the baseline, a total of 10 gives a count of 10.
        new StepUpdateTask(s, 10).run();
        assertEquals(10, CountStepService.getStepCount(s));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Moving the service's date back a day makes the next update a day change.
        CountStepService.setTodayDate(s, yesterday);
        new StepUpdateTask(s, 0).run();
        // The day change stores the previous count of 10 under yesterday and starts today at zero.
        assertEquals(0, CountStepService.getStepCount(s));
        assertEquals(10, ExerciseStats.getInstance(app).getRecord(yesterday).getSteps());
        new StepUpdateTask(s, 14).run();
        // Destroying the service comes before the read, so today's 4 is in ExerciseStats by then;
        // service is set to null so tearDown doesn't destroy it twice.
        service.destroy();
        service = null;
        assertEquals(4, ExerciseStats.getInstance(app).getRecord(Calendar.getInstance()).getSteps());
    }
}
