package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's RendererCapabilities (not served on Maven Central). */
public interface RendererCapabilities {
}
