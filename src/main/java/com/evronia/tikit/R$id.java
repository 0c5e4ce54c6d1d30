package com.evronia.tikit;

public final class R$id
{
	public static final int itemList =
	2131296462;
	public static final int titleView =
	2131296262;
	public static final int closeButton =
	2131296859;
	public static final int contentView =
	2131296314;
}
