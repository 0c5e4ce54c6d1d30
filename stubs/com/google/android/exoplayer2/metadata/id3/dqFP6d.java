package com.google.android.exoplayer2.metadata.id3;

/** Stand-in for the ExoPlayer id3 type that MetadataMarker implements, under the name the code gives it. */
public interface dqFP6d {
}
