/*
 * Tests ExerciseStats' per-day storage. Workout totals saved several times add up in summarize,
 * and step counts, step records and goal state are read back by date.
 */
package exer.code.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import exer.code.base.AppApplication;
import java.util.Calendar;
import kotlin.Triple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ExerciseStatsTest {

    @Test
    public void summarizeAddsUpTheDaysWorkouts() {
        ExerciseStats.init(AppApplication.getContext());
        ExerciseStats stats = ExerciseStats.getInstance();
        for (int i = 1; i <= 2; i++) {
            stats.setCount(3 * i);
            stats.setDuration(100 * i);
            stats.setCalories(10.4f * i);
            stats.save();
        }
        // save stores the current values and then clears them, so the save after the loop stores
        // zeros and leaves the totals unchanged.
        assertEquals(0, stats.getCount());
        stats.save();
        // Count is 3+6=9, duration is 100+200=300, and calories are 10.4+20.8=31.2, which
        // summarize gives as 31.
        assertEquals(new Triple<>(9, 300, 31), stats.summarize(Calendar.getInstance()));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Nothing was saved for yesterday, so every total is 0.
        assertEquals(new Triple<>(0, 0, 0), stats.summarize(yesterday));
    }

    @Test
    public void stepsAndGoalStateAreKeptPerDay() {
        ExerciseStats stats = ExerciseStats.getInstance(AppApplication.getContext());
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A day with nothing saved gives null, not an empty record.
        assertNull(stats.getRecord(today));
        stats.saveStepCount(yesterday, 300);
        stats.save(today, 500);
        stats.saveGoalState(today, true);
        stats.saveStepRecord(today, 800);
        assertEquals(800, stats.getStepRecord(today).getStep());
        assertEquals(1, stats.getRecord(today).getGoalState());
        assertEquals(300, stats.getRecord(yesterday).getSteps());
        // Yesterday has only a step count, so its goal state reads 0.
        assertEquals(0, stats.getRecord(yesterday).getGoalState());
        // The range includes both days, with one record for each.
        assertEquals(2, stats.records(yesterday, today).size());
    }
}
