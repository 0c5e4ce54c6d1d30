/*
 * Receives the page number and whether its data came from the cache.
 */
package unnamed;

/**
 * Told when a config page was loaded from the cache or the server, or dropped.
 */
public interface PageListener {

    void onPageChanged(int page, boolean loadFromCache);
}
