/*
 * Glide factory for string loaders: it asks the shared GenericLoaderFactory for a
 * Uri-to-InputStream loader and wraps it in StringLoader, which handles string models as URIs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;

import java.io.InputStream;

public class StringLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(
            Context context, GenericLoaderFactory multiFactory) {
        return new StringLoader(
                multiFactory.buildModelLoader(Uri.class, InputStream.class));
    }

    /**
     * The factory holds no resources, so there is nothing to release.
     */
    @Override
    public void teardown() {
        // Do nothing.
    }
}
