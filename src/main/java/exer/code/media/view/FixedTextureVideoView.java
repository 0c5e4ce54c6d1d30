/*
 * Plays one video path through a MediaPlayer that draws onto this TextureView's surface. openVideo
 * needs both a path and a surface; it builds a fresh player with this view's listener classes and
 * prepares it asynchronously. From the prepared state on, start, pause and seekTo act at once;
 * before that they only record targetState or seekWhenPrepared. fitVideoSize rescales the texture
 * whenever the sizes of both the video and the view are known.
 */
package exer.code.media.view;

import android.content.Context;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.ully.android.LogUtil;

/**
 * Video view on a TextureView and a MediaPlayer; the video keeps its aspect ratio inside the view.
 * States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed.
 */
public class FixedTextureVideoView extends TextureView {

    final String tag = "FixedTextureVideoView";
    String path;
    MediaPlayer mediaPlayer;
    Surface surface;
    /**
     * currentState is where the player is; targetState is what the last start or pause asked for,
     * kept even while the player cannot act on it yet.
     */
    int currentState;
    int targetState;
    int seekWhenPrepared;
    int bufferPercent;
    int videoWidth;
    int videoHeight;
    boolean canPause;
    boolean canSeekBack;
    boolean canSeekForward;
    android.widget.MediaController mediaController;
    MediaPlayer.OnCompletionListener onCompletionListener;
    MediaPlayer.OnErrorListener onErrorListener;
    MediaPlayer.OnInfoListener onInfoListener;
    MediaPlayer.OnPreparedListener onPreparedListener;

    public FixedTextureVideoView(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceListener(this));
        setFocusable(true);
    }

    public void setVideoPath(String path) {
        this.path = path;
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    void openVideo() {
        // Without both a path and a surface nothing happens, and the call has to be repeated once
        // the missing one is set.
        if (path == null || surface == null) return;
        // Drops any previous player but keeps targetState, so an earlier start request stays
        // recorded for the new player.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.setOnInfoListener(new VideoInfoListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            bufferPercent = 0;
            mediaPlayer.setDataSource(path);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            // Preparing: from here, start and seekTo only record requests until the player leaves
            // this state.
            currentState = 1;
        } catch (Exception e) {
            LogUtil.d(tag, "Unable to open content: " + path + " " + e);
            currentState = -1;
            targetState = -1;
            // Reports the failure through the same listener class that player errors use, as
            // MEDIA_ERROR_UNKNOWN with extra 0.
            new VideoErrorListener(this).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Releases the player; clearTarget also drops a pending play request.
     */
    void release(boolean clearTarget) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (clearTarget) targetState = 0;
        }
    }

    private boolean isInPlaybackState() {
        // True from prepared (2) through completed (5); the error, idle and preparing states keep
        // calls away from the player.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    public void resume() {
        // A suspended or stopped view has no player, so resume reopens the path first. The new
        // player is then still preparing or absent, so start only records the request.
        if (mediaPlayer == null) openVideo();
        start();
    }

    /**
     * Drops the player but keeps a pending play request for the next source.
     */
    public void suspend() {
        release(false);
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // Unlike suspend, this also clears targetState, so no earlier start request survives.
        release(true);
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Scales the texture so a video of the given size shows whole and undistorted, centred.
     */
    void fitVideoSize(int width, int height) {
        if (width == 0 || height == 0 || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        Matrix matrix = new Matrix();
        // The texture is stretched to fill the view, so each factor is the fitted size divided by
        // the view size. For a 1080x1920 view and a 1920x1080 video, scale is min(0.5625, 1.78) =
        // 0.5625, the x factor is 1 and the y factor is 0.316. The centre pivot puts the empty
        // bands above and below.
        matrix.setScale(width * scale / getWidth(), height * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits with the stored video size; while that size is still 0, fitVideoSize returns
        // early.
        fitVideoSize(videoWidth, videoHeight);
    }
}
