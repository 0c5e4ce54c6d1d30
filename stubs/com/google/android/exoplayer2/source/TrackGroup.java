package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroup (not served on Maven Central). */
public final class TrackGroup {
}
