/*
 * Record of one cache entry: its owning CacheDirectory, its key, a sequence number, and per-index
 * files and lengths.
 */
package unnamed;

import java.io.File;

public final class CacheSnapshot {
    final CacheDirectory cache;
    private final File[] files;
    private final String key;
    private final long sequenceNumber;
    private final long[] lengths;

    CacheSnapshot(CacheDirectory cacheDirectory, String key, long sequenceNumber, File[] files, long[] lengths) {
        this.cache = cacheDirectory;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.files = files;
        this.lengths = lengths;
    }

    /**
     * The index must lie within the files array passed to the constructor; otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public File getFile(int i) {
        return this.files[i];
    }
}
