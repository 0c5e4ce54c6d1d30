/*
 * Immutable holder: the constructor sets the one final charset field, and nothing changes it
 * afterwards.
 */
package unnamed;

import java.nio.charset.Charset;

/** The charset that lines are read in. */
class LineReaderConfig {
    final Charset charset;

    LineReaderConfig(Charset charset) {
        this.charset = charset;
    }
}
