package exer.code.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import exer.code.base.AppApplication;
import exer.code.db.ExerciseStats;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import unnamed.EventDispatcher;
import unnamed.EventObserver;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class StepCountTest {
    private final List<Object[]> events = new ArrayList<>();
    private final EventObserver observer = new EventObserver() {
        @Override public int[] getEventIds() { return new int[]{2, 3}; }
        @Override public void onEvent(int id, Object... args) { events.add(new Object[]{id, args}); }
    };
    private Context ctx;

    @Before
    public void setUp() {
        ctx = AppApplication.getContext();
        ExerciseStats.init(ctx);
        EventDispatcher.INSTANCE.register(observer);
    }

    private Object[] lastArgs() {
        shadowOf(Looper.getMainLooper()).idle();
        return (Object[]) events.get(events.size() - 1)[1];
    }

    @Test
    public void sensorTotalsBecomeTodaysCountAndANewDayStartsAtZero() {
        ServiceController<CountStepService> c = Robolectric.buildService(CountStepService.class).create();
        CountStepService s = c.get();
        new StepUpdateTask(s, 3).run(); // the first total only sets the baseline
        new StepUpdateTask(s, 10).run();
        assertEquals(10, lastArgs()[0]);
        assertEquals(false, lastArgs()[1]);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        CountStepService.setTodayDate(s, yesterday);
        new StepUpdateTask(s, 0).run();
        assertEquals(0, lastArgs()[0]);
        assertEquals(true, lastArgs()[1]);
        assertEquals(10, ExerciseStats.getInstance(ctx).getRecord(yesterday).getSteps());
        new StepUpdateTask(s, 14).run();
        assertEquals(4, lastArgs()[0]);
        c.destroy();
        assertEquals(4, ExerciseStats.getInstance(ctx).getRecord(Calendar.getInstance()).getSteps());
    }

    @Test
    public void reachingTheGoalPostsTheGoalNotificationOnce() {
        StepUtilsKt.setStepObjective(ctx, 5);
        CountStepService s = Robolectric.buildService(CountStepService.class).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        new StepUpdateTask(s, 1).run();
        new StepUpdateTask(s, 5).run();
        assertNotNull(shadowOf(nm).getNotification(654368951));
        nm.cancelAll();
        new StepUpdateTask(s, 0).run();
        new StepUpdateTask(s, 6).run();
        assertNull(shadowOf(nm).getNotification(654368951));
    }

    @Test
    public void goalDialogSavesATypedGoalAndClampsOnePastItsLimit() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        StepObjectiveDialog d = new StepObjectiveDialog(a, R.layout.av);
        d.showForValue(0);
        EditText edit = d.getEditText();
        edit.setText("1234");
        d.findViewById(R.id.btn_save).performClick();
        assertEquals(1234, StepUtilsKt.getStepObjective(ctx));
        assertEquals(3, lastEventId());

        d.showForValue(0);
        edit.setText("300001");
        assertEquals("300000", edit.getText().toString());
        d.findViewById(R.id.btn_save).performClick();
        assertEquals(300000, StepUtilsKt.getStepObjective(ctx));
    }

    private int lastEventId() {
        shadowOf(Looper.getMainLooper()).idle();
        return (Integer) events.get(events.size() - 1)[0];
    }
}
