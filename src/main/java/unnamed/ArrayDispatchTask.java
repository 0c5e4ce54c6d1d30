/*
 * Runnable that fetches the page for the first id in ConfigIds.ids through the ConfigManager
 * singleton, and does nothing when that array is null or empty.
 */
package unnamed;

public class ArrayDispatchTask implements Runnable {

    final TaskHost target;

    public ArrayDispatchTask(TaskHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (ConfigIds.ids != null && ConfigIds.ids.length > 0) {
            ConfigManager.getInstance().fetchPage(ConfigIds.ids[0]);
        }
    }
}
