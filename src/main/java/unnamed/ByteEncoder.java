/*
 * Converts a value of type T into bytes, throwing IOException when encoding cannot complete.
 */
package unnamed;

import java.io.IOException;

public interface ByteEncoder<T> {
    byte[] encode(T t) throws IOException;
}
