/*
 * Moves FixedTextureVideoView to the prepared state once the player is ready. It enables pause and
 * seeking both ways, notifies the view's prepared listener, enables the controller, reads the
 * video size and applies any seek saved before preparation. It starts playback only if start was
 * requested (target state 3). With a known size, the surface buffer is first set to the video
 * size. If playback stays paused and there is a saved seek or a nonzero position, the controller
 * is shown with show(0).
 */
package exer.code.media.view;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final FixedTextureVideoView videoView;
    VideoPreparedListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mp) {
        // 2 = prepared
        videoView.currentState = 2;
        videoView.canPause = true;
        videoView.canSeekBack = true;
        videoView.canSeekForward = true;
        if (videoView.onPreparedListener != null) {
            videoView.onPreparedListener.onPrepared(videoView.mediaPlayer);
        }
        if (videoView.mediaController != null) {
            videoView.mediaController.setEnabled(true);
        }
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        int seekToPosition = videoView.seekWhenPrepared;
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }
        // A zero width or height means the size is not known yet, so the buffer is left alone;
        // VideoSizeListener sets it when a nonzero size arrives.
        if (videoView.videoWidth == 0 || videoView.videoHeight == 0) {
            // 3 = playing requested
            if (videoView.targetState == 3) {
                videoView.start();
                return;
            }
            return;
        }
        videoView.getSurfaceTexture().setDefaultBufferSize(videoView.videoWidth, videoView.videoHeight);
        if (videoView.targetState == 3) {
            videoView.start();
            if (videoView.mediaController != null) {
                videoView.mediaController.show();
            }
        } else if (!videoView.isPlaying() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0) && videoView.mediaController != null) {
            videoView.mediaController.show(0);
        }
    }
}
