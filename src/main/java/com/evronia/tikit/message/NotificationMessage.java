/*
 * Holds one scheduled message as parsed from a config JSON object. The fields are package-visible
 * so MessageRules and the rest of the package can read the show conditions directly. The event,
 * lights, vibrate and sound values are private behind accessors. parseJSON overwrites every parsed
 * field on each call, so an object can be refilled from fresh config.
 */
package com.evronia.tikit.message;

import org.json.JSONObject;

import unnamed.JsonParsable;

/**
 * One scheduled message as its config page gives it: when it may show (type, hours,
 * conditions, limit), how it looks (style, texts, images) and where its click goes.
 */
public class NotificationMessage implements JsonParsable {
    /**
     * parseJSON does not read this field; it keeps whatever value code in this package assigns to
     * it.
     */
    int id;
    /** Only type 1 is shown. */
    int type;
    /** 2, 3 (with an expanded view and big picture), 4 (big picture), else the plain layout. */
    int style;
    /** 1: the click opens {@link #target}; else it is passed on as {@link #actionName}. */
    int displayType;
    /** Hours after install before the message may show. */
    int intervalHours;
    /** A package that, when installed, keeps the message from showing. */
    String checkKey;
    /** A package that must be installed for the message to show; empty for none. */
    String checkValue;
    /** The most shows a day, as text; empty for no limit. */
    String dailyLimit;
    /** The package or URI that the click opens. */
    String target;
    String iconUrl;
    String bigImageUrl;
    /**
     * Filled from the "action" key and passed on as the click action when displayType is not 1.
     */
    String actionName;
    String title;
    String content;
    /** The hours of the day (0-23) at which the message is due. */
    String hours;
    /**
     * The event type and source, with eventParams, are the values a shown message reports through
     * MessageRules.logEvent.
     */
    String eventType;
    String eventSource;
    private String eventParams;
    private boolean lights;
    private boolean vibrate;
    private boolean sound;

    @Override
    public void parseJSON(JSONObject object) {
        // A null object leaves every field as it was, which is 0, null or false on a new instance.
        if (object == null) {
            return;
        }
        // A missing key reads as 0 through optInt, an empty string through optString and false
        // through optBoolean. Missing checkValue or dailyLimit therefore mean no required package
        // and no limit.
        type = object.optInt("type");
        style = object.optInt("style");
        displayType = object.optInt("display_type");
        intervalHours = object.optInt("interval_hours");
        checkKey = object.optString("check_key");
        checkValue = object.optString("check_value");
        dailyLimit = object.optString("daily_limit");
        target = object.optString("target");
        iconUrl = object.optString("icon_url");
        // The JSON key is "image_url" even though the field is the big picture.
        bigImageUrl = object.optString("image_url");
        actionName = object.optString("action");
        title = object.optString("title");
        content = object.optString("content");
        hours = object.optString("hours");
        eventType = object.optString("event_type");
        eventSource = object.optString("event_source");
        eventParams = object.optString("event_params");
        lights = object.optBoolean("lights");
        vibrate = object.optBoolean("vibrate");
        sound = object.optBoolean("sound");
    }

    String eventParams() {
        return eventParams;
    }

    boolean lightsEnabled() {
        return lights;
    }

    boolean vibrateEnabled() {
        return vibrate;
    }

    boolean soundEnabled() {
        return sound;
    }
}
