/*
 * Immutable holder for Glide's byte-array pool, bitmap pool and decode format, plus a Handler
 * bound to the main looper. All fields are set once at construction and have no accessors here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ByteArrayPool;

public final class GlideConfig {

    /**
     * Bound to the main looper whichever thread constructs the config.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ByteArrayPool arrayPool;
    private final BitmapPool bitmapPool;
    private final DecodeFormat format;

    public GlideConfig(ByteArrayPool arrayPool, BitmapPool bitmapPool, DecodeFormat format) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.format = format;
    }
}
