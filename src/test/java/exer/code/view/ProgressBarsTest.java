/*
 * Checks that setProgress clamps to 0 to 100 for a CircleProgressBar and for the StateProgressBar
 * inflated from layout dk. For example, 250 reads back as 100 and -3 as 0.
 */
package exer.code.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarsTest {
    @Test
    public void progressStaysWithinZeroToHundred() {
        // Inflated without a parent; it goes in the CircleProgressBar array, so it shares that
        // class's clamping.
        StateProgressBar day = (StateProgressBar) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dk, null);
        CircleProgressBar steps = new CircleProgressBar(RuntimeEnvironment.getApplication());
        for (CircleProgressBar bar : new CircleProgressBar[]{day, steps}) {
            bar.setProgress(42);
            assertEquals(42, bar.getProgress());
            bar.setProgress(250);
            assertEquals(100, bar.getProgress());
            bar.setProgress(-3);
            assertEquals(0, bar.getProgress());
        }
    }
}
