package unnamed;

import android.content.Context;

import java.io.InputStream;

public class UrlLoaderFactory implements LoaderFactory<ImageUrl, InputStream> {

    private final ModelCache<ImageUrl, ImageUrl> cache = new ModelCache<>(
            500);

    @Override
    public DataLoader<ImageUrl, InputStream> build(Context context,
                                                      LoaderRegistry multiFactory) {
        return new UrlStreamLoader(cache);
    }

    @Override
    public void teardown() {
        // Do nothing.
    }

}
