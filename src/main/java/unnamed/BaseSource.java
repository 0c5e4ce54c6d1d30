/*
 * Wraps an HttpStream's source for a body reader, sending reads and timeouts to that source.
 * endOfInput marks the stream finished once and decides whether its connection may be reused.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** Reads a response body from its stream and ends the stream once. */
abstract class BaseSource implements Source {
    final HttpStream stream;
    protected boolean closed;

    BaseSource(HttpStream stream) {
        this.stream = stream;
    }

    @Override
    public Timeout timeout() {
        return stream.source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return stream.source.read(sink, byteCount);
        } catch (IOException e) {
            // A failed read ends the stream as not reusable before the exception propagates.
            endOfInput(false, e);
            throw e;
        }
    }

    final void endOfInput(boolean reuseConnection, IOException e) {
        // Later calls do nothing, so the first outcome sticks.
        if (stream.finished) return;
        stream.finished = true;
        stream.reusable = reuseConnection && e == null;
    }
}
