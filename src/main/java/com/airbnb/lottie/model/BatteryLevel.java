/*
 * Reads the battery charge once as a percentage and keeps it in an immutable value. The static
 * helpers map any percentage to a card style and a text label, and do not depend on a read.
 */
package com.airbnb.lottie.model;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.ully.android.ContextHolder;

/** The battery's level, read from the platform, with the style and label the battery cards show for it. */
public final class BatteryLevel {
    private final int level;

    private BatteryLevel(int level) {
        this.level = level;
    }

    public static BatteryLevel read() {
        Intent battery = ContextHolder.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // When no intent comes back, level and scale both fall to 0, so the result is level 0. A
        // missing scale extra defaults to 100, which leaves the raw level unchanged.
        int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales the raw level to percent: level 3 of scale 4 gives 75. When scale is 0 the raw
        // level is kept as it is.
        return new BatteryLevel(scale > 0 ? level * 100 / scale : level);
    }

    public int getLevel() {
        return level;
    }

    /** Style 1 (lowest) to 4 (fullest). */
    public static int styleFor(int level) {
        // The bounds are inclusive: 20 gives 1, 21 gives 2, 80 gives 3, and 81 or more gives 4.
        return level <= 20 ? 1 : level <= 50 ? 2 : level <= 80 ? 3 : 4;
    }

    public static String label(int level) {
        return level + "%";
    }

    public static CharSequence concat(String first, String second) {
        return TextUtils.concat(first, second);
    }
}
