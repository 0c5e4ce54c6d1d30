/*
 * Parsed from JSON, a page keeps the whole object for getData and builds PageItem entries from its
 * item array.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A config page as the server or the cache gives it: its JSON and its items.
 */
public class ConfigPage implements JsonParsable {
    private JSONObject data;
    private final ArrayList<PageItem> items = new ArrayList<>();

    @Override
    public void parseJSON(JSONObject json) {
        data = json;
        // The list is cleared first, so parsing again replaces the items. A missing array leaves
        // the list empty.
        items.clear();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that aren't JSON objects are skipped.
                if (item != null) {
                    items.add(new PageItem(item));
                }
            }
        }
    }

    public JSONObject getData() {
        return data;
    }

    public ArrayList<PageItem> getItems() {
        // Returns the live list, not a copy.
        return items;
    }
}
