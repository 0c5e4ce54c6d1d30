/*
 * Serves bitmaps from a shared LruCache keyed by path and requested size. On a miss it decodes in
 * two passes: bounds first, then a sampled decode. trimMemory shrinks the cache as the system
 * asks.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Decodes image files scaled down to a requested size, and keeps them in a memory cache.
 */
public class BitmapLoader {
    private static final BitmapLoader instance = new BitmapLoader();

    /**
     * Capacity is an eighth of the maximum heap in bytes, and sizeOf counts each bitmap's bytes to
     * match that unit.
     */
    private final LruCache<String, Bitmap> cache =
        new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };

    public static BitmapLoader getInstance() {
        return instance;
    }

    /** The image at path, sampled down by powers of two while it stays at least width x height; null if it can't be read. */
    public Bitmap load(String path, int width, int height) {
        // The same file requested at another size is a separate entry.
        String key = path + "@" + width + "x" + height;
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Keeps doubling while the halved image still covers the request. For example, 4000×3000
        // requested at 1000×700 stops at sample 4 (1000×750), since sample 8 would give only 500
        // wide.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        // A failed decode is not cached, so the next call tries again.
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
        return bitmap;
    }

    public void trimMemory(int level) {
        // MODERATE and above empty the cache, BACKGROUND up to MODERATE halves it, and lower
        // levels leave it alone.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            cache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.trimToSize(cache.maxSize() / 2);
        }
    }
}
