/*
 * Holds string constants built through StringDecoder.decode and a static ids array. collectIds
 * rebuilds that array from an ItemCollection, copying each item's id in list order and logging
 * each id with its index when DebugLog is enabled.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;
import com.ully.android.DebugLog;

import java.util.ArrayList;

public class ConfigIds {

    public static final String logTag = StringDecoder.decode("");/*常量*/
    public static final String idLabel = StringDecoder.decode("");
    public static final String indexLabel = StringDecoder.decode("");
    public static final String constant4 = StringDecoder.decode("");
    public static final String constant5 = StringDecoder.decode("");
    public static final String constant6 = StringDecoder.decode("");
    public static final String constant7 = StringDecoder.decode("");
    public static final String constant8 = StringDecoder.decode("");
    public static final String constant9 = StringDecoder.decode("");
    public static final String constant10 = StringDecoder.decode("");
    public static final String constant11 = StringDecoder.decode("");
    public static final String constant12 = StringDecoder.decode("");
    public static final String constant13 = StringDecoder.decode("");
    public static final String constant14 = StringDecoder.decode("");
    public static final String constant15 = StringDecoder.decode("");
    public static final String constant16 = StringDecoder.decode("");
    public static final String constant17 = StringDecoder.decode("");
    public static final String constant18 = StringDecoder.decode("");
    /**
     * Null until the first collectIds call, then replaced on every call; ids[i] is the id of the
     * item at position i of the list.
     */
    public static int[] ids;

    //收集数据
    public static void collectIds(ItemCollection collection) {
        ArrayList<ItemData> items = collection.items;
        int length = items.size();
        // A fresh array sized to the list, so an empty collection leaves a zero-length array
        // rather than the previous ids.
        ids = new int[length];
        for (int i = 0; i < length; i++) {
            ItemData item = items.get(i);
            ids[i] = item.id;
            // Checked first so the log string is only built when logging is on.
            if (DebugLog.isEnabled())
                DebugLog.log(logTag, idLabel + ids[i] + indexLabel + i);
        }
    }
}
