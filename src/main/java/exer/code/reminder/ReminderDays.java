/*
 * Indices 0 through 6 run Monday to Sunday, matching the bits of the reminder repeat mask.
 */
package exer.code.reminder;

/**
 * Keys of the weekdays a reminder can repeat on; index i is bit i of a RepeatRule, Monday first.
 */
public class ReminderDays {

    public static final String[] DAY_KEYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
}
