/*
 * Glide model loader factory that hands out HttpUrlGlideUrlLoader instances for turning GlideUrl
 * models into input streams. Every loader built shares the factory's one model cache, sized at 500
 * entries, so cached URL models are reused across loaders; teardown releases nothing.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;

import java.io.InputStream;

public class UrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(
            500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(Context context,
                                                      GenericLoaderFactory multiFactory) {
        return new HttpUrlGlideUrlLoader(cache);
    }

    @Override
    public void teardown() {
        // Do nothing.
    }

}
