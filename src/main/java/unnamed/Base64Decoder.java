/*
 * Decodes base-64 text or bytes by running a Base64DecodeState over the whole input in one final
 * pass, then returning its output trimmed to the length actually written.
 */
package unnamed;

public final class Base64Decoder {
    public static byte[] decode(String str, int flags) {
        // String.getBytes() uses the platform default charset.
        return decode(str.getBytes(), flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return decodeBytes(input, 0, input.length, flags);
    }

    private static byte[] decodeBytes(byte[] input, int offset, int len, int flags) {
        // The buffer holds len*3/4 bytes, e.g. 8 input bytes give 6; when fewer are written, the
        // trim below drops the unused tail.
        Base64DecodeState decoder = new Base64DecodeState(flags, new byte[((len * 3) / 4)]);
        // Passing true marks this as the final chunk; a false result becomes an
        // IllegalArgumentException.
        if (!decoder.process(input, offset, len, true)) {
            throw new IllegalArgumentException("bad base-64");
        } else if (decoder.outputLength == decoder.output.length) {
            return decoder.output;
        } else {
            byte[] temp = new byte[decoder.outputLength];
            System.arraycopy(decoder.output, 0, temp, 0, decoder.outputLength);
            return temp;
        }
    }
}
