package com.evronia.tikit;

public final class R$drawable
{
	public static final int iconId =
	2131230730;
}
