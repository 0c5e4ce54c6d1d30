package com.valneria.desktop;

import unnamed.StringCipher;

public final class DesktopDecoder {
    private static final StringCipher decoder = new StringCipher();

    public static String decode(String encryptedText) {
        return decoder.decrypt(encryptedText, "ness");
    }
}
