/*
 * Robolectric round trip through ReminderDao: inserts a reminder, updates its enabled flag and
 * repeat value, reads it back with each checked field intact, then deletes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import exer.code.base.AppApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ReminderDaoTest {
    @Test
    public void storesUpdatesAndDeletesReminders() {
        ReminderItem item = new ReminderItem();
        item.setId(1000L);
        item.setHour(20);
        item.setMinute(15);
        item.setYear(2024);
        item.setMonth(12);
        item.setDay(31);
        item.setLabel("Abs");
        // The repeat value is built with bitwise OR: 1 | 64 is 65, replaced by 4 before the
        // update.
        item.setRepeat(new RepeatRule(1 | 64));
        item.setEnabled(true);
        ReminderDao.getInstance().insert(item);

        item.setEnabled(false);
        // The rule is changed through the item's getter, so the update must write the rule's
        // current value.
        item.getRepeat().setValue(4);
        ReminderDao.getInstance().update(item);

        List<ReminderItem> all = ReminderDao.getInstance().queryAll();
        // The update changed the stored row in place: there is still just one row, with id 1000.
        assertEquals(1, all.size());
        ReminderItem read = all.get(0);
        assertEquals(1000L, read.getId());
        assertEquals(20, read.getHour());
        assertEquals(15, read.getMinute());
        assertEquals(12, read.getMonth());
        assertEquals(31, read.getDay());
        assertEquals("Abs", read.label);
        assertEquals(4, read.getRepeat().getValue());
        assertFalse(read.isEnabled());

        // delete returns true for an id that was stored.
        assertTrue(ReminderDao.getInstance().delete(1000L));
        assertTrue(ReminderDao.getInstance().queryAll().isEmpty());
    }
}
