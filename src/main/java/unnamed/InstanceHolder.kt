/*
 * Each create() call builds a new MediaResCache, and nothing is kept.
 */
package unnamed

internal object InstanceHolder {
    fun create() = MediaResCache()
}
