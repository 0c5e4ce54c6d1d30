/*
 * Test helper that injects a parsed ConfigPage, by reflection, into the pages map of
 * ConfigManager's instance, replacing any page already stored at that number.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Map;
import org.json.JSONObject;

/** Puts a config page as a fetch would store it (its items under the hidden key, which reads ""). */
public final class ConfigPages {
    @SuppressWarnings("unchecked")
    public static void put(int page, String item) throws Exception {
        ConfigPage configPage = new ConfigPage();
        // item is spliced in unescaped, so it must already be valid JSON text for one array
        // element.
        configPage.parseJSON(new JSONObject("{\"\":[" + item + "]}"));
        Field pages = ConfigManager.class.getDeclaredField("pages");
        pages.setAccessible(true);
        ((Map<Integer, ConfigPage>) pages.get(ConfigManager.getInstance())).put(page, configPage);
    }
}
