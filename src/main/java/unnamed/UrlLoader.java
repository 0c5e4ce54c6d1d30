package unnamed;

import java.net.URL;

/**
 * Wraps {@link URL}s into {@link UrlWrapper}s and delegates to a loader for those.
 *
 * @param <T> The type of resource returned by the wrapped
 *            {@link ModelLoader}.
 */
public class UrlLoader<T> implements ModelLoader<URL, T> {

    private final ModelLoader<UrlWrapper, T> modelLoader;

    public UrlLoader(ModelLoader<UrlWrapper, T> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(URL model, int width, int height) {
        return modelLoader.buildLoadData(new UrlWrapper(model), width, height);
    }

}
