/*
 * Handles the button on the playback error dialog. It forwards to the video view's completion
 * listener, if one is set, passing the view's player, so an error ends like a finished playback.
 */
package exer.code.media.view;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final VideoErrorListener errorListener;
    ErrorDialogClickListener(VideoErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (errorListener.videoView.onCompletionListener != null) {
            errorListener.videoView.onCompletionListener.onCompletion(errorListener.videoView.mediaPlayer);
        }
    }
}
