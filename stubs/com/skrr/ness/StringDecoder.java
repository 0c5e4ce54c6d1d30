// Stand-in for the mediation SDK com.skrr.ness: its hidden-string wrapper, which hands the text back unchanged.
package com.skrr.ness;

import unnamed.StringCipher;

public final class StringDecoder {
    private static final StringCipher decoder = new StringCipher();

    public static String decode(String encryptedText) {
        return decoder.decrypt(encryptedText, "ness");
    }
}
