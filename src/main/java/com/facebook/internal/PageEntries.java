/*
 * Holds a set of entries parsed from config, each naming a config page, and keeps each entry's
 * page item up to date. parse fills the map, applies the current page items on the calling thread,
 * then posts message 200. The handler answers that on the main thread by registering this object
 * as listener for every entry's page. After that, each page change posts message 100, which
 * re-applies all items on the main thread.
 */
package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import com.skrr.ness.StringDecoder;
import com.ully.android.DebugLog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ConfigManager;
import unnamed.PageListener;

public class PageEntries implements PageListener {

    /**
     * Filled by parse from three JSON keys, each an empty string when its key is absent.
     */
    public String MHQuI7_2;
    public String UiAgKj;
    public String Bh21DM;

    /**
     * Keyed by PageEntry.id. Null until the first parse that finds a non-empty array, and then
     * reused by later parses.
     */
    private HashMap<Integer, PageEntry> entries;

    /**
     * Main-thread handler; gets message 200 after parsing and 100 on updates.
     */
    private Handler handler;

    /**
     * Static method to instantiate the PageEntries class.
     * @return Instance object of PageEntries.
     */
    public static PageEntries create() {
        return new PageEntries();
    }

    /**
     * 无参构造函数.
     */
    public PageEntries() {
        // Bound to the main looper, so registering and re-applying always happen on the main
        // thread, whatever thread calls parse or onPageChanged.
        handler = new PageEntriesHandler(this, Looper.getMainLooper());
    }

    /**
     * Set up PageEntries using a JSON object.
     * @param json JSON object to be used to set up the component of the class.
     */
    public void parse(final JSONObject json) {
        if (json != null) {

            // Only this key lookup trims the decoded name.
            MHQuI7_2 = json.optString(StringDecoder.decode("").trim(), "");
            UiAgKj = json.optString(StringDecoder.decode(""),
                                  "");
            Bh21DM = json.optString(StringDecoder.decode(""),
                                  "");

            JSONArray array = json.optJSONArray(StringDecoder
                                                    .decode(""));

            if (array != null) {
                int length = array.length();

                if (length > 0) {
                    // The map is kept across parses, so a new parse replaces entries with the same
                    // id and keeps all the others.
                    if (entries == null) {
                        entries = new HashMap<Integer, PageEntry>(length);
                    }

                    for (int i = 0; i < length; i++) {
                        JSONObject item = array.optJSONObject(i);

                        if (item != null) {
                            PageEntry result = new PageEntry();
                            result.parse(item);

                            // An item without "id" is stored under 0. When two items share an id,
                            // the later one wins.
                            entries.put(result.id, result);
                        }
                    }

                    // Applies at once on the caller's thread, before registration, so items that
                    // are already cached are set before any page change can arrive.
                    applyPages();
                    // Only sent when the array had items. A missing or empty array leaves the map
                    // as it was and registers nothing.
                    handler.sendEmptyMessage(200);
                }
            }
        }
    }

    /**
     * 注册所有事件.
     */
    final void registerPages() {
        // Expects a non-null map. It is only reached through message 200, which parse sends after
        // filling the map.
        Iterator<Integer> iterator = entries.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            PageEntry config = entries.get(key);

            // Entries whose page is -1 are registered as well; nothing filters them here.
            ConfigManager.getInstance().
            addListener(config.page, this, true);
        }
    }

    /**
     * 应用参数至每个config上.
     */
    final void applyPages() {
        Iterator<Integer> iterator = entries.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            PageEntry config = entries.get(key);

            // Asks ConfigManager for the entry's page parsed as PageEntryItem. A null result keeps
            // the item that was applied before.
            PageEntryItem configuration =
                ConfigManager.getInstance().
                getResource(config.page, PageEntryItem.class);

            if (configuration != null) {
                config.setItem(configuration);
            }

            if (DebugLog.isEnabled()) {
                //查看配置
                DebugLog.log(StringDecoder.decode(""),
                              StringDecoder.decode("")
                                      + config.describe());
            }
        }
    }

    /**
     * 改写toString.
     * @return 所有配置信息.
     */
    public String toString() {
        String string;

        // A null map and an empty map give the same text.
        if (entries == null || entries.isEmpty()) {
            string = StringDecoder.decode("");
        } else {
            // The text is a header followed by each entry's describe output, with no separator
            // between them.
            StringBuffer sb = new StringBuffer();
            sb.append(StringDecoder.decode(""));
            Iterator<Integer> iterator = entries.keySet().iterator();

            while (iterator.hasNext()) {
                Integer key = iterator.next();
                PageEntry config = entries.get(key);

                sb.append(config.toString());
            }

            string = sb.toString();
        }
        return string;
    }

    /**
     * 返回获取的配置.
     * @return 配置一览.
     */
    public HashMap<Integer, PageEntry> getEntries() {
        // Returns the live map, not a copy; it is null before the first successful parse.
        return entries;
    }

    /**
     * 当更新时调用的方法.
     * @param page 更新的配置页.
     * @param loadFromCache 是否读自缓存.
     */
    @Override
    public void onPageChanged(final int page, final boolean loadFromCache) {
        // Removing before sending collapses a burst of page changes into one pending re-apply. The
        // page number and cache flag are not used.
        handler.removeMessages(100);
        handler.sendEmptyMessage(100);
    }


    /**
     * 是否为不可用id.
     * @param value 该参数.
     * @return true 代表是有效的value, false表示是无效的id 没有.
     */
    public static boolean isValidId(final int value) {
        // -1 is PageEntry's default page, so this tells whether a page was given.
        return -1 !=  value;
    }
}
