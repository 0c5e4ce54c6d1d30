// Stand-in for the Mintegral SDK (an ad service): a group of campaigns (never sent here).
package com.mintegral.msdk.out;

public class Frame {
}
