/*
 * A timed task; each execute asks the ConfigManager to fetch all pages and does nothing else.
 */
package unnamed;

import android.content.Context;

import com.evronia.tikit.scheduler.TimedTask;

/**
 * The periodic refresh of every config page.
 */
public class UpdateScheduler extends TimedTask {
    private final ConfigManager manager;

    public UpdateScheduler(ConfigManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void execute() {
        manager.fetchAll();
    }
}
