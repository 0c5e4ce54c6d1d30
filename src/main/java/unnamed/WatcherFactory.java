package unnamed;

import com.talrabex.watcher.task.TaskType;

public interface WatcherFactory {
    TaskType createWatcher(WatcherConfig config);
}
