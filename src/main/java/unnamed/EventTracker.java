/*
 * Writes each config event to the debug log under ConfigManager's tag. Subclasses such as
 * DefaultEventTracker inherit this logging.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;
import com.ully.android.DebugLog;

/**
 * Takes the config events: page refreshes, failures and page statistics.
 */
public class EventTracker {

    public void onRefresh(int page) {
        // The label comes from StringDecoder, and the page number is logged as text.
        DebugLog.log(ConfigManager.logTag, StringDecoder.decode(""), "" + page);
    }

    public void record(String category, String values, String extra) {
        DebugLog.log(ConfigManager.logTag, category, values, extra);
    }

    public void track(String pageId, String pageNameId, String pageTargetId) {
        DebugLog.log(ConfigManager.logTag, pageId, pageNameId, pageTargetId);
    }
}
