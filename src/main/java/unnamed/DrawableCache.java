package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.DrawableCrossFadeViewAnimation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.NoAnimation;
import com.bumptech.glide.request.animation.ViewAnimationFactory;

public class DrawableCache<T extends Drawable> implements RequestFactory<T> {
    private final ViewAnimationFactory<T> memoryCache;
    private final int size;
    private DrawableCrossFadeViewAnimation<T> sizedCache;
    private DrawableCrossFadeViewAnimation<T> unsizedCache;

    public DrawableCache() {
        this(300);
    }

    public DrawableCache(int i) {
        this(new ViewAnimationFactory<T>(new SizeLimit(i)), i);
    }

    DrawableCache(ViewAnimationFactory<T> lruCacheStore, int i) {
        this.memoryCache = lruCacheStore;
        this.size = i;
    }

    @Override
    public GlideAnimation<T> load(boolean z, boolean z2) {
        return z ? NoAnimation.<T>get() : z2 ? getSizedResource() : getUnsizedResource();
    }

    private GlideAnimation<T> getSizedResource() {
        if (this.sizedCache == null) {
            GlideAnimation<T> load = this.memoryCache.build(false, true);
            this.sizedCache = new DrawableCrossFadeViewAnimation<>(load, this.size);
        }
        return this.sizedCache;
    }

    private GlideAnimation<T> getUnsizedResource() {
        if (this.unsizedCache == null) {
            GlideAnimation<T> load = this.memoryCache.build(false, false);
            this.unsizedCache = new DrawableCrossFadeViewAnimation<>(load, this.size);
        }
        return this.unsizedCache;
    }
}
