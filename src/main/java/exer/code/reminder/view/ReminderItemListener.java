/*
 * Callback contract through which a reminder row reports taps, long presses and switch changes,
 * each carrying the row's bound item.
 */
package exer.code.reminder.view;

import unnamed.ReminderItem;

public interface ReminderItemListener {

    void onItemClick(ReminderItem item);

    void onItemChecked(ReminderItem item, boolean checked);

    void onItemLongClick(ReminderItem item);
}
