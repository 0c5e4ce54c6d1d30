package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.VjI1Rn;

public final class GlideConfig {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PoolCache arrayPool;
    private final VjI1Rn bitmapPool;
    private final DecodeFormat format;

    public GlideConfig(PoolCache arrayPool, VjI1Rn bitmapPool, DecodeFormat format) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.format = format;
    }
}
