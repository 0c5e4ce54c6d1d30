/*
 * Ties FixedTextureVideoView's player to its TextureView surface. When a surface texture appears,
 * a Surface is wrapped around it and the video is opened. When it is destroyed, that Surface is
 * released, the controller is hidden and the player is released. A size change restarts playback
 * only if a player exists, start was requested (target state 3) and both sides are positive, and
 * it seeks first to any pending position.
 */
package exer.code.media.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

class SurfaceListener implements TextureView.SurfaceTextureListener {
    final FixedTextureVideoView videoView;
    SurfaceListener(FixedTextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        boolean playRequested = videoView.targetState == 3;
        boolean hasSize = width > 0 && height > 0;
        if (videoView.mediaPlayer != null && playRequested && hasSize) {
            if (videoView.seekWhenPrepared != 0) {
                videoView.seekTo(videoView.seekWhenPrepared);
            }
            videoView.start();
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        videoView.surface = new Surface(surfaceTexture);
        videoView.openVideo();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (videoView.surface != null) {
            videoView.surface.release();
            // Cleared after release so the view holds no released Surface.
            videoView.surface = null;
        }
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        videoView.release(true);
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
