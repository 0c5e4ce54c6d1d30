/*
 * Runs the settings screen that turns step counting and its foreground notification on and off.
 * onCreate builds the views, starts StepNotifier and registers with EventDispatcher, and onDestroy
 * unregisters. onResume redraws both switches from the stored preferences and from whether the
 * system allows notifications. onClick flips a switch, stops or starts CountStepService to match,
 * reports the new state through StepNotifier and stores it with setStepOn or
 * setForegroundNotificationOn.
 */
package exer.code.step

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ully.android.permission.RunTimePermissionUtils
import exer.app.AbsApplication
import exer.code.base.BaseActivity
import exer.code.view.BackListener
import exer.code.view.SecondPagerToolBar
import unnamed.EventDispatcher
import unnamed.EventObserver
import unnamed.StepNotifier
import workout.fitness.exercise.body.R
import android.content.Intent

/**
 * Listens to EventDispatcher as an EventObserver, to its own rows and back image as a click
 * listener, and to the toolbar as a BackListener.
 */
class StepFavourActivity : BaseActivity(), EventObserver, View.OnClickListener,
        BackListener {
    private lateinit var mSwitchCompat: SwitchCompat

    private lateinit var mNotificationSwitchCompat: SwitchCompat
    private lateinit var mSwitchLayout: RelativeLayout
    private lateinit var mNotificationLayout: RelativeLayout
    private lateinit var mNotificationDesTextView: TextView
    private lateinit var mRedPointView: ImageView
    /**
     * Set in onCreate before any other use, so the later !! dereferences rely on that order.
     */
    private var notificationManager: NotificationManagerCompat? = null
    private lateinit var mToolbar: SecondPagerToolBar
    private lateinit var mBackImageView: ImageView

    companion object {
        fun openFavourites(context: Context) {
            context.startActivity(Intent(context, StepFavourActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onResume runs, because onResume dereferences this manager with !!.
        notificationManager = NotificationManagerCompat.from(this)
        initViews()

        // Registering here is paired with the unregister in onDestroy.
        StepNotifier.start()
        EventDispatcher.register(this)
    }

    override fun onResume() {
        super.onResume()

        // Both switches are reread on every resume, so changes made from the toolbar menu or in
        // system settings show up here. The notification switch is enabled only while counting is
        // on.
        mSwitchCompat.isChecked = isStepOn(this)
        mNotificationSwitchCompat.isEnabled = mSwitchCompat.isChecked
        // When the system blocks notifications, the switch shows off whatever the stored flag
        // says, and the red point is shown instead.
        if(notificationManager!!.areNotificationsEnabled()) {
            mNotificationDesTextView.text = getString(R.string.ft)
            mRedPointView.visibility = View.GONE
            mNotificationSwitchCompat.isChecked = isForegroundNotificationOn(this)
        } else {
            mNotificationDesTextView.text = getString(R.string.fn)
            mNotificationSwitchCompat.isChecked = false
            mRedPointView.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Without this the dispatcher would keep delivering events to a destroyed activity.
        EventDispatcher.unregister(this)
    }

    private fun initViews() {
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.a4)

        mToolbar = findViewById(R.id.toolbar)
        setStatusBarTransparent()
        setStatusBarColor(this, resources.getColor(R.color.ez))
        mToolbar.setBackgroundColor(Color.WHITE)
        mToolbar.setTitleColor(0x565656)
        // The back image sends its clicks to onClick, which finishes the activity.
        mBackImageView = ImageView(this)
        mBackImageView.setImageResource(R.drawable.ft)
        mBackImageView.setOnClickListener(this)
        mToolbar.addLeftView(mBackImageView)
        mToolbar.setBackListener(this)

        // The rows take the clicks rather than the switches, so onClick flips the switch state
        // itself.
        mSwitchLayout = findViewById(R.id.rl_switch)
        mNotificationLayout = findViewById(R.id.rl_notification)
        mSwitchLayout.setOnClickListener(this)
        mNotificationLayout.setOnClickListener(this)

        mSwitchCompat = findViewById(R.id.sc_switch)
        mNotificationSwitchCompat = findViewById(R.id.sc_notification)
        mNotificationDesTextView = findViewById(R.id.txt_notification_summary)
        mRedPointView = findViewById(R.id.img_red_point)
    }

    override fun onClose() {
        finish()
    }

    override fun onRightViewClick(viewId: Int) {
        //In this situation,do no thing
    }

    override fun onClick(v: View?) {
        if(v == mSwitchLayout) {

            // The switch is flipped first, and the new state then decides whether the service
            // starts or stops.
            mSwitchCompat.isChecked = !mSwitchCompat.isChecked
            val countIntent = Intent(this, CountStepService::class.java)
            if(mSwitchCompat.isChecked) {
                if(mNotificationSwitchCompat.isChecked) { // Start in a form that is in conjunction with the switch state

                    ContextCompat.startForegroundService(this, countIntent)
                } else {
                    startService(countIntent)
                }
                mNotificationSwitchCompat.isEnabled = true
                // Reports 2 when counting is turned on and 1 when it is turned off, then stores
                // the choice.
                StepNotifier.notifyServiceState(2)
            } else {

                stopService(countIntent)
                mNotificationSwitchCompat.isEnabled = false
                StepNotifier.notifyServiceState(1)
            }
            setStepOn(this, mSwitchCompat.isChecked)
        } else if(v == mNotificationLayout) {
            // Does nothing while the switch is disabled, which onResume and the counting row
            // arrange whenever counting is off.
            if(mNotificationSwitchCompat.isEnabled) {
                val countIntent = Intent(this, CountStepService::class.java)
                stopService(countIntent)  //Whatever switch selected, the service must be stopped, restarted

                val checked = !mNotificationSwitchCompat.isChecked//Get switch to set the value
                if(checked) {

                    // If counting is off, the service stays stopped and the switch is left
                    // unchanged.
                    if(mSwitchCompat.isChecked) {

                        // If notifications are blocked, the switch stays off, counting goes on
                        // without the notification, permission is requested and the preference is
                        // stored as off.
                        if(notificationManager!!.areNotificationsEnabled()) {
                            mNotificationSwitchCompat.isChecked = checked
                            ContextCompat.startForegroundService(AbsApplication.getInstance(), countIntent)
                        } else {
                            AbsApplication.getInstance().startService(countIntent)
                            RunTimePermissionUtils.requestNotificationPermission(this)
                            setForegroundNotificationOn(this, false)
                        }
                    }
                } else {

                    // Turning the notification off restarts the service as a plain background
                    // service, and only while counting is on.
                    mNotificationSwitchCompat.isChecked = checked
                    if(mSwitchCompat.isChecked) {

                        AbsApplication.getInstance().startService(countIntent)
                    }
                }

                // Reads the switch rather than checked, so when notifications are blocked the
                // state reported is 1 and the stored flag is false.
                if(mNotificationSwitchCompat.isChecked) {

                    StepNotifier.notifyNotificationState(2)
                } else {
                    StepNotifier.notifyNotificationState(1)
                }
                setForegroundNotificationOn(this, mNotificationSwitchCompat.isChecked)
            }

        } else if(v == mBackImageView) {
            finish()
        }
    }

    /**
     * Subscribes to event id 4 only.
     */
    override fun getEventIds(): IntArray {
        return intArrayOf(4)
    }

    /**
     * For event 4, asks for notification permission and shows the notification switch as off.
     */
    override fun onEvent(id: Int, vararg args: Any) {
        when(id) {
            4 -> {
                RunTimePermissionUtils.requestNotificationPermission(this)
                mNotificationSwitchCompat.isChecked = false
            }
        }
    }
}
