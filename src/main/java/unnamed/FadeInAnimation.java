/*
 * Animates alpha from fully clear to fully opaque over the given number of milliseconds.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

/** The fade-in of a cross-fade, lasting the given number of milliseconds. */
class FadeInAnimation extends AlphaAnimation {
    FadeInAnimation(int duration) {
        super(0f, 1f);
        setDuration(duration);
    }
}
