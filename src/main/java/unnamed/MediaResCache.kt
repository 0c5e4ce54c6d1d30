/*
 * Maps resource names to files under the app's res directory, checks whether they exist or
 * downloads them, and loads bitmaps from those local paths. prefetch hands a check task to a
 * background executor and reports success through the callback.
 */
package unnamed

import android.graphics.Bitmap

import com.ully.android.Logger
import exer.code.base.AppApplication

import java.io.File

class MediaResCache internal constructor() {

    fun prefetch(callback: (success: Boolean) -> Unit) {
        MessageDispatcher.executeInBackground(CheckTask(this, callback))
    }

    internal fun checkOrDownload(localUri: String): Boolean {
        val file = File(localUri)
        return if (file.exists()) {
            Logger.w("MediaResDataMgr", "file is exists")
            true
        } else {
            // When the file is missing, the download's boolean result becomes this method's
            // result.
            FileDownloader.download(AppApplication.getContext(), "nr", localUri)
        }
    }

    fun loadBitmap(uri: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        return BitmapLoader.getInstance().load(getLocalPath(uri), reqWidth, reqHeight)
    }

    fun getLocalPath(uri: String): String {
        return getCacheDir() + File.separator + uri
    }

    companion object {

        private val instance = InstanceHolder.create()

        @JvmStatic
        fun getInstance() = instance

        private val cacheDir = AppApplication.getContext().filesDir.toString() + "/res"

        fun getCacheDir() = cacheDir
    }
}
