/*
 * Passes player info events straight to FixedTextureVideoView's own info listener when one is set,
 * and reports every event as handled.
 */
package exer.code.media.view;

import android.media.MediaPlayer;

class VideoInfoListener implements MediaPlayer.OnInfoListener {
    final FixedTextureVideoView videoView;
    VideoInfoListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (videoView.onInfoListener != null) {
            videoView.onInfoListener.onInfo(mp, what, extra);
            return true;
        }
        return true;
    }
}
