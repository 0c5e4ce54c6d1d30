package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

public class ImageDrawableEncoder implements ResourceEncoder<AnimatedImageResource> {
    private final ResourceEncoder<Bitmap> bitmapEncoder;
    private String cacheKey;
    private final ResourceEncoder<com.bumptech.glide.load.resource.gif.UiAgKj> gifEncoder;

    public ImageDrawableEncoder(ResourceEncoder<Bitmap> bitmapEncoder,
            ResourceEncoder<com.bumptech.glide.load.resource.gif.UiAgKj> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public boolean encode(Resource<AnimatedImageResource> data, OutputStream os) {
        AnimatedImageResource animatedImage = data.get();
        Resource<Bitmap> bitmapResource = animatedImage.getBitmapResource();
        if (bitmapResource != null) {
            return this.bitmapEncoder.encode(bitmapResource, os);
        }
        return this.gifEncoder.encode(animatedImage.getGifDrawable(), os);
    }

    @Override
    public String getId() {
        if (this.cacheKey == null) {
            this.cacheKey = this.bitmapEncoder.getId() + this.gifEncoder.getId();
        }
        return this.cacheKey;
    }
}
