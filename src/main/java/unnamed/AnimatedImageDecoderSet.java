package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;

import java.io.File;
import java.io.InputStream;

public class AnimatedImageDecoderSet implements LoadProvider<ImageSource, AnimatedImageResource> {
    private final ResourceDecoder<File, AnimatedImageResource> fileDecoder;
    private final ResourceDecoder<ImageSource, AnimatedImageResource> streamDecoder;
   private final ResourceEncoder<AnimatedImageResource> encoder;
    private final Encoder<ImageSource> sourceEncoder;

    public AnimatedImageDecoderSet(LoadProvider<ImageSource, Bitmap> bitmapDecoder,
                            LoadProvider<InputStream, com.bumptech.glide.load.resource.gif.UiAgKj> gifDecoder,
                            com.bumptech.glide.load.engine.bitmap_recycle.VjI1Rn bitmapPool) {
        final CombinedImageDecoder unitedDecoder = new CombinedImageDecoder(bitmapDecoder.getStreamDecoder(), gifDecoder.getStreamDecoder(), bitmapPool);
        fileDecoder = new FileDecoder<>(new StreamDecoderAdapter(unitedDecoder));
        streamDecoder = unitedDecoder;
        encoder = new ImageDrawableEncoder(bitmapDecoder.getEncoder(),gifDecoder.getEncoder());
        sourceEncoder = bitmapDecoder.getSourceEncoder();
    }

    @Override
    public ResourceDecoder<File, AnimatedImageResource> getFileDecoder() {
        return fileDecoder;
    }

    @Override
    public ResourceDecoder<ImageSource, AnimatedImageResource> getStreamDecoder() {
        return streamDecoder;
    }

    @Override
    public Encoder<ImageSource> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<AnimatedImageResource> getEncoder() {
        return encoder;
    }
}
