/*
 * Reads a response body whose length is unknown until the source underneath runs dry. The first
 * end of input is reported to the base once, as complete. Closing earlier reports it as
 * incomplete, and reads after the end return -1.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;

class UnknownLengthSource extends BaseSource {
    final HttpStream owner;
    private boolean sourceExhausted;/*来源耗尽*/

    UnknownLengthSource(HttpStream owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);/*字节数错误*/
        if (closed) throw new IllegalStateException("closed");
        if (sourceExhausted) return -1;/*来源耗尽*/
        long read = super.read(sink, byteCount);
        if (read == -1L) {/*没读到*/
            sourceExhausted = true;/*来源耗尽*/
            endOfInput(true, null);
            return -1;/*没读到*/
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        // Runs at most once, because closed is set right after it.
        if (!sourceExhausted) endOfInput(false, null);
        closed = true;
    }
}
