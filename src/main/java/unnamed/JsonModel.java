/*
 * Base class with helpers that put values into a JSONObject. Any JSONException is printed instead
 * of thrown, so callers are not told when a put fails.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModel {

    /**
     * Converts a date to epoch milliseconds; a null date throws NullPointerException.
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }

    protected void putValue(JSONObject jsonObject, String key, Boolean value) {
        try {
            jsonObject.put(key, value);
        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    /**
     * JSONObject.put rejects NaN and infinite numbers with a JSONException, which is only printed
     * here.
     */
    protected void putValue(JSONObject jsonObject, String key, Number value) {
        try {
            jsonObject.put(key, value);
        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    protected void putValue(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    protected void putValue(JSONObject jsonObject, String key, Date date) {
        try {
            // A null date throws NullPointerException inside toMillis, and the JSONException catch
            // does not handle it.
            jsonObject.put(key, toMillis(date));
        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

}
