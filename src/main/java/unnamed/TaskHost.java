package unnamed;

/**
 * What an ArrayDispatchTask runs for; the task itself only needs the config ids.
 */
public interface TaskHost {
}
