package unnamed;

/** Turns the first bytes of an array back into resultLength bytes. */
public interface ByteDecoder {
    byte[] decode(byte[] bytes, int resultLength, int keyLength, int[] keys);
}
