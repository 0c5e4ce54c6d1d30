package exer.code.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import exer.code.base.AppApplication;
import exer.code.complete.FinishActivity;
import exer.code.db.ExerciseStats;
import exer.code.report.SportReportActivity;
import exer.code.training.TrainingSubsActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import com.ully.android.ContextHolder;
import unnamed.CourseRepository;
import unnamed.TimeFormatter;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class WorkoutScreensTest {

    @Before
    public void appStart() {
        ContextHolder.init(AppApplication.getContext());
    }

    private static Intent day(Class<?> screen, int day) {
        return new Intent(AppApplication.getContext(), screen)
                .putExtra(CourseRepository.extraPlanId(), 1).putExtra(CourseRepository.extraDayIndex(), day);
    }

    private static void play(int seconds) {
        for (int t = 0; t < seconds * 1000; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Looper l : ShadowLooper.getAllLoopers()) shadowOf(l).idle();
        }
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void dayPlanListsTheDaysExercisesUnderItsTitle() {
        Activity plan = Robolectric.buildActivity(DayPlanActivity.class, day(DayPlanActivity.class, 3)).setup().visible().get();
        RecyclerView list = plan.findViewById(R.id.training_rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(plan.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains(plan.getString(R.string.bq) + "3"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Jumping Jacks", "Push-ups", "Plank")));
    }

    @Test
    public void startOpensThePlayerWhichCountsDownIntoTheFirstExercise() {
        Activity plan = Robolectric.buildActivity(DayPlanActivity.class, day(DayPlanActivity.class, 3)).setup().get();
        plan.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(TrainingSubsActivity.class.getName(), next.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(TrainingSubsActivity.class, next).setup().get();
        TextView name = player.findViewById(R.id.name);
        play(9);
        assertTrue(player.findViewById(R.id.play_tools_group).getVisibility() != View.VISIBLE);
        play(2);
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_tools_group).getVisibility());
        assertEquals("Jumping Jacks", name.getText().toString());
    }

    @Test
    public void lastExerciseEndsIntoTheFinishScreenAndIsSaved() {
        CourseRepository.getInstance().getCourse(1).getDay(3).setFinished(2);
        Intent last = day(TrainingSubsActivity.class, 3);
        Activity player = Robolectric.buildActivity(TrainingSubsActivity.class, last).setup().get();
        play(41);
        assertTrue(player.isFinishing());
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ExerciseStats.getInstance().summarize(Calendar.getInstance()).getFirst().intValue());
        assertEquals(30, ExerciseStats.getInstance().summarize(Calendar.getInstance()).getSecond().intValue());
        Activity finish = Robolectric.buildActivity(FinishActivity.class, next).setup().get();
        assertEquals(TimeFormatter.format(30), ((TextView) finish.findViewById(R.id.duration)).getText().toString());
    }

    @Test
    public void statisticsShowTodaysTotals() {
        ExerciseStats stats = ExerciseStats.getInstance();
        stats.setCount(3);
        stats.setDuration(61);
        stats.setCalories(12f);
        stats.save();
        Intent open = new Intent(AppApplication.getContext(), SportReportActivity.class);
        Activity report = Robolectric.buildActivity(SportReportActivity.class, open).setup().get();
        assertEquals("3", ((TextView) report.findViewById(R.id.report_txt_exercises)).getText().toString());
        assertEquals("2", ((TextView) report.findViewById(R.id.report_txt_min)).getText().toString());
        assertEquals("12", ((TextView) report.findViewById(R.id.report_txt_kcal)).getText().toString());
    }
}
