/*
 * Static process checks. Main-process detection goes to the library helper of the same simple
 * name, written in full because of the name clash. The running test scans the activity manager's
 * process list for an exact name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return com.ully.android.ProcessUtils.isMainProcess(context);
    }

    public static boolean isProcessRunning(Context context, String name) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null list both end in false.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The match is exact and case-sensitive.
                if (info.processName.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
