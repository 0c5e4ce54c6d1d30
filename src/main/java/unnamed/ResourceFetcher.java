package unnamed;

import android.content.Context;

/**
 * Loads a value of type {@code T} for the given context.
 *
 * @param <T> The type of resource that will be loaded.
 */
public interface ResourceFetcher<T> {
    T fetch(Context appContext, FetchCallback<T> callback) throws Exception;
}
