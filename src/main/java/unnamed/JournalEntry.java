/*
 * Per-key record for a CacheDirectory holding cache.valueCount value slots. The constructor fixes
 * each slot's clean and dirty file paths. Slot lengths are parsed from journal fields through
 * readLengths and written back by lengthsToString.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * 日志入口
 */
final class JournalEntry {
    /**
     * 键
     */
    final String key;

    /**
     * 长度
     */
    final long[] lengths;

    /**
     * 可读
     */
    boolean readable;

    /**
     * 当前编辑的
     */
    JournalEditor currentEditor;

    /**
     * 长度
     */
    long size;

    /**
     * CacheDirectory
     */
    final CacheDirectory cache;

    File[] cleanFiles;

    File[] dirtyFiles;

    static void readLengths(JournalEntry entry, String[] strings) throws IOException {
        entry.setLengths(strings);
    }

    /**
     * 日志入口
     *
     * @param cache CacheDirectory
     * @param key   键
     */
    JournalEntry(CacheDirectory cache, String key) {
        this.cache = cache;
        this.key = key;
        // All three arrays have cache.valueCount slots, so the index passed to getCleanFile or
        // getDirtyFile must lie in 0 to valueCount - 1.
        this.lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        // For key "abc" and slot 1, the clean file is "abc.1" and the dirty file is "abc.1.tmp".
        // setLength then resets the builder to "abc." for the next slot.
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public String lengthsToString() throws IOException {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            // Each length gets a leading space, so lengths {12, 0} become " 12 0".
            result.append(' ').append(size);
        }
        return result.toString();
    }

    /**
     * 设置长度
     *
     * @param strings [0 0]
     */
    private void setLengths(String[] strings) throws IOException {
        // The field count must equal valueCount before any parsing, or an IOException is thrown.
        if (strings.length != cache.valueCount) {
            throw invalidLine(strings);
        }
        try {
            for (int i = 0; i < strings.length; i++) {
                lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidLine(strings);
        }
    }

    /**
     * The method always throws itself. Its return type lets callers write "throw
     * invalidLine(...)".
     */
    private IOException invalidLine(String[] strings) throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public File getCleanFile(int i) {
        return cleanFiles[i];
    }

    public File getDirtyFile(int i) {
        return dirtyFiles[i];
    }
}
