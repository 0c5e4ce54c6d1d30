// Stand-in for the unserved library com.coby.wheel: its hidden-string wrapper, which hands the text back unchanged.
package com.coby.wheel;

import unnamed.StringCipher;

public final class WheelDecoder {
    private static final StringCipher decoder = new StringCipher();

    public static String decode(String encryptedText) {
        return decoder.decrypt(encryptedText, "ness");
    }
}
