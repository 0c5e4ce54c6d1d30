/*
 * Byte buffer whose toString decodes the bytes written so far with config's charset, dropping at
 * most one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Byte buffer whose string form drops a trailing carriage return.
 */
class TrimmedOutputStream extends ByteArrayOutputStream {
    final LineReaderConfig config;

    TrimmedOutputStream(LineReaderConfig config, int size) {
        super(size);
        this.config = config;
    }

    @Override
    public String toString() {
        // Bytes "ab\r" (count 3) decode as "ab". "\r\r" becomes "\r", and an empty buffer gives
        // "".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, config.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The charset name comes from a Charset object, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }
}
