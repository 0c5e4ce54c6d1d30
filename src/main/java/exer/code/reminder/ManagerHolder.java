/*
 * Holds the single ReminderManager, built when getInstance first loads this class.
 */
package exer.code.reminder;

class ManagerHolder {

    static final ReminderManager INSTANCE = new ReminderManager();

}
