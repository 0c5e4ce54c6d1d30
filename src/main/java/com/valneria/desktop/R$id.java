/*
 * View ID constants looked up in inflated layouts; ConfirmDialog finds its message text and both
 * buttons by these IDs, and its click handler compares a clicked view's ID against positiveButton
 * and negativeButton to pick an action.
 */
package com.valneria.desktop;

public final class R$id {
  public static final int bodyView = 0x7f0900c9;
  public static final int checkBox = 0x7f090070;
  public static final int closeButton = 0x7f09006e;
  public static final int contentView = 0x7f0900cd;
  public static final int footerView = 0x7f0900cc;
  public static final int iconView = 0x7f09006d;
  public static final int logoView = 0x7f0900cb;
  public static final int messageText = 0x7f090085;
  public static final int negativeButton = 0x7f09004c;
  public static final int positiveButton = 0x7f090050;
  public static final int progressBar = 0x7f09006f;
  public static final int subtitleText = 0x7f0900ca;
  public static final int titleText = 0x7f090035;
  public static final int toolbar = 0x7f0901c4;
  public static final int webView = 0x7f0901c7;
}
