/*
 * Resolves keys to strings through one shared StringCipher, always decrypting with the same fixed
 * second argument.
 */
package com.valneria.desktop;

import unnamed.StringCipher;

public final class StringKeys {

    private static final StringCipher resolver = new StringCipher();

    public static String getString(String key) {
        return resolver.decrypt(key, "ness");
    }
}
