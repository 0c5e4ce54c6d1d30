/*
 * Appends decoded chunks to a fixed output array, with outputLength counting the bytes written so
 * far.
 */
package unnamed;

import android.util.Base64;

/** Decodes base-64 input (Base64 flags) into its output array. */
final class Base64DecodeState {
    private final int flags;
    final byte[] output;
    int outputLength;

    Base64DecodeState(int flags, byte[] output) {
        this.flags = flags;
        this.output = output;
    }

    boolean process(byte[] input, int offset, int len, boolean finish) {
        byte[] decoded;
        try {
            decoded = Base64.decode(input, offset, len, flags);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // A chunk that would overflow is refused whole. For example, with 8 of 10 bytes written, a
        // 3-byte chunk returns false and leaves output unchanged; malformed input also returns
        // false.
        if (outputLength + decoded.length > output.length) return false;
        System.arraycopy(decoded, 0, output, outputLength, decoded.length);
        outputLength += decoded.length;
        return true;
    }
}
