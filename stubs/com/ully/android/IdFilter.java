// Stand-in for the maker's unserved utility library com.ully.android: checks an id against a comma-separated id list.
package com.ully.android;

public final class IdFilter {

    private IdFilter() {
    }

    public static boolean isIncluded(String id, String list) {
        return contains(list, id);
    }

    public static boolean isExcluded(String id, String list) {
        return contains(list, id);
    }

    public static boolean isRestricted(String id, String list) {
        return contains(list, id);
    }

    // Entries are separated by commas, semicolons or whitespace and compared exactly.
    private static boolean contains(String list, String id) {
        if (list == null || id == null || id.isEmpty()) {
            return false;
        }
        for (String entry : list.split("[,;\\s]+")) {
            if (entry.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
