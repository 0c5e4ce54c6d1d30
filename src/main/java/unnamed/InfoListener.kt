/*
 * Passes only the rendering-start event to the owner of its prepared listener. It returns false,
 * so the event counts as unhandled.
 */
package unnamed

import android.media.MediaPlayer

/**
 * Tells the looping clip's controller when the first video frame is rendered.
 */
internal class InfoListener(val prepared: LoopPreparedListener) : MediaPlayer.OnInfoListener {

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            prepared.owner.onRenderingStart(mp)
        }
        return false
    }
}
