// Stand-in for the house-ad service com.awk.ad: why a house-ad request failed.
package com.awk.ad;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
