package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class StringLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(
            Context context, GenericLoaderFactory multiFactory) {
        return new StringLoader(
                multiFactory.buildModelLoader(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Do nothing.
    }
}
