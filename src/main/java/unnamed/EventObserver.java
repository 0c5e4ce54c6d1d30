/*
 * An observer names the event ids it wants and receives their arguments.
 */
package unnamed;

public interface EventObserver {
    int[] getEventIds();

    void onEvent(int eventId, Object... args);
}
