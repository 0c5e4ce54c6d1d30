/*
 * Walks the workout screens end to end: a day cell on home opens its plan, and the plan's rows
 * open a preview that pages through the day. Start opens the player, which counts down, plays,
 * rests and finishes; the finish screen then leads to statistics and back home. Each next screen
 * is built from the intent the previous one started and given a fixed 1080 by 1920 layout, so list
 * rows exist to pick. Time moves only through play, which advances the main looper in 50 ms steps
 * and drains every other looper as well.
 */
package exer.code.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ully.android.ContextHolder;
import exer.code.base.AppApplication;
import exer.code.db.ExerciseStats;
import exer.code.home.MainSubsActivity;
import exer.code.report.SportReportActivity;
import exer.code.view.StateProgressBar;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.CourseRepository;
import unnamed.DayUnlockManager;
import unnamed.TimeFormatter;
import workout.fitness.exercise.body.R;

/** The workout path from the home screen: day plan, preview, player, finish and statistics. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutScreensTest {
    private MainSubsActivity home;
    private IntentForResult opened;

    @Before
    public void appStart() {
        // The holder gets the application context before any screen is built.
        ContextHolder.init(AppApplication.getContext());
        home = Robolectric.buildActivity(MainSubsActivity.class).setup().visible().get();
    }

    /** The home screen's cell of a day (the first three of each phase sit in its first row). */
    private View dayCell(int phase, int day) {
        // Laying out first ensures the RecyclerView has attached children to pick from.
        layOut(home);
        RecyclerView phases = home.findViewById(R.id.schedule_rcv);
        ViewGroup days = phases.getChildAt(phase).findViewById(R.id.main_item_layout);
        // In the first row the cells sit at even child indices, so day n is child 2n.
        return ((ViewGroup) days.getChildAt(0)).getChildAt(2 * day);
    }

    /** Taps a day on the home screen and waits for the media check to open its plan. */
    private IntentForResult tapDay(int phase, int day) throws InterruptedException {
        // The plan opens only after the media check, so this polls up to 100 times. Each round
        // sleeps 50 ms of real time, about five seconds in all, then idles the main looper, giving
        // work on other threads time to post back. It returns null if nothing opened.
        dayCell(phase, day).performClick();
        opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(home).getNextStartedActivityForResult();
        }
        return opened;
    }

    private static void play(int seconds) {
        // Takes seconds * 20 steps of 50 ms each. Every step advances the main looper's clock and
        // then drains all loopers, so timers posted on any of them get their turn.
        for (int t = 0; t < seconds * 1000; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Looper l : ShadowLooper.getAllLoopers()) shadowOf(l).idle();
        }
    }

    private static List<String> texts(View v, List<String> out) {
        // Only TextViews that are shown add their text; hidden views are still visited but add
        // nothing.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static Activity laidOut(Class<? extends Activity> screen, Intent intent) {
        return layOut(Robolectric.buildActivity(screen, intent).setup().visible().get());
    }

    private static Activity layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give every screen the same size, so child indices and tap
        // positions stay predictable.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** Home, a tap on day 1, and its plan. */
    private Activity dayOne() throws InterruptedException {
        return laidOut(DayPlanActivity.class, tapDay(0, 0).intent);
    }

    /** The plan's Start, and the player it opens. */
    private static Activity started(Activity plan) {
        plan.findViewById(R.id.btn_start).performClick();
        return next(plan);
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds whichever activity the last started intent names, using that intent so its extras
        // arrive as they would in the app.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, so a wrong class name fails the
            // test with its cause attached.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aDayTappedOnHomeOpensItsPlan() throws Exception {
        tapDay(0, 0);
        // The plan is started for a result, with request code 71; the finish test later feeds a
        // result back for this same intent.
        assertEquals(71, opened.requestCode);
        Activity plan = laidOut(DayPlanActivity.class, opened.intent);
        List<String> shown = texts(plan.getWindow().getDecorView(), new ArrayList<String>());
        // The title is the string bq followed by the day number.
        assertTrue(shown.toString(), shown.contains(plan.getString(R.string.bq) + "1"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Jumping Jacks", "Squats", "Push-ups",
                "Lower your hips as if sitting on a chair, keep your back straight, stand up.")));
        // the header row after the current exercise holds the native ad (slot 1002)
        assertTrue(shown.toString(), shown.contains("Sample ad"));
        RecyclerView list = plan.findViewById(R.id.training_rcv);
        // Row 0, the current exercise, shows the image label and row 2 does not.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.schedule_item_img_label).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.schedule_item_img_label).getVisibility());
    }

    @Test
    public void aFutureDayOffersThePurchaseAndStaysLockedWhenUnpaid() {
        // Day 2 lies ahead of the progress, so the tap brings up the purchase dialog instead of a
        // plan.
        dayCell(0, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming without paying closes the dialog, leaves day 2 locked and starts nothing.
        dialog.findViewById(com.valneria.desktop.R$id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(DayUnlockManager.getInstance().isDayUnlocked(2));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPlanRowOpensThePreviewWhichStepsThroughTheDayAndStarts() throws Exception {
        Activity plan = dayOne();
        ((RecyclerView) plan.findViewById(R.id.training_rcv)).getChildAt(2).performClick();
        // Because row 1 holds the ad header, plan row 2 is the second exercise, so the preview
        // opens on 2 of 3.
        Activity preview = next(plan);
        assertEquals("Squats", text(preview, R.id.detail_title));
        assertEquals("2", text(preview, R.id.detail_current));
        assertEquals("/3", text(preview, R.id.detail_count));
        preview.findViewById(R.id.detail_next).performClick();
        assertEquals("Push-ups", text(preview, R.id.detail_title));
        // On the last exercise Next is hidden, and on the first Previous is hidden.
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.detail_next).getVisibility());
        preview.findViewById(R.id.detail_previous).performClick();
        preview.findViewById(R.id.detail_previous).performClick();
        assertEquals("Jumping Jacks", text(preview, R.id.detail_title));
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.detail_previous).getVisibility());
        // Start from the preview finishes the preview and opens the player on the first exercise,
        // not on the one being previewed.
        preview.findViewById(R.id.btn_start).performClick();
        assertTrue(preview.isFinishing());
        Activity player = next(preview);
        // Eleven seconds take the player past its countdown and into the play phase.
        play(11);
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_tools_group).getVisibility());
        assertEquals("Jumping Jacks", text(player, R.id.name));
    }

    @Test
    public void thePlayerCountsDownAndPlaysWithSoundPauseHelpAndABackThatAsks() throws Exception {
        Activity player = started(dayOne());
        // the speech engine is ready
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The init listener is called by hand with SUCCESS so the player treats speech as ready.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // After 4 s the ready phase is showing and has announced the first exercise; by 11 s in
        // total, play has begun.
        play(4);
        assertEquals(View.VISIBLE, player.findViewById(R.id.ready_tools_group).getVisibility());
        assertTrue(tts.getLastSpokenText(), tts.getLastSpokenText().contains("Jumping Jacks"));
        play(7);
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_tools_group).getVisibility());
        View sound = player.findViewById(R.id.sound_btn);
        // Whatever the sound state starts as, a click flips it.
        boolean soundOn = sound.isSelected();
        sound.performClick();
        assertEquals(!soundOn, sound.isSelected());
        // Tapping the timer area pauses: the count read after one second is still the same three
        // seconds later.
        player.findViewById(R.id.training_timer_ly).performClick();
        play(1);
        String left = text(player, R.id.repeat_timer);
        play(3);
        assertEquals(left, text(player, R.id.repeat_timer));
        player.findViewById(R.id.start_btn).performClick();
        play(2);
        // The old value of left is read before the assignment, so this compares the old count with
        // the new one and leaves left holding the new count for the later check.
        assertFalse(left.equals(left = text(player, R.id.repeat_timer)));
        // Help opens the preview for the same exercise, with its tools hidden.
        player.findViewById(R.id.help_btn).performClick();
        Activity help = next(player);
        assertEquals("Jumping Jacks", text(help, R.id.detail_title));
        assertEquals(View.GONE, help.findViewById(R.id.detail_tools).getVisibility());
        // Back asks first, and Cancel keeps the countdown running.
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        play(2);
        assertFalse(left.equals(text(player, R.id.repeat_timer)));
        // Yes exits, but the exit ad comes first, so the player is finishing only one second
        // later.
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(player.isFinishing()); // the exit ad (slot 1005) comes first
        play(1);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aRestNamesTheNextExerciseShowsTheBannerAndCanBeLengthenedOrSkipped() throws Exception {
        // days 1-6 done, so day 6 is open to replay
        for (int day = 1; day <= 6; day++) {
            // Marking each step total as finished completes every one of days 1 to 6.
            unnamed.ScheduleItem done = CourseRepository.getInstance().getCourse(1).getDay(day);
            done.setFinished(done.getTotal());
        }
        // Home is rebuilt so its cells reflect that progress before the tap.
        home = Robolectric.buildActivity(MainSubsActivity.class).setup().visible().get();
        Activity player = started(laidOut(DayPlanActivity.class, tapDay(1, 1).intent));
        play(11);
        assertEquals("Squats", text(player, R.id.name));
        // This exercise counts repetitions, shown as x12, rather than a timer.
        assertEquals("x12", text(player, R.id.repeat_timer));
        // Next ends the exercise and shows the rest panel, which is the parent of the Skip button.
        player.findViewById(R.id.next).performClick();
        ViewGroup rest = (ViewGroup) player.findViewById(R.id.skip).getParent();
        assertEquals(View.VISIBLE, rest.getVisibility());
        assertEquals("Jumping Jacks", ((TextView) rest.findViewById(R.id.next_name)).getText().toString());
        // With 10 s added, the rest is still showing after 35 s and has ended by 41 s, when the
        // next exercise is playing.
        rest.findViewById(R.id.add10).performClick();
        play(35);
        assertEquals(View.VISIBLE, rest.getVisibility());
        play(6);
        assertEquals(View.INVISIBLE, rest.getVisibility());
        assertEquals("Jumping Jacks", text(player, R.id.name));
        player.findViewById(R.id.next).performClick();
        // The following rest names the exercise that comes after it.
        assertEquals("Plank", ((TextView) rest.findViewById(R.id.next_name)).getText().toString());
        // the rest's banner (slot 1003)
        assertEquals(1, ((ViewGroup) rest.findViewById(R.id.ad_container)).getChildCount());
        // Skip ends the rest at once and plays the named exercise.
        rest.findViewById(R.id.skip).performClick();
        assertEquals("Plank", text(player, R.id.name));
    }

    @Test
    public void thePreviousButtonRestsBeforeThePreviousExerciseAndPlaysItAgain() throws Exception {
        Activity player = started(dayOne());
        play(11);
        String first = text(player, R.id.name);
        player.findViewById(R.id.next).performClick();
        ViewGroup rest = (ViewGroup) player.findViewById(R.id.skip).getParent();
        rest.findViewById(R.id.skip).performClick();
        // After the first rest is skipped, the player is on exercise 2 of 3.
        assertEquals("2/3", text(player, R.id.fraction));
        // Previous also passes through a rest naming the earlier exercise, then replays that
        // exercise as 1 of 3.
        player.findViewById(R.id.previous).performClick();
        assertEquals(View.VISIBLE, rest.getVisibility());
        assertEquals(first, ((TextView) rest.findViewById(R.id.next_name)).getText().toString());
        rest.findViewById(R.id.skip).performClick();
        assertEquals(first, text(player, R.id.name));
        assertEquals("1/3", text(player, R.id.fraction));
    }

    @Test
    public void theLastExerciseEndsSavedIntoTheFinishScreenTheStatisticsAndHome() throws Exception {
        Activity player = started(dayOne());
        // Sixteen seconds get past the countdown. Next is then clicked three times, skipping the
        // two rests in between, and the third Next ends the workout.
        play(16);
        for (int i = 0; i < 3; i++) {
            player.findViewById(R.id.next).performClick();
            if (i < 2) ((ViewGroup) player.findViewById(R.id.skip).getParent()).findViewById(R.id.skip).performClick();
        }
        assertTrue(player.isFinishing());
        // Today's saved summary holds 3 exercises and at least 5 as its second value, which the
        // finish screen shows formatted as the duration.
        kotlin.Triple<Integer, Integer, Integer> saved = ExerciseStats.getInstance().summarize(Calendar.getInstance());
        assertEquals(3, saved.getFirst().intValue());
        assertTrue(saved.toString(), saved.getSecond() >= 5);
        Activity finish = next(player);
        assertEquals("3", text(finish, R.id.exercise));
        assertEquals(TimeFormatter.format(saved.getSecond()), text(finish, R.id.duration));
        // The finish screen shows the count, the formatted duration, 19.0 kcal and the day label.
        assertEquals("19.0", text(finish, R.id.kcal));
        assertEquals("1" + finish.getString(R.string.bq), text(finish, R.id.day));
        finish.findViewById(R.id.close).performClick();
        assertFalse(finish.isFinishing()); // the finish ad (slot 1004) comes first
        // Idling lets the ad step finish, after which the report screen is started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(finish).getNextStartedActivity();
        assertEquals(SportReportActivity.class.getName(), report.getComponent().getClassName());
        SportReportActivity stats = (SportReportActivity) laidOut(SportReportActivity.class, report);
        assertEquals("3", text(stats, R.id.report_txt_exercises));
        // Statistics show 3 exercises and 1 in the minutes field, and the bar chart's highest
        // value is 1.
        assertEquals("1", text(stats, R.id.report_txt_min));
        assertEquals(1f, ((com.github.mikephil.charting.charts.BarChart) stats.findViewById(R.id.report_bar_chart_view)).getData().getYMax(), 0f);
        View bar = stats.findViewById(R.id.report_history_bar_view);
        // With seven cells, width * 11/14 is the middle of the sixth cell and width * 13/14 the
        // middle of the seventh; only the seventh shows the 3 exercises.
        tap(bar, bar.getWidth() * 11 / 14);
        assertEquals("0", text(stats, R.id.report_txt_exercises));
        tap(bar, bar.getWidth() * 13 / 14);
        assertEquals("3", text(stats, R.id.report_txt_exercises));
        // Opened from the finish screen, back starts home instead of only closing; the last test
        // shows the other case.
        stats.onBackPressed();
        assertEquals(MainSubsActivity.class.getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
        // Feeding the plan's cancelled result back to home refreshes its cells, so day one's ring
        // reads 100.
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        ViewGroup dayOne = (ViewGroup) dayCell(0, 0); // a ripple marks the current day; the ring is the last child
        assertEquals(100, ((StateProgressBar) dayOne.getChildAt(dayOne.getChildCount() - 1)).getProgress());
    }

    @Test
    public void statisticsOpenedFromHomeJustCloseOnBack() {
        // Opened from home, back only finishes the statistics screen and starts nothing.
        home.findViewById(R.id.btn_main_statistic).performClick();
        Activity stats = next(home);
        stats.onBackPressed();
        assertTrue(stats.isFinishing());
        assertEquals(null, shadowOf(stats).getNextStartedActivity());
    }

    /**
     * Down and up come at the same instant at y 10, so only x decides which cell is hit.
     */
    private static void tap(View v, float x) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, 10, 0));
    }
}
