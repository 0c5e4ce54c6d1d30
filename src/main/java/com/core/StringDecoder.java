/*
 * Turns an encoded string back into text through one shared cipher instance, always with the same
 * fixed key.
 */
package com.core;

import unnamed.StringCipher;

public final class StringDecoder {
    private static final StringCipher decoder = new StringCipher();

    public static String decode(String encryptedText) {
        return decoder.decrypt(encryptedText, "ness");
    }
}
