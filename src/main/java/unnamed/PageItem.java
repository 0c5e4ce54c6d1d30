/*
 * Wraps one JSON object and parses it into a new model of the requested class on each call.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One item of a config page, read as a config object on demand.
 */
public class PageItem {
    private final JSONObject data;

    public PageItem(JSONObject data) {
        this.data = data;
    }

    public <T extends JsonParsable> T as(Class<T> clazz) {
        try {
            T model = clazz.newInstance();
            model.parseJSON(data);
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
