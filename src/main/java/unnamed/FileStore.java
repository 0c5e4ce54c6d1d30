/*
 * Declares a file-backed store: list, count, pick files for a target capacity, write text or
 * bytes, delete given files, clear, and check emptiness. Both write methods may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileStore {

    boolean isInRange(int success, int httpError);

    List<File> listFiles();

    int count();

    List<File> getFiles(int targetCapacity);

    void writeText(String content) throws IOException;

    void deleteFiles(List<File> toRemove);

    void writeBytes(byte[] data) throws IOException;

    void clear();

    boolean isEmpty();
}
