/*
 * Opens the StepFavourActivity screen from the given context.
 */
package exer.code.step

import android.content.Context
import android.content.Intent

object FavourLauncher {
    fun openFavourites(context: Context) {
        context.startActivity(Intent(context, StepFavourActivity::class.java))
    }
}
