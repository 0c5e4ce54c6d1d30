/*
 * Base activity that sends Back through a rating prompt before normal navigation. It also offers
 * helpers that make the status bar transparent, pad a view below it, or tint it. Each helper
 * checks the API level, so older platforms skip the calls.
 */
package exer.code.base

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import com.ully.android.adjustForStatusBar
import exer.code.rate.RateManager

open class BaseActivity : AppCompatActivity() {

    override fun onBackPressed() {
        // If RateManager decides to prompt for the "back" trigger, the activity stays open and the
        // default Back handling is skipped.
        if (RateManager.shouldShow(this, "back")) {
            RateManager.show(this, "back")
        } else {
            super.onBackPressed()
        }
    }

    protected fun setStatusBarTransparent() {
        // On API 19–20 the translucent status flag is the only way to see through the status bar,
        // so it is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These layout flags let the content draw behind the status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, the translucent flag is cleared again, because a window with it set
            // ignores statusBarColor.
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    protected fun setStatusBarPadding(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.adjustForStatusBar(0)
        }
    }

    protected fun setStatusBarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = color
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val window = window
        val winParams = window.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            // This clears only the given bits. For example, flags 0b0110 with bits 0b0100 becomes
            // 0b0010.
            winParams.flags = winParams.flags and bits.inv()
        }
        // Writing the attributes back to the window is what applies the change.
        window.attributes = winParams
    }
}
