package exer.code.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Course;
import unnamed.CourseRepository;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class MainSubsActivityTest {
    @Test
    public void homeShowsThePlansPhasesAndDays() {
        MainSubsActivity activity = Robolectric.setupActivity(MainSubsActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Course course = CourseRepository.getInstance().getCourse(1);
        RecyclerView list = activity.findViewById(R.id.schedule_rcv);
        assertEquals(course.getPhases().size(), list.getAdapter().getItemCount());
        assertEquals(course.getSchedules().size() + " days", ((TextView) activity.findViewById(R.id.txt_main_count)).getText().toString());
        TextView firstPhase = list.getChildAt(0).findViewById(R.id.main_item_txt_phase);
        assertEquals(course.getPhases().get(0).getName(), firstPhase.getText().toString());
    }
}
