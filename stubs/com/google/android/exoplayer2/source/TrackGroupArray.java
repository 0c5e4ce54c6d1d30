package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroupArray (not served on Maven Central). */
public final class TrackGroupArray {
}
