/*
 * Implementations read their fields from the object and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A config object filled from the JSON of a config page item.
 */
public interface JsonParsable {

    void parseJSON(JSONObject json) throws JSONException;
}
