/*
 * Appends the id to a fixed scheme and path, so each id gives a distinct URI.
 */
package unnamed;

import android.net.Uri;

/**
 * The data URI that tells one reminder's alarm intent from another's.
 */
public class ReminderUri {

    public static Uri fromId(long id) {
        return Uri.parse("reminder://alarm/" + id);
    }
}
