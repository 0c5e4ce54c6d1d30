/*
 * Tests MainSubsActivity's home screen against course 1 from CourseRepository. Before the activity
 * is built, day 1 is marked fully done and day 2 is started. The test then checks the phase list,
 * the day count, the overall progress bar and the day cells' rings. It also dispatches an event
 * through EventDispatcher that fills the step text, and it checks which screens the settings and
 * statistics buttons start.
 */
package exer.code.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import exer.code.report.SportReportActivity;
import exer.code.setting.InstallActivity;
import exer.code.view.ShapeRippleView;
import exer.code.view.StateProgressBar;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.Course;
import unnamed.CourseRepository;
import unnamed.EventDispatcher;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class MainSubsActivityTest {
    /** The day cell's ring: the last child of the cell, after the current day's ripple. */
    private static StateProgressBar ring(ViewGroup cell) {
        return (StateProgressBar) cell.getChildAt(cell.getChildCount() - 1);
    }

    @Test
    public void homeShowsThePlansPhasesDaysProgressAndSteps() {
        Course course = CourseRepository.getInstance().getCourse(1);
        // Setting finished to the day's total completes day 1, so its ring reads 100, and one
        // finished item makes day 2 the current day.
        course.getDay(1).setFinished(course.getDay(1).getTotal());
        course.getDay(2).setFinished(1);
        MainSubsActivity activity = Robolectric.setupActivity(MainSubsActivity.class);
        // One second of main-looper time lets the list lay out its rows, so the cells below exist
        // and have a height.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView list = activity.findViewById(R.id.schedule_rcv);
        assertEquals(course.getPhases().size(), list.getAdapter().getItemCount());
        assertEquals(course.getSchedules().size() + " days", ((TextView) activity.findViewById(R.id.txt_main_count)).getText().toString());
        // The bar's progress field is read by reflection. With one day of the schedule done, it
        // equals toPercent(1, day count).
        assertEquals(AppUtils.toPercent(1, course.getSchedules().size()),
                (int) ReflectionHelpers.getField(activity.findViewById(R.id.progressbar_main), "progress"));
        assertEquals(course.getPhases().get(0).getName(), ((TextView) list.getChildAt(0).findViewById(R.id.main_item_txt_phase)).getText().toString());

        // the first row holds days 1-4 with connectors between them: done, current (with its ripple), future
        ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.main_item_layout)).getChildAt(0);
        // Children 1 and 3 are connectors, so the cells for days 1, 2 and 3 sit at indexes 0, 2
        // and 4.
        ViewGroup done = (ViewGroup) row.getChildAt(0), current = (ViewGroup) row.getChildAt(2), future = (ViewGroup) row.getChildAt(4);
        assertEquals(100, ring(done).getProgress());
        assertTrue(ring(done).getHeight() > 0);
        assertTrue(current.getChildAt(0) instanceof ShapeRippleView);
        assertEquals(AppUtils.toPercent(1, course.getDay(2).getTotal()), ring(current).getProgress());
        // A future day's cell holds only its ring, with no ripple before it.
        assertEquals(1, future.getChildCount());
        assertEquals(0, ring(future).getProgress());

        // Dispatched event 2 carries 1234, which the home screen shows as its step value once the
        // main looper runs.
        EventDispatcher.INSTANCE.dispatch(2, 1234);
        ShadowLooper.idleMainLooper();
        assertEquals("1234", ((TextView) activity.findViewById(R.id.txt_step_value)).getText().toString());
    }

    @Test
    public void settingsAndStatisticsButtonsOpenThoseScreens() {
        MainSubsActivity activity = Robolectric.setupActivity(MainSubsActivity.class);
        activity.findViewById(R.id.btn_main_setting).performClick();
        assertEquals(InstallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_main_statistic).performClick();
        Intent statistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportReportActivity.class.getName(), statistics.getComponent().getClassName());
        // The statistics screen is told through extra_is_from_main that home opened it.
        assertTrue(statistics.getBooleanExtra("extra_is_from_main", false));
    }
}
