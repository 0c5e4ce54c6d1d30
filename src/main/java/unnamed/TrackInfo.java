/*
 * Immutable description of one media track: its index, channel count, duration, start and end
 * times, ExoPlayer Format and encoder delay. It also holds the sample descriptions, the NAL unit
 * length and arrays of per-sample timestamps and sizes.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class TrackInfo {

  public final int index;

  public final int channelCount;

  public final long durationUs;

  public final long startUs;

  public final long endUs;

  public final Format format;

  public final int encoderDelay;

  public final SampleData[] sampleDescriptions;

  public final int nalUnitLength;

  public final long[] sampleTimestamps;

  public final long[] sampleSizes;

  public TrackInfo(int index, int channelCount, long durationUs, long startUs, long endUs,
                   Format format, int encoderDelay, SampleData[] sampleDescriptions, int nalUnitLength,
                   long[] sampleTimestamps, long[] sampleSizes) {
    this.index = index;
    this.channelCount = channelCount;
    this.durationUs = durationUs;
    this.startUs = startUs;
    this.endUs = endUs;
    this.format = format;
    this.encoderDelay = encoderDelay;
    // The arrays are stored by reference, so later changes to the caller's arrays show through
    // these fields.
    this.sampleDescriptions = sampleDescriptions;
    this.nalUnitLength = nalUnitLength;
    this.sampleTimestamps = sampleTimestamps;
    this.sampleSizes = sampleSizes;
  }
}
