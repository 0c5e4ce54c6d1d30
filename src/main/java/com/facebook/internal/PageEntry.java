/*
 * Parses one entry's id and page number and holds the page item that PageEntries applies to it
 * later.
 */
package com.facebook.internal;

import org.json.JSONObject;

/**
 * One entry of {@link PageEntries}: its key, the config page it reads, and that page's item once applied.
 */
public class PageEntry {
    public int id;
    /**
     * -1 stands for no page, the value that PageEntries.isValidId rejects.
     */
    public int page = -1;
    private PageEntryItem item;

    public void parse(JSONObject json) {
        id = json.optInt("id");
        // A missing "page" gives -1 and a missing "id" gives 0. The item is not touched.
        page = json.optInt("page", -1);
    }

    public void setItem(PageEntryItem item) {
        this.item = item;
    }

    public String describe() {
        // Example: id 3, page 12 and no item yet give "3:12=null".
        return id + ":" + page + "=" + (item == null ? null : item.data);
    }

    @Override
    public String toString() {
        return describe();
    }
}
