/*
 * Keeps only a bitrate, unlike ExoPlayer's Format, which also carries the MIME type, codecs,
 * dimensions and more.
 */
package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Format (not served on Maven Central): a media format's bitrate. */
public final class Format {
    public final int bitrate;

    public Format(int bitrate) {
        this.bitrate = bitrate;
    }
}
