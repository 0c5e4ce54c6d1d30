package exer.code.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import exer.code.reminder.view.ReminderItemListener;
import exer.code.reminder.view.ReminderLayout;
import exer.code.reminder.view.RepeatLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ReminderItem;
import unnamed.RepeatRule;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class ReminderViewsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_AppCompat_Light);

    private static ReminderItem item(int mask) {
        ReminderItem item = new ReminderItem();
        item.setId(42);
        item.setHour(7);
        item.setMinute(5);
        item.setRepeat(new RepeatRule(mask));
        return item;
    }

    @Test
    public void weekdaySwitchesShowAndBuildTheMask() {
        RepeatLayout layout = new RepeatLayout(context);
        layout.bind(item(1 | 4)); // Monday and Wednesday
        assertEquals(7, layout.getChildCount());
        assertTrue(dayswitch(layout, 0).isChecked());
        assertFalse(dayswitch(layout, 1).isChecked());
        assertTrue(dayswitch(layout, 2).isChecked());

        dayswitch(layout, 0).setChecked(false);
        dayswitch(layout, 6).setChecked(true);
        assertEquals(4 | 64, ReminderUtils.buildRepeatMask(layout.getSelectedDays(), context));
    }

    private static SwitchCompat dayswitch(RepeatLayout layout, int index) {
        return layout.getChildAt(index).findViewById(R.id.reminder_date_item_switch);
    }

    @Test
    public void listRowsShowTheReminderAndReportTaps() {
        final List<Object> events = new ArrayList<>();
        ReminderLayout layout = new ReminderLayout(context);
        layout.setListener(new ReminderItemListener() {
            @Override public void onItemClick(ReminderItem item) { events.add(item); }
            @Override public void onItemChecked(ReminderItem item, boolean checked) { events.add(checked); }
            @Override public void onItemLongClick(ReminderItem item) { events.add("long"); }
        });
        ReminderItem reminder = item(127);
        layout.setReminders(Collections.singletonList(reminder));

        assertEquals(1, layout.getChildCount());
        TextView label = layout.findViewById(R.id.setting_date_item_label);
        TextView desc = layout.findViewById(R.id.setting_date_item_desc);
        assertEquals(context.getString(R.string.e9), label.getText().toString());
        assertEquals("07:05," + context.getString(R.string.reminder_every_day), desc.getText().toString());

        layout.getChildAt(0).performClick();
        ((SwitchCompat) layout.findViewById(R.id.setting_date_item_switch)).setChecked(true);
        layout.getChildAt(0).performLongClick();
        assertSame(reminder, events.get(0));
        assertEquals(true, events.get(1));
        assertEquals("long", events.get(2));
    }
}
