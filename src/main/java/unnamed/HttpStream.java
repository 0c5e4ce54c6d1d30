/*
 * Holds the body's source along with the finished and reusable flags, which both start false.
 */
package unnamed;

import okio.BufferedSource;

/** A response body read from a connection; once its input ends it tells whether the connection can be used again. */
class HttpStream {
    final BufferedSource source;
    boolean finished;
    boolean reusable;

    HttpStream(BufferedSource source) {
        this.source = source;
    }
}
