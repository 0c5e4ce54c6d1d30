// Stand-in for the maker's unserved utility library com.ully.android: process-wide flag telling whether the ad SDK has been initialised.
package com.ully.android;

public final class SdkStatus {

    public static volatile boolean initialized;

    private SdkStatus() {
    }
}
