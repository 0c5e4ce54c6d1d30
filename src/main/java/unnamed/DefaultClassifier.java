package unnamed;

import com.talrabex.watcher.task.TaskType;

/**
 * Puts every submitted event in the common queue.
 */
public class DefaultClassifier implements WatcherFactory {
    @Override
    public TaskType createWatcher(WatcherConfig config) {
        return TaskType.common;
    }
}
