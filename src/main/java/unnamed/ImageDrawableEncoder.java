/*
 * Encodes a GifBitmapWrapper resource to a stream by delegating to one of two wrapped Glide
 * encoders, and derives its cache id from both of them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

import java.io.OutputStream;

public class ImageDrawableEncoder implements ResourceEncoder<GifBitmapWrapper> {
    private final ResourceEncoder<Bitmap> bitmapEncoder;
    private String cacheKey;
    private final ResourceEncoder<GifDrawable> gifEncoder;

    public ImageDrawableEncoder(ResourceEncoder<Bitmap> bitmapEncoder,
            ResourceEncoder<GifDrawable> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public boolean encode(Resource<GifBitmapWrapper> data, OutputStream os) {
        GifBitmapWrapper animatedImage = data.get();
        Resource<Bitmap> bitmapResource = animatedImage.getBitmapResource();
        // A wrapper that holds a bitmap is written as a bitmap; the GIF encoder is used only when
        // the bitmap resource is null, so it is never consulted for wrappers that hold both.
        if (bitmapResource != null) {
            return this.bitmapEncoder.encode(bitmapResource, os);
        }
        return this.gifEncoder.encode(animatedImage.getGifResource(), os);
    }

    @Override
    public String getId() {
        // The id is computed on first use and then reused; it joins both encoder ids, so ids "A"
        // and "B" give "AB", and the result depends on both encoders.
        if (this.cacheKey == null) {
            this.cacheKey = this.bitmapEncoder.getId() + this.gifEncoder.getId();
        }
        return this.cacheKey;
    }
}
