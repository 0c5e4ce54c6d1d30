package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlaybackException (not served on Maven Central). */
public final class ExoPlaybackException extends Exception {
}
