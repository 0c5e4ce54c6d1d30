/*
 * Layout resource IDs; PrivacyActivity inflates layoutPrivacyAccepted or layoutPrivacy depending
 * on the accepted flag in its launch intent.
 */
package com.valneria.desktop;

public final class R$layout {
  public static final int layoutDialogConfirm = 0x7f0c005d;
  public static final int layoutLoading = 0x7f0c005e;
  public static final int layoutPrivacy = 0x7f0c0062;
  public static final int layoutPrivacyAccepted = 0x7f0c0063;
  public static final int layoutSplash = 0x7f0c005f;
}
