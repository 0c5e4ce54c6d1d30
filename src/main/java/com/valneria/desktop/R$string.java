/*
 * String resource IDs that can be passed to ConfirmDialog's message and button setters, which
 * apply an ID only when it is greater than zero and otherwise keep the layout's text.
 */
package com.valneria.desktop;

public final class R$string {
  public static final int agreeButtonText = 0x7f0f007e;
  public static final int cancelText = 0x7f0f0082;
  public static final int closeText = 0x7f0f0089;
  public static final int errorMessage = 0x7f0f008a;
  public static final int negativeText = 0x7f0f008d;
  public static final int okText = 0x7f0f008e;
  public static final int positiveText = 0x7f0f008f;
  public static final int privacyMessage = 0x7f0f0090;
  public static final int privacyTitle = 0x7f0f0091;
  public static final int retryText = 0x7f0f0094;
}
