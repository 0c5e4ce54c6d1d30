/*
 * Callback receiving the new ExoPlayer Format when the video format changes.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface VideoFormatListener {
    void onVideoFormatChanged(Format format);
}
