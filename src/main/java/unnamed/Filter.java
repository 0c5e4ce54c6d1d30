/*
 * Implementations judge each WatcherEvent on its own; true lets the event be stored.
 */
package unnamed;

/**
 * Decides whether an event may enter the upload queue.
 */
public interface Filter {
    boolean accept(WatcherEvent event);
}
