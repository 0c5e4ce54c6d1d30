/*
 * Records the user's policy agreement, then shows the splash ad or goes straight to the main
 * screen.
 */
package exer.code.splash

import android.view.View
import unnamed.DataManager

/**
 * @描述 ：点击进入按钮
 *
 */
internal class EnterClickListener(private val activity: LaunchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        DataManager.getInstance().userDataManager.agreePolicy()
        LaunchActivity.showSplashAdAndEnter(activity)
    }
}
