/*
 * Gives a body as an Okio buffered source, with close to release it.
 */
package unnamed;

import java.io.IOException;

public interface BodySource {

    okio.BufferedSource source() throws IOException;

    void close();
}
