/*
 * Returns TaskType.common whatever the event holds, so every event shares one queue.
 */
package unnamed;

import com.talrabex.watcher.task.TaskType;

/**
 * Puts every submitted event in the common queue.
 */
public class DefaultClassifier implements EventClassifier {
    @Override
    public TaskType classify(WatcherEvent event) {
        return TaskType.common;
    }
}
