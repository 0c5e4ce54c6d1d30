/*
 * all() stops at the first media item that can't be checked or downloaded. Later items are then
 * skipped and false is reported.
 */
package unnamed

/**
 * Makes sure every exercise image and video is in the media cache, then reports whether all are.
 */
internal class CheckTask(private val cache: MediaResCache, private val callback: (Boolean) -> Unit) : Runnable {

    override fun run() {
        val ok = CourseRepository.instance.mediaUris().all { cache.checkOrDownload(cache.getLocalPath(it)) }
        callback(ok)
    }
}
