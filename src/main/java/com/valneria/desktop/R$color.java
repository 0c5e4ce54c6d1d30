/*
 * Holds the Android resource ID for the app's primary colour.
 */
package com.valneria.desktop;

public final class R$color {
  public static final int primaryColor = 0x7f06007c;
}
