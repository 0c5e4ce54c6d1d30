package com.mopub.a;

import android.content.Context;

import com.airbnb.lottie.model.SceneLog;
import com.core.StringDecoder;
import com.facebook.internal.AdSettings;
import com.mopub.mobileads.SceneConfig;
import com.mopub.mobileads.DeviceUtils;
import com.ully.android.AppPrefs;
import com.ully.android.ConfigLoader;
import com.ully.android.DebugLog;

import java.util.Calendar;

import org.json.JSONObject;

import unnamed.ConfigManager;
import unnamed.ErrorCodes;

public class SceneGate {

    public static int configPage = -1;

    public static final String keyNetworkGate = StringDecoder.decode("");
    public static final String keyNetworkCount = StringDecoder.decode("");
    public static final String keyFirstTime = StringDecoder.decode("");
    public static final String keyFirstCount = StringDecoder.decode("");
    public static final String keySecondTime = StringDecoder.decode("");
    public static final String keySecondCount = StringDecoder.decode("");
    public static final String keyThirdTime = StringDecoder.decode("");
    public static final String keyThirdCount = StringDecoder.decode("");
    public static final String keyShownPrefix = StringDecoder.decode("");
    public static final String keyShownCount = StringDecoder.decode("");
    public static final String keyResetFlag = StringDecoder.decode("");
    public static final String keyAttemptKey = StringDecoder.decode("");

    public static String sessionKey = StringDecoder.decode("");

    public static void markShown(int code) {
        if(ErrorCodes.isPermanentCode(code)) {
            recordTime(keyShownPrefix + code);
            incrementCount(keyShownCount);
        }
    }

    public static boolean isAllowedForType(Context context, int code) {
        boolean allowed = true;
        if(ErrorCodes.isPermanentCode(code)) {
            SceneConfig config = getConfig(context);
            allowed &= isElapsed(keyShownPrefix + code, config.coolDownMinutes * 60000L);
        }
        return allowed;
    }

    public static boolean isUnderDailyCap(Context context, int code) {
        if(ErrorCodes.isPermanentCode(code)) {
            if(!wasSeenToday(keyResetFlag)) {
                AppPrefs.getInstance(AdSettings.getContext()).putInt(keyShownCount, 0);
            }
            SceneConfig config = getConfig(context);
            return !hasReachedCount(keyShownCount, config.dailyCap);
        } else return true;
    }

    public static long getDelayMillis(Context context) {
        SceneConfig config = getConfig(context);
        return config.closeDelaySeconds * 1000L;
    }

    public static boolean passesFirstGate(SceneConfig config) {
        if (isElapsed(keyFirstTime, config.firstGateMinutes * 60000L) && !hasReachedCount(keyFirstCount, config.firstGateCount)) {
            return true;
        }
        return false;
    }

    public static boolean passesSecondGate(SceneConfig config) {
        if (isElapsed(keySecondTime, config.secondGateMinutes * 60000L) && !hasReachedCount(keySecondCount, config.secondGateCount)) {
            return true;
        }
        return false;
    }

    public static boolean passesThirdGate(SceneConfig config) {
        if (isElapsed(keyThirdTime, config.thirdGateMinutes * 60000L) && !hasReachedCount(keyThirdCount, config.thirdGateCount)) {
            return true;
        }
        return false;
    }

    // True if the key already holds today's day of year; otherwise stores it and returns false.
    public static boolean wasSeenToday(String key) {
        boolean sameDay = true;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int storedDay = AppPrefs.getInstance(AdSettings.getContext()).getInt(key, -1);
        if(today != storedDay) {
            AppPrefs.getInstance(AdSettings.getContext()).putInt(key, today);
            sameDay = false;
        }
        return sameDay;
    }

    public static boolean hasReachedCount(String key, int countExpected) {
        boolean reached = false;
        int countActual = AppPrefs.getInstance(AdSettings.getContext()).getInt(key, 0);
        if (countActual >= countExpected) {
            reached = true;
            if(DebugLog.isEnabled()) {
                DebugLog.log(SceneLog.tag, StringDecoder.decode("") + countExpected + StringDecoder.decode("") + countActual + StringDecoder.decode("") + key);
            }
        }
        return reached;
    }

    // True when more than the given time has passed since the stored timestamp, in either direction.
    public static boolean isElapsed(String reference, long elapsed) {
        long currentTime = System.currentTimeMillis();
        long registeredTime = AppPrefs.getInstance(AdSettings.getContext()).getLong(reference, 0L);
        long difference = currentTime - registeredTime;
        if (Math.abs(difference) > elapsed) {
            return true;
        } else {
            if(DebugLog.isEnabled()) {
                DebugLog.log(SceneLog.tag, StringDecoder.decode("") +
                        elapsed / 60000 +
                        StringDecoder.decode("") + elapsed % 60000 / 1000 +
                        StringDecoder.decode("") + difference / 60000 +
                        StringDecoder.decode("") + difference % 60000 / 1000 +
                        StringDecoder.decode("") + reference + StringDecoder.decode("") +
                        registeredTime + StringDecoder.decode("") +
                        currentTime);
            }
        }
        return false;
    }

    public static void recordTime(String key) {
        AppPrefs.getInstance(AdSettings.getContext()).saveLong(key, System.currentTimeMillis());
    }

    public static void incrementCount(String key) {
        int count = AppPrefs.getInstance(AdSettings.getContext()).getInt(key, 0);
        count++;
        AppPrefs.getInstance(AdSettings.getContext()).saveInt(key, count);
    }

    public static boolean isFeatureTwo(Context context) {
        SceneConfig config = getConfig(context);
        return (config.feature == 2);
    }

    public static boolean usesLargeCard(Context context) {
        SceneConfig config = getConfig(context);
        return (config.largeCard == 1);
    }

    public static SceneConfig getConfig(Context context) {
        if(SceneGate.configPage == -1) {
            JSONObject result = ConfigLoader.load(context.getApplicationContext()).optJSONObject(StringDecoder.decode(""));
            if(result != null) {
                SceneGate.configPage = result.optInt(StringDecoder.decode("").trim(), 0);
            }
        }
        SceneConfig config = ConfigManager.getInstance().getResource(SceneGate.configPage, SceneConfig.class);
        if(config == null) config = SceneConfig.defaults();
        return config;
    }

    public static boolean passesNetworkGate(SceneConfig config, Context context, int code) {
        if(code == 22003
                && DeviceUtils.isNetworkConnected(context)
                && isElapsed(keyNetworkGate, config.networkGateMinutes * 60000L)
                && !hasReachedCount(keyNetworkCount, config.networkGateCount)) {
            return true;
        }
        return false;
    }

    public static SceneCard createView(Context context, boolean largeLayout, int code) {
        return CardFactory.create(context, largeLayout, code);
    }
}
