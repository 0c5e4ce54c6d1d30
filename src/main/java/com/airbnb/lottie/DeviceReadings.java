/*
 * Reads three device values on demand, each straight from the platform with nothing cached: time
 * since boot, the share of memory in use, and the battery temperature.
 */
package com.airbnb.lottie;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.ully.android.ContextHolder;

/** Device readings for the info card: time since boot, memory in use, battery temperature. */
public final class DeviceReadings {

    public static long uptimeMillis() {
        // Elapsed realtime keeps counting through deep sleep, so the value is the full time since
        // boot.
        return SystemClock.elapsedRealtime();
    }

    /** Percent of memory in use. */
    public static int memoryUsePercent() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Example: availMem 1500 of totalMem 6000 gives 100 - 25 = 75. A zero total returns 0
        // rather than dividing by zero.
        return info.totalMem > 0 ? (int) (100 - info.availMem * 100 / info.totalMem) : 0;
    }

    /** Battery temperature in °C. */
    public static float batteryTemperature() {
        Intent battery = ContextHolder.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Registering a null receiver only returns the last sticky battery intent. The extra is in
        // tenths of a degree, so 372 becomes 37.2, and no intent gives 0.
        return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
