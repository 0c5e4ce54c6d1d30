/*
 * Wraps a video view and passes each playback call straight to it. A prepared listener is
 * installed at construction, and onRenderingStart forwards a ready player to the caller's optional
 * listener.
 */
package unnamed;

import android.media.MediaPlayer;

import exer.code.media.view.FixedTextureVideoView;

/**
 * Plays one looping exercise clip in a FixedTextureVideoView; a new source replaces the old one.
 */
public class MediaController {

    private final FixedTextureVideoView videoView;
    private final VideoPreparedListener listener;

    public MediaController(FixedTextureVideoView videoView) {
        this(videoView, null);
    }

    public MediaController(FixedTextureVideoView videoView, VideoPreparedListener listener) {
        this.videoView = videoView;
        this.listener = listener;
        // The prepared listener is given this controller and is registered once, so every later
        // source set on the view reports through it.
        videoView.setOnPreparedListener(new LoopPreparedListener(this));
    }

    void onRenderingStart(MediaPlayer mediaPlayer) {
        // The listener is optional; the one-argument constructor passes null, and then nothing is
        // told.
        if (listener != null) listener.onPrepared(mediaPlayer);
    }

    public void setSource(String path) {
        videoView.setVideoPath(path);
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    public void reset() {
        // reset suspends the view, while release stops playback.
        videoView.suspend();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
