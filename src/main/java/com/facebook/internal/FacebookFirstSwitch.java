/*
 * Reads one on/off flag from a config JSON object.
 */
package com.facebook.internal;

import org.json.JSONObject;

import unnamed.JsonParsable;

/**
 * The config switch that lets native ads ask Facebook first.
 */
public class FacebookFirstSwitch implements JsonParsable {
    private boolean enabled;

    @Override
    public void parseJSON(JSONObject json) {
        // Only the value 1 turns it on; a missing key reads as 0 and turns it off. The object must
        // not be null.
        enabled = json.optInt("enabled") == 1;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
