/*
 * Glide animation factory that ignores both flags and always returns NoAnimation.get(), so loaded
 * resources appear without a transition.
 */
package unnamed;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.GlideAnimationFactory;
import com.bumptech.glide.request.animation.NoAnimation;

public class NoAnimationFactory<R> implements GlideAnimationFactory<R> {
    @Override
    public GlideAnimation<R> build(boolean isFromMemoryCache, boolean isFirstResource) {
        return NoAnimation.get();
    }
}
