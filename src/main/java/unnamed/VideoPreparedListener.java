/*
 * A single callback that receives the MediaPlayer that became ready.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Told by a MediaController when its video shows its first frame.
 */
public interface VideoPreparedListener {
    void onPrepared(MediaPlayer mediaPlayer);
}
