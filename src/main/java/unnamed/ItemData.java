/*
 * Fills id and count from a JSON object using keys from StringDecoder, with 0 for a key that is
 * missing or not numeric. toString joins the two values with labels from StringDecoder.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;

import org.json.JSONObject;

/**
 * One entry of the local config list: a config page id and its count.
 */
public class ItemData implements JsonParsable {
    public int id;
    public int count;

    public static ItemData create() {
        return new ItemData();
    }

    @Override
    public void parseJSON(JSONObject json) {
        // A null object leaves both fields unchanged, which is 0 for a new item.
        if (json != null) {
            id = json.optInt(StringDecoder.decode(""), 0);
            count = json.optInt(StringDecoder.decode(""), 0);
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + count;
    }
}
