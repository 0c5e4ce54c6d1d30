package com.evronia.tikit;

public final class R$layout
{
	public static final int layoutDialog =
	2131492868;
	public static final int layoutItem =
	2131492870;
	public static final int layoutMain =
	2131492865;
	public static final int layoutRow =
	2131492869;
	public static final int layoutList =
	2131492867;
}
