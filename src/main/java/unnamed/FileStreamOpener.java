/*
 * Opens a FileInputStream on a file; a missing or unreadable file raises FileNotFoundException to
 * the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

class FileStreamOpener {
    FileStreamOpener() {
    }

    public InputStream openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
