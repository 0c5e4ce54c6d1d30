/*
 * Style resource ID; dialogTheme is the theme every ConfirmDialog is built with.
 */
package com.valneria.desktop;

public final class R$style {
  public static final int dialogTheme = 0x7f10019d;
}
