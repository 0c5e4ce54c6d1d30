/*
 * Records the end of playback on FixedTextureVideoView by setting both current and target state to
 * 5, so no requested start remains. It then hides any controller and forwards to the view's own
 * completion listener with its player.
 */
package exer.code.media.view;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final FixedTextureVideoView videoView;
    VideoCompletionListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        // 5 = playback completed
        videoView.currentState = 5;
        videoView.targetState = 5;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onCompletionListener != null) {
            videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
