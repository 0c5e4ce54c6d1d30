// Stand-in for the Vungle SDK (an ad service): play options (none used).
package com.vungle.warren;

public class AdConfig {
}
