/*
 * Updates FixedTextureVideoView when the player reports a new video size. The size is read from
 * the player rather than from the callback arguments.
 */
package exer.code.media.view;

import android.media.MediaPlayer;

import com.ully.android.LogUtil;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final FixedTextureVideoView videoView;
    VideoSizeListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        // Only a nonzero width and height resize the surface buffer, request a new layout, refit
        // the view and log the size; a zero dimension leaves all of these as they were.
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.videoWidth, videoView.videoHeight);
            videoView.requestLayout();
            videoView.fitVideoSize(videoView.videoWidth, videoView.videoHeight);
            LogUtil.d(videoView.tag, String.format("OnVideoSizeChangedListener, mVideoWidth=%d,mVideoHeight=%d", videoView.videoWidth, videoView.videoHeight));
        }
    }
}
