package unnamed;

import java.io.File;

/** The folder of a disk cache whose entries each hold valueCount files. */
final class CacheDirectory {
    final File directory;
    final int valueCount;

    CacheDirectory(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
