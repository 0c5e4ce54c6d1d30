/*
 * Keeps the page item's JSON object by reference, exactly as handed to parseJSON, with no checks.
 */
package com.facebook.internal;

import org.json.JSONObject;

import unnamed.JsonParsable;

/**
 * The config page item of one {@link PageEntry} entry, as the server sent it.
 */
public class PageEntryItem implements JsonParsable {
    JSONObject data;

    @Override
    public void parseJSON(JSONObject json) {
        data = json;
    }
}
