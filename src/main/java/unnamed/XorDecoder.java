/*
 * Applies a single-byte XOR to the first keyLength bytes and copies the rest up to resultLength
 * unchanged. The key is the low byte of the middle element of keys.
 */
package unnamed;

public class XorDecoder implements ByteDecoder {

    @Override
    public byte[] decode(byte[] bytes, int resultLength, int keyLength, int[] keys) {
        int oKey = keys[keys.length / 2];
        byte key = (byte) oKey;
        byte[] sb = new byte[resultLength];
        for (int i = 0; i < resultLength; i++) {
            if (i < keyLength) {
                // With keys {1, 3, 9}, the middle element is 3 and the mask is 3*5+7 = 22, so 0x10
                // becomes 0x06. The int result keeps only its low 8 bits.
                byte b = (byte) (bytes[i] ^ (key * 5 + 7));
                sb[i] = b;
            } else {
                sb[i] = bytes[i];
            }
        }
        return sb;
    }

}
