package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCache<T extends Drawable> implements RequestFactory<T> {
    private final LruCacheStore<T> memoryCache;
    private final int size;
    private SizedResource<T> sizedCache;
    private SizedResource<T> unsizedCache;

    public DrawableCache() {
        this(300);
    }

    public DrawableCache(int i) {
        this(new LruCacheStore<T>(new SizeLimit(i)), i);
    }

    DrawableCache(LruCacheStore<T> lruCacheStore, int i) {
        this.memoryCache = lruCacheStore;
        this.size = i;
    }

    @Override
    public CacheResource<T> load(boolean z, boolean z2) {
        return z ? EmptyResources.getEmpty() : z2 ? getSizedResource() : getUnsizedResource();
    }

    private CacheResource<T> getSizedResource() {
        if (this.sizedCache == null) {
            CacheResource<T> load = this.memoryCache.load(false, true);
            this.sizedCache = new SizedResource<>(load, this.size);
        }
        return this.sizedCache;
    }

    private CacheResource<T> getUnsizedResource() {
        if (this.unsizedCache == null) {
            CacheResource<T> load = this.memoryCache.load(false, false);
            this.unsizedCache = new SizedResource<>(load, this.size);
        }
        return this.unsizedCache;
    }
}
