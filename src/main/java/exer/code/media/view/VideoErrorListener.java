/*
 * Handles player errors for FixedTextureVideoView. It logs the codes, sets current and target
 * state to -1, hides the controller, and offers the error to the view's own error listener. A
 * non-cancelable dialog whose button ends playback is shown only when no listener is set or the
 * listener returns false, and the view is still attached to a window.
 */
package exer.code.media.view;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.ully.android.LogUtil;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final FixedTextureVideoView videoView;
    VideoErrorListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil.d(videoView.tag, "Error: " + what + "," + extra);
        videoView.currentState = -1;
        videoView.targetState = -1;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        // getWindowToken is null once the view is detached, and the dialog needs a window to show
        // in.
        if ((videoView.onErrorListener == null || !videoView.onErrorListener.onError(videoView.mediaPlayer, what, extra)) && videoView.getWindowToken() != null) {
            int message = android.R.string.VideoView_error_text_unknown;
            if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                message = android.R.string.VideoView_error_text_invalid_progressive_playback;
            }
            new AlertDialog.Builder(videoView.getContext()).setMessage(message).setPositiveButton(android.R.string.VideoView_error_button, new ErrorDialogClickListener(this)).setCancelable(false).show();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
