/*
 * Bundles Glide's decoders and encoders for a result that may be either a still bitmap or an
 * animated GIF, built from an existing bitmap provider and GIF provider. The constructor builds
 * one combined GifBitmapWrapperResourceDecoder from the two providers' source decoders and the
 * bitmap pool. That one instance serves as the source decoder and, wrapped to read a stream and
 * then a file, as the cache decoder. The getters only return what the constructor built, so all
 * four parts are fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResourceDecoder;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperStreamResourceDecoder;
import com.bumptech.glide.provider.DataLoadProvider;

import java.io.File;
import java.io.InputStream;

public class AnimatedImageDecoderSet implements DataLoadProvider<ImageVideoWrapper, GifBitmapWrapper> {
    private final ResourceDecoder<File, GifBitmapWrapper> fileDecoder;
    private final ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> streamDecoder;
   private final ResourceEncoder<GifBitmapWrapper> encoder;
    private final Encoder<ImageVideoWrapper> sourceEncoder;

    public AnimatedImageDecoderSet(DataLoadProvider<ImageVideoWrapper, Bitmap> bitmapProvider,
                            DataLoadProvider<InputStream, GifDrawable> gifProvider,
                            BitmapPool bitmapPool) {
        // Built once and shared, so decoding from source and decoding from the disk cache go
        // through the same choice between bitmap and GIF.
        final GifBitmapWrapperResourceDecoder unitedDecoder = new GifBitmapWrapperResourceDecoder(bitmapProvider.getSourceDecoder(), gifProvider.getSourceDecoder(), bitmapPool);
        // Cache files are opened as streams by FileToStreamDecoder, and the stream decoder then
        // hands them to the shared decoder.
        fileDecoder = new FileToStreamDecoder<>(new GifBitmapWrapperStreamResourceDecoder(unitedDecoder));
        streamDecoder = unitedDecoder;
        // Receives both providers' encoders, the bitmap encoder first and the GIF encoder second.
        encoder = new ImageDrawableEncoder(bitmapProvider.getEncoder(),gifProvider.getEncoder());
        // Raw source data is written with the bitmap provider's source encoder.
        sourceEncoder = bitmapProvider.getSourceEncoder();
    }

    @Override
    public ResourceDecoder<File, GifBitmapWrapper> getCacheDecoder() {
        return fileDecoder;
    }

    @Override
    public ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> getSourceDecoder() {
        return streamDecoder;
    }

    @Override
    public Encoder<ImageVideoWrapper> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<GifBitmapWrapper> getEncoder() {
        return encoder;
    }
}
