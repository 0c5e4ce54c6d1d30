/*
 * Copies the media player's buffering progress, a percentage, into the given video view's
 * bufferPercent field on every update.
 */
package exer.code.media.view;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

	BufferingListener(final FixedTextureVideoView videoView)
	{
		this.videoView = videoView;
	}
	
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		videoView.bufferPercent = percent;
	}
	
	final FixedTextureVideoView videoView;
}
