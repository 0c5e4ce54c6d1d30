/*
 * Single shared player that loads the bell and whistle raw sounds into one SoundPool and plays
 * either of them by resource id.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import workout.fitness.exercise.body.R;

public class SoundPlayer {

    private static SoundPlayer instance;
    private SoundPool soundPool;
    private int bellId;
    private int whistleId;

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    private SoundPlayer(Context context) {
        try {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            bellId = soundPool.load(context.getApplicationContext(), R.raw.bell, 1);
            whistleId = soundPool.load(context.getApplicationContext(), R.raw.whistle, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(int resId) {
        if (soundPool != null) {
            // Any resource other than bell or whistle leaves 0 here, so nothing plays.
            int loadId = 0;
            if (resId == R.raw.bell) {
                loadId = bellId;
            } else if (resId == R.raw.whistle) {
                loadId = whistleId;
            }
            if (loadId != 0) {
                try {
                    // Full volume on both channels, lowest priority, no loop, normal rate.
                    soundPool.play(loadId, 1, 1, 0, 0, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
