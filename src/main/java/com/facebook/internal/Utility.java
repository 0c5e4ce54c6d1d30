/*
 * Treats a string as empty only when it is null or has length zero; whitespace still counts as
 * content.
 */
package com.facebook.internal;

/**
 * String checks.
 */
final class Utility {
    static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
