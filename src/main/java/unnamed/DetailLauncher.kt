/*
 * Starts an ACTION_VIEW intent for the link so that the system picks the app. A null link returns
 * without doing anything.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an exercise's demonstration video (its detail link) in the app that handles it. */
object DetailLauncher {
    fun launch(context: Context, url: String?) {
        url ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
