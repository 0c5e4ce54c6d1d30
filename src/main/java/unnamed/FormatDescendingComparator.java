/*
 * Orders ExoPlayer formats by bitrate, highest first, e.g. 800000 before 300000.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

final class FormatDescendingComparator implements Comparator<Format> {

  @Override
  public int compare(Format format1, Format format2) {
    return format2.bitrate - format1.bitrate;
  }

}
