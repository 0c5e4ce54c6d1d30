/*
 * Glide stream loader whose fetcher reads an in-memory byte array and passes along a content type
 * string.
 */
package unnamed;

import com.bumptech.glide.load.data.ByteArrayFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

public class ByteArrayLoader implements StreamModelLoader<byte[]> {

    private final String contentType;

    public ByteArrayLoader() {
        // The no-argument form stores an empty content type.
        this("");
    }

    /**
     * @deprecated Use {@link #ByteArrayLoader()} instead.
     */
    @Deprecated
    public ByteArrayLoader(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(byte[] model, int width, int height) {
        // Width and height are ignored; each call wraps the array in a new ByteArrayFetcher with
        // the stored content type.
        return new ByteArrayFetcher(model, contentType);
    }

}
