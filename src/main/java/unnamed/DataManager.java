/*
 * Process-wide holder created once under a lock, bundling a TaskManager, an AdConfigStore, an
 * EventTracker and a UserDataManager that are fixed when it is built.
 */
package unnamed;

import com.talrabex.watcher.task.TaskManager;

public class DataManager {
    private static DataManager instance = null;
    /**
     * Boxed Integer used only as the monitor for getInstance, so every call takes this lock.
     */
    private static Integer lock = 5;
    private TaskManager taskManager = TaskManager.getInstance();
    private AdConfigStore adConfigStore = AdConfigStore.getInstance();
    private EventTracker eventTracker = new EventTracker();
    private UserDataManager userDataManager = new UserDataManager();

    public static DataManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new DataManager();
            }
            return instance;
        }
    }

    private DataManager() {
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public AdConfigStore getAdConfigStore() {
        return adConfigStore;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public UserDataManager getUserDataManager() {
        return userDataManager;
    }

    /**
     * Not stored; each call asks AppDataManager for its own instance.
     */
    public AppDataManager getAppDataManager() {
        return AppDataManager.getInstance();
    }

}
