/*
 * Runs the workout step presenters against a stub TrainingController. The stub logs each playNext
 * as "Class:index" and each pauseTraining as "pause", and ignores speech, sound and video. Views
 * come from layout d5, set into a plain Activity on first use, and trainings come from day 3 of
 * course 1. play() moves time forward in 50 ms slices so timed steps fire as they would while
 * running.
 */
package exer.code.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewStub;
import exer.code.base.AppApplication;
import exer.code.db.ExerciseStats;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CourseRepository;
import unnamed.Training;
import workout.fitness.exercise.body.R;

// The player activity waits on LifecycleBaseActivity; this controller records what the steps ask of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class TrainingStepsTest {

    private final List<String> calls = new ArrayList<>();
    private final TrainingController stage = new TrainingController() {
        public void speak(int textRes) { }
        public void openVideo(Training t) { }
        public void playPrevious(TrainingStep s, Training t) { }
        public void updateProgress(TrainingStep s, Training t, float fraction) { }
        public void speak(String text) { }
        public void requestExit() { }
        public void playSound(int soundRes) { }
        public void openInfo(Training t) { }
        // Calling onNext lets the step carry out its own hand-over after the call is logged.
        public void playNext(TrainingStep s, Training t) {
            calls.add(s.getClass().getSimpleName() + ":" + t.getIndex());
            s.onNext();
        }
        // Always ready, so no step waits on the controller before timing.
        public boolean isReady() { return true; }
        public void pauseTraining() { calls.add("pause"); }
    };
    private Activity activity;

    private Training training(int index) {
        return CourseRepository.getInstance().getCourse(1).getDay(3).getTraining(index);
    }

    /**
     * The activity and layout are made once and shared by every view lookup in a test.
     */
    private <T extends android.view.View> T view(int id) {
        if (activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setContentView(R.layout.d5);
        }
        return activity.findViewById(id);
    }

    private void play(int seconds) {
        // Each slice moves the main clock 50 ms and then idles every looper; the main looper is
        // idled again because work on other loopers may post back to it.
        for (int t = 0; t < seconds * 1000; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Looper l : ShadowLooper.getAllLoopers()) {
                shadowOf(l).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void readyCountdownHandsOverToTheExerciseAfterTenSeconds() {
        new TrainingActionPresenter(stage, this.<TrainingActionLayout>view(R.id.training_timer_ly), training(0)).onCreate();
        // Nothing happens by 9 seconds; by 11 the ten-second countdown has handed over.
        play(9);
        assertEquals(0, calls.size());
        play(2);
        assertEquals("[TrainingActionPresenter:0]", calls.toString());
    }

    @Test
    public void timedExerciseEndsIntoStatsAndPauseStopsTheClock() {
        ExerciseStats stats = ExerciseStats.getInstance();
        TrainingActionLayout layout = view(R.id.training_timer_ly);
        TrainingPresenter step = new TrainingPresenter(stage, layout, training(0));
        step.onCreate();
        play(10);
        // The tap and onPause lead to one pauseTraining call, and 60 seconds while paused don't
        // end the step.
        layout.performClick();
        step.onPause();
        play(60);
        assertEquals("[pause]", calls.toString());
        step.onContinue();
        // 10 seconds before the pause plus 21 after passes the 30-second exercise, so it hands
        // over once.
        play(21);
        assertEquals("[pause, TrainingPresenter:0]", calls.toString());
        // One finished exercise is recorded with 30 seconds and 8 calories.
        assertEquals(1, stats.getCount());
        assertEquals(30, stats.getDuration());
        assertEquals(8f, stats.getCalories(), 0f);
    }

    @Test
    public void restRunsThirtySecondsPlusTenThenStartsTheNextExercise() {
        RestActionLayout rest = (RestActionLayout) ((ViewStub) view(R.id.training_rest)).inflate();
        RestPresenter step = new RestPresenter(stage, rest, training(1));
        step.onCreate();
        // add10 stretches the 30-second rest to 40, so it hasn't ended at 39 seconds but has by
        // 41.
        rest.findViewById(R.id.add10).performClick();
        play(39);
        assertEquals(0, calls.size());
        play(2);
        assertEquals("[RestPresenter:1]", calls.toString());
    }
}
