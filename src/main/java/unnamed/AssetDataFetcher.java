package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * A DataFetcher that retrieves data from an asset.
 *
 * @param <T> The data type that will be loaded from the asset.
 */
public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assets;
    private T data;

    public AssetDataFetcher(AssetManager assets, String assetPath) {
        this.assets = assets;
        this.assetPath = assetPath;
    }

    @Override
    public T loadData(Priority priority) throws Exception {
        data = loadData(assets, assetPath);
        return data;
    }

    /**
     * Load data from an asset with the given path.
     *
     * @param assets    The AssetManager to use to obtain the data.
     * @param assetPath The path to the asset from which data will be obtained.
     * @return Data from the asset
     */
    protected abstract T loadData(AssetManager assets, String assetPath) throws IOException;

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                if (Log.isLoggable("AssetUriFetcher", Log.VERBOSE)) {
                    Log.v("AssetUriFetcher", "Failed to close data", e);
                }
            }
        }
    }

    /**
     * Closes the given data.
     *
     * @param data The open data to close.
     */
    protected abstract void closeData(T data) throws IOException;

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public String getId() {
        return assetPath;
    }
}
