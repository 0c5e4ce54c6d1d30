/*
 * Gates whether a scheduled message may show and counts how often it did. It checks time since
 * install, an excluding package, a required package and a per-day limit. Counts live in the given
 * Storage under two keys per tag: the day they belong to and the count. A count from any earlier
 * day reads as zero, so limits reset daily without any cleanup.
 */
package com.evronia.tikit.message;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evronia.tikit.StringDecoder;
import com.ully.android.ContextHolder;
import com.ully.android.DebugLog;
import com.ully.android.Storage;

import java.util.Calendar;

/** The checks a message passes before it shows, its daily show counts, and its events. */
final class MessageRules {

    private static final String TAG = StringDecoder.decode("");

    private MessageRules() {
    }

    /** True once the given time has passed since the app was installed. */
    static boolean hasIntervalPassed(long intervalMs) {
        Context context = ContextHolder.getContext();
        // The time stays 0 when there is no context or the lookup fails, so the elapsed time
        // becomes the whole epoch time and any realistic interval counts as passed.
        long installed = 0;
        if (context != null) {
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return System.currentTimeMillis() - installed >= intervalMs;
    }

    /** True when the excluding package is named and installed. */
    static boolean isExcludedByPackage(Context context, String packageName) {
        // An empty name never excludes, so an unset exclusion check always passes.
        return !TextUtils.isEmpty(packageName) && isInstalled(context, packageName);
    }

    /** True when no package is required, or the required one is installed. */
    static boolean isAllowedByPackage(Context context, String packageName) {
        return TextUtils.isEmpty(packageName) || isInstalled(context, packageName);
    }

    /** True while today's count under the tag is below the limit (no limit when it is empty or not a number). */
    static boolean isWithinLimit(Storage storage, String tag, String limit) {
        int max;
        try {
            // A null limit throws inside the try and is caught like any non-number, so it also
            // means no limit.
            max = Integer.parseInt(limit.trim());
        } catch (Exception e) {
            return true;
        }
        // Example: with limit "3" and two shows recorded today, 2 < 3 allows one more show.
        return todayCount(storage, tag) < max;
    }

    static void recordCount(Storage storage, String tag) {
        // Reads through todayCount, so the first record on a new day starts again at 1 instead of
        // adding to yesterday's total.
        int count = todayCount(storage, tag) + 1;
        // The day is written on every record, and this re-stamps the count for today.
        storage.putInt(tag + "_day", today());
        storage.putInt(tag + "_count", count);
    }

    static void logEvent(String name, String id, String type, String source, String params) {
        DebugLog.log(TAG, name, id, type, source, params);
    }

    private static int todayCount(Storage storage, String tag) {
        return storage.getInt(tag + "_day", 0) == today() ? storage.getInt(tag + "_count", 0) : 0;
    }

    private static int today() {
        Calendar calendar = Calendar.getInstance();
        // Example: day 45 of year Y gives Y*1000 + 45. DAY_OF_YEAR is never above 366, so two
        // different days never share a key.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // The lookup throws NameNotFoundException when the package is absent, and that is the
            // only not-installed signal used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
