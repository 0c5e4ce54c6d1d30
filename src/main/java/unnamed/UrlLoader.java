package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.net.URL;

/**
 * Wraps {@link URL}s into {@link GlideUrl}s and delegates to a loader for those.
 *
 * @param <T> The type of resource returned by the wrapped
 *            {@link ModelLoader}.
 */
public class UrlLoader<T> implements ModelLoader<URL, T> {

    private final ModelLoader<GlideUrl, T> modelLoader;

    public UrlLoader(ModelLoader<GlideUrl, T> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(URL model, int width, int height) {
        return modelLoader.getResourceFetcher(new GlideUrl(model), width, height);
    }

}
