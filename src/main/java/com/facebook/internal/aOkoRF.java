package com.facebook.internal;

import org.json.JSONObject;

import unnamed.JsonParsable;

/**
 * The config page item of one {@link hJd7D0} entry, as the server sent it.
 */
public class aOkoRF implements JsonParsable {
    JSONObject data;

    @Override
    public void parseJSON(JSONObject json) {
        data = json;
    }
}
