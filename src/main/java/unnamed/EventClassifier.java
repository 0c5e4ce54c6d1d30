/*
 * Picks the TaskType queue that a submitted event is stored under.
 */
package unnamed;

import com.talrabex.watcher.task.TaskType;

public interface EventClassifier {
    TaskType classify(WatcherEvent event);
}
