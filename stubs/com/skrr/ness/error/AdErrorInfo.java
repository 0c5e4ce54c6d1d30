// Stand-in for the mediation SDK com.skrr.ness: an ad error's code and message.
package com.skrr.ness.error;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
