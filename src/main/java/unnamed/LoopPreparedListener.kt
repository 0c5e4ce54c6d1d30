/*
 * When the player is prepared, sets it to loop and attaches an info listener built from this one.
 */
package unnamed

import android.media.MediaPlayer

internal class LoopPreparedListener(val owner: MediaController) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.setOnInfoListener(InfoListener(this))
    }
}
