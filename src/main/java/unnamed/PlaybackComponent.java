/*
 * Abstract ExoPlayer-based component. Subclasses select tracks for the given renderer capabilities
 * and track groups, returning a TrackSelectionResult or throwing ExoPlaybackException, and handle
 * incoming messages. The listener setter is final, so subclasses cannot change how it is stored.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class PlaybackComponent {

    private PlaybackListener mPlaybackListener;

    public abstract TrackSelectionResult prepare(com.google.android.exoplayer2.RendererCapabilities[] renderers,
            com.google.android.exoplayer2.source.TrackGroupArray trackSource) throws ExoPlaybackException;

    public abstract void onMessage(Object mediaSource);

    public final void setListener(PlaybackListener listener) {
        this.mPlaybackListener = listener;
    }

}
