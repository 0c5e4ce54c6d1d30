/*
 * Copies one asset into the cache through a .part file that is then renamed into place, so an
 * interrupted copy is not left under the final name. It returns whether the rename worked, and
 * false on any I/O error.
 */
package unnamed

import android.content.Context

import java.io.File

/**
 * Fills the media cache: a file under MediaResCache's cache dir is taken from the same relative
 * path under the app's assets folder named by source (the media ship with the app).
 */
object FileDownloader {

    @JvmStatic
    fun download(context: Context, source: String, localPath: String): Boolean {
        // Example: with an existing cache dir /c and localPath /c/img/a.png, relative is img/a.png
        // and the asset read is source/img/a.png.
        val relative = File(MediaResCache.getCacheDir()).toURI().relativize(File(localPath).toURI()).path
        return try {
            val target = File(localPath)
            target.parentFile?.mkdirs()
            val temp = File(localPath + ".part")
            context.assets.open("$source/$relative").use { input -> temp.outputStream().use { input.copyTo(it) } }
            temp.renameTo(target)
        } catch (e: java.io.IOException) {
            false
        }
    }
}
