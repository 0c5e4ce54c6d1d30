package com.facebook.internal;

/**
 * String checks.
 */
final class DU0AuK {
    static boolean MHQuI7(String value) {
        return value == null || value.length() == 0;
    }
}
