package unnamed;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.NoAnimation;

public class NoAnimationFactory<R> implements RequestFactory<R> {
    @Override
    public GlideAnimation<R> load(boolean bitmapFilter, boolean isFirstResource) {
        return NoAnimation.get();
    }
}
