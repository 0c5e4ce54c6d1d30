/*
 * Splash screen that returns early from onCreate for subscribed users, without loading its layout.
 * Otherwise it loads the layout and preloads ad slot 1001. It then either asks for policy
 * agreement or waits on the animated background. With the policy shown, a preselected checkbox
 * gates the enter button, and entering records agreement before showSplashAdAndEnter. Without it,
 * LaunchFinishListener receives the background's callback. Both paths end in startMainActivity,
 * which finishes the splash. The companion functions let the listener classes reach the private
 * methods.
 */
package exer.code.splash

import android.os.Bundle
import android.support.constraint.Group
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import exer.code.base.LifecycleBaseActivity
import exer.code.home.MainSubsActivity
import unnamed.AdManager
import unnamed.DataManager
import workout.fitness.exercise.body.R

class LaunchActivity : LifecycleBaseActivity() {
    private lateinit var mBgImgView: AnimationBgView
    private lateinit var mPolicyLayout: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window is created.
        setTheme(R.style.i)
        super.onCreate(savedInstanceState)
        if(isSubscribed()){
            return
        }
        setContentView(R.layout.a8)
        bindViews()
        preloadSplashAd()
    }

    private fun preloadSplashAd() {
        // Slot 1001 is preloaded early so it may be ready when showSplashAdAndEnter shows the
        // same slot.
        if (AdManager.getConfig().isEnabled()) {
            AdManager.getInstance().preload(1001)
        }
    }

    /**
     * 进入主页
     *
     */
    private fun startMainActivity() {
        MainSubsActivity.start(this@LaunchActivity)
        // Finishing removes the splash from the back stack.
        finish()
    }

    private fun bindViews() {
        mBgImgView = findViewById(R.id.splash_bg)
        mPolicyLayout = findViewById(R.id.splash_policy_group)
        // The group toggles the visibility of these three views together.
        mPolicyLayout.setReferencedIds(
                intArrayOf(
                        R.id.splash_enter_btn,
                        R.id.splash_btn_checkbox,
                        R.id.splash_txt_policy
                )
        )
        val userDataManager = DataManager.getInstance().userDataManager
        // the policy is shown only when it has not been agreed yet and the app does not exempt it
        val needConfirmPrivacyPolicy = !userDataManager.hasAgreedPolicy() && !DataManager.getInstance().appDataManager.isPolicyExempt()
        if (needConfirmPrivacyPolicy) {
            mPolicyLayout.visibility = View.VISIBLE
            val enterButton = findViewById<Button>(R.id.splash_enter_btn)
            enterButton.setOnClickListener(EnterClickListener(this))
            val agreeButton = findViewById<ImageButton>(R.id.splash_btn_checkbox)
            // Preselected, so by the checkbox listener's rule enter is usable; the first click
            // deselects it and disables enter.
            agreeButton.isSelected = true
            agreeButton.setOnClickListener(CheckboxClickListener(enterButton))
            findViewById<TextView>(R.id.splash_txt_policy).setOnClickListener(PolicyClickListener(this))
        } else {
            mPolicyLayout.visibility = View.INVISIBLE
            // With the policy views hidden, the title is moved down by 72 pixels.
            findViewById<ImageView>(R.id.iv_title).translationY = 72.0f
            // This path does not enter by itself; the listener continues once the background view
            // calls it.
            mBgImgView.setListener(LaunchFinishListener(this))
        }
    }

    private fun showSplashAdAndEnter() {
        // With ads disabled, the app enters the main screen immediately.
        if (!AdManager.getConfig().isEnabled()) {
            startMainActivity()
            return
        }
        // The listener is attached only when show reports success; otherwise the main screen opens
        // directly.
        if (AdManager.getInstance().show(1001, this)) {
            AdManager.getInstance().setListener(1001, SplashAdListener(this))
        } else {
            startMainActivity()
        }
    }

    companion object {
        /**
         * JvmStatic also exposes these as static methods to Java callers.
         */
        @JvmStatic
        fun showSplashAdAndEnter(activity: LaunchActivity) {
            activity.showSplashAdAndEnter()
        }

        @JvmStatic
        fun enterMainScreen(activity: LaunchActivity) {
            activity.startMainActivity()

        }

    }

}
