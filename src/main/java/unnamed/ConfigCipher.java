/*
 * Base64-decodes the answer and reads the bytes in the given charset. Malformed input or an
 * unknown charset throws.
 */
package unnamed;

import android.util.Base64;

/**
 * Undoes the config server's answer encoding (Base64 of the JSON text).
 */
public final class ConfigCipher {

    private ConfigCipher() {
    }

    public static String decrypt(String data, String charset) throws Exception {
        return new String(Base64.decode(data, Base64.DEFAULT), charset);
    }
}
