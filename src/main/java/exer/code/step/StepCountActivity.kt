/*
 * Shows today's step count against a daily goal, with a ring progress bar, calorie and kilometre
 * figures, and a bar chart that a background task fills. onCreate builds the views, then loadData
 * reads the goal and today's stored record and feeds the stored count through onEvent(2, ...), the
 * same path that later step updates from EventDispatcher take. onEvent, onStart and
 * showCongratsDialog share todaySteps, stepGoal, goalMarked and congratsShown, and these decide
 * when the congratulation dialog appears. The count is saved when the activity is destroyed, and
 * the companion getters let outside helper classes reach the activity's fields.
 */
package exer.code.step

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.support.v4.app.NotificationManagerCompat
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis

import exer.app.AbsApplication
import exer.code.base.BaseActivity
import exer.code.db.ExerciseStats
import exer.code.view.CircleProgressBar

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

import unnamed.ChartHelper
import unnamed.CongratsDialog
import unnamed.CountProvider
import unnamed.EventDispatcher
import unnamed.EventObserver
import unnamed.MessageDispatcher
import unnamed.StepHelper
import unnamed.StepNotifier

import workout.fitness.exercise.body.R

/**
 * Acts as the CountProvider for ChartHelper through count(), observes events 2 and 3 through
 * getEventIds and onEvent, and handles clicks on the goal layout.
 */
class StepCountActivity : BaseActivity(), CountProvider, EventObserver, View.OnClickListener {

    // Views
    var toolbar: Toolbar? = null
    var ringText: TextView? = null
    private var goalText: TextView? = null
    var progressBar: CircleProgressBar? = null // Fortschritt
    private var calText: TextView? = null // Kalorien
    private var kiloText: TextView? = null // Kilometer
    private var stepValueText: TextView? = null
    private var goalLayout: RelativeLayout? = null
    var barChart: BarChart? = null
    // Logik
    private var notificationManager: NotificationManagerCompat? = null
    private var animator: ValueAnimator? = null
    var chartHelper: ChartHelper? = null
    private var stepHelper: StepHelper? = null
    // Daten
    var stepGoal = 0
    private var goalDialog: StepObjectiveDialog? = null
    /**
     * Set from a stored goalState of 1 or when the dialog is shown. Cleared when a changed flag
     * arrives or the goal is raised above todaySteps.
     */
    private var goalMarked = false // ob #STEP-Ziel erreicht worden ist
    /**
     * Event 3 sets this when the new goal exactly equals todaySteps, so no dialog appears for that
     * goal.
     */
    private var congratsShown = false // unterdrückt den 'Congrats'-Dialog
    private var todaySteps = 0
    val chartMessage = 1
    /**
     * Bound to the main looper, so messages sent from background work are handled on the UI
     * thread.
     */
    val updateHandler = StepCountHandler(this, Looper.getMainLooper())
    private val animDuration = 1500L

    /**
     * Static accessors let classes outside the activity read its fields and call the private
     * calcPercent.
     */
    companion object {
        @JvmStatic fun getChartHelper(activity: StepCountActivity) = activity.chartHelper
        @JvmStatic fun getChartMessage(activity: StepCountActivity) = activity.chartMessage
        @JvmStatic fun getUpdateHandler(activity: StepCountActivity) = activity.updateHandler
        @JvmStatic fun getProgressBar(activity: StepCountActivity) = activity.progressBar
        @JvmStatic fun getStepGoal(activity: StepCountActivity) = activity.stepGoal
        @JvmStatic fun percentOf(activity: StepCountActivity, goal: Double) = activity.calcPercent(goal)

        @JvmStatic
        fun launch(context: Context, enter: Int) {
            StepCountLauncher.openStepCount(context, enter)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initViews must run first, because loadData writes into the text views through onEvent.
        initViews()
        loadData()
    }

    /**
     * Views erstellen
     */
    private fun initViews() {
        setContentView(R.layout.a3)
        toolbar = findViewById(R.id.toolbar)
        // Statusbar Einstellung
        setStatusBarTransparent()
        // Uses !!, so the layout must contain R.id.toolbar.
        setStatusBarPadding(toolbar!!)
        setStatusBarColor(this, resources.getColor(R.color.ez))
        setSupportActionBar(toolbar)
        // zurück-button
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Toolbar-elemente
        toolbar?.setNavigationOnClickListener(BackClickListener(this))
        toolbar?.setOnMenuItemClickListener(ToolbarMenuListener(this))

        stepValueText = findViewById<View>(R.id.txt_step_value) as TextView?
        calText = findViewById<View>(R.id.txt_cal_value) as TextView?
        kiloText = findViewById<View>(R.id.txt_kilo_value) as TextView?

        progressBar = findViewById(R.id.custom_progress)
        goalText = findViewById<View>(R.id.txt_goal) as TextView?
        ringText = findViewById<View>(R.id.txt_step_ring) as TextView?
        goalLayout = findViewById(R.id.ll_goal)
        // Clicks on the goal row reach onClick, which opens the goal dialog.
        goalLayout?.setOnClickListener(this)

        // Graph View
        barChart = findViewById(R.id.bar_chart_view)
        barChart?.setBackgroundColor(Color.WHITE)
        barChart?.setDrawGridBackground(true)
        barChart?.setDoubleTapToZoomEnabled(false)
        barChart?.setGridBackgroundColor(Color.WHITE)
        // Zoom is off but touch and drag stay on, so bars can be scrolled but not scaled.
        barChart?.setScaleEnabled(false)
        barChart?.setTouchEnabled(true)
        barChart?.setDragEnabled(true)
        barChart?.legend?.setEnabled(false)
        barChart?.axisRight?.setEnabled(false)
        barChart?.setDescription(null)
        // XAxis
        val xAxis = barChart?.xAxis
        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = Color.GRAY
            // Granularity 1 gives at most one label per whole x index, and seven labels are shown.
            granularity = 1f
            labelCount = 7
        }
        // YAxis
        val yAxis = barChart?.axisLeft
        yAxis?.apply {
            setLabelCount(10, false)
            setSpaceTop(15f)
            axisLineColor = Color.TRANSPARENT
            textColor = Color.GRAY
            // The left axis starts with a fixed range of 0 to 500 and ten labels.
            axisMinimum = 0f
            axisMaximum = 500f
        }
    }

    /**
     * Daten laden und anzeigen
     */
    private fun loadData() {
        notificationManager = NotificationManagerCompat.from(this)

        // Registered before the stored count is replayed, so event 2 and event 3 updates arrive
        // from here on.
        EventDispatcher.register(this)

        stepHelper = StepHelper(this)
        // stepGoal must be set before onEvent(2, ...) below, because calcPercent divides by it.
        stepGoal = getStepObjective(this) // #STEP-Ziel
        goalText?.text = String.format(getString(R.string.fh), stepGoal)

        // If today has no record, the block is skipped and todaySteps stays 0.
        ExerciseStats.getInstance(this).getRecord(Calendar.getInstance())?.apply {
            if (goalState == 1) {
                goalMarked = true
            }
            // Replays the stored count through the live-update path. chartHelper is still null
            // here, so that path skips the chart update.
            onEvent(2, steps)
        }

        chartHelper = ChartHelper(this)
        chartHelper?.setProvider(this)

        postUpdate()

        // Defaults to 1 when the intent has no "extra_enter".
        val extra = intent.getIntExtra("extra_enter", 1)
        if (extra == 2) {
            // Passes 2 when the goal is already reached and 1 otherwise.
            StepNotifier.notifyStart(if (todaySteps >= stepGoal) 2 else 1)
        }
        StepNotifier.notifyEnter(extra)
    }

    /**
     * Hintergrundaufgabe für diese Ansicht starten
     */
    private fun postUpdate() {
        // ChartLoadRunnable is handed to the background executor instead of loading chart data on
        // the UI thread.
        MessageDispatcher.executeInBackground(ChartLoadRunnable(this))
    }

    /**
     * Gratulation anzeigen
     */
    private fun showCongratsDialog() {
        // With a goal of 6000, the dialog first shows at 6000 steps. Setting goalMarked then
        // blocks every later call until a reset.
        if (todaySteps >= stepGoal && !goalMarked && !congratsShown) { // Ziel erreicht?
            goalMarked = true
            // Stores the reached state for today's date.
            ExerciseStats.getInstance(AbsApplication.getContext()).saveGoalState(Calendar.getInstance(), true)

            CongratsDialog(this, R.layout.ab).apply dialog@{
                // dialog view
                contentView.findViewById<TextView>(R.id.txt_des).apply {
                    text = String.format(getString(R.string.f_), stepGoal)
                }
                contentView.findViewById<TextView>(R.id.txt_step_objective).apply {
                    text = stepGoal.toString()
                }
                contentView.findViewById<ImageView>(R.id.img_close).apply {
                    // The Ref wrapper hands this dialog instance to DismissClickListener for the
                    // close button.
                    setOnClickListener(DismissClickListener(Ref.ObjectRef<Any>().apply { element = this@dialog }))
                }

                show()
            }
            StepNotifier.notifyCongrats()
        }
    }

    /**
     * Update StepCounter Status
     */
    private fun updateStatusView() {
        // With getNoticeResident() equal to 1 another menu is inflated, so the first item's icon is
        // left to onStart.
        if (isStepOn(this)) {
            if (getNoticeResident() != 1) {
                toolbar?.menu?.apply {
                    if (size() > 0) {
                        getItem(0)?.setIcon(R.drawable.fq)
                    }
                }
            }
            // The ring caption and its colour follow isStepOn.
            ringText?.text = getString(R.string.fr)
            ringText?.setTextColor(resources.getColor(R.color.f2))
        } else {
            if (getNoticeResident() != 1) {
                toolbar?.menu?.apply {
                    if (size() > 0) {
                        getItem(0)?.setIcon(R.drawable.fr)
                    }
                }
            }
            ringText?.text = getString(R.string.fs)
            ringText?.setTextColor(resources.getColor(R.color.f3))
        }
    }

    override fun onStart() {
        super.onStart()
        // With zero steps no animation runs, and the bar keeps the progress set in onEvent.
        if (todaySteps > 0) {
            startProgressAnimation()
        }
        updateStatusView()
        // Checked again on each start, so a goal reached while the activity was hidden still shows
        // the dialog.
        showCongratsDialog()

        // In resident mode the first menu icon shows whether notifications are enabled for the
        // app.
        if (getNoticeResident() == 1) {
            // Assigned in loadData during onCreate, so it is already set when onStart runs.
            if (!notificationManager!!.areNotificationsEnabled()) {
                toolbar?.menu?.apply {
                    if (size() > 0) {
                        getItem(0)?.icon = resources.getDrawable(R.drawable.cj)
                    }
                }
            } else {
                toolbar?.menu?.apply {
                    if (size() > 0) {
                        getItem(0)?.icon = resources.getDrawable(R.drawable.fy)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops progress updates while the activity is not visible.
        animator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the final count before unregistering, so no later event changes todaySteps.
        ExerciseStats.getInstance(AbsApplication.getContext()).saveRecord(Calendar.getInstance(), count())
        EventDispatcher.unregister(this)
    }

    /**
     * Fortschritts-Animation starten
     */
    private fun startProgressAnimation() {
        // Animates from 0 up to the current percent, for example 0 to 75 at 4500 of 6000 steps.
        animator = ValueAnimator.ofInt(0, calcPercent(stepGoal.toDouble()))
        animator?.addUpdateListener(ProgressUpdateListener(this))
        animator?.addListener(ProgressAnimatorListener(this))
        animator?.duration = animDuration
        animator?.start()
    }

    /**
     * Returns todaySteps / goal as a whole percent after rounding to two decimals, e.g. 4500 of 6000
     * gives "0.75", which is 75; 9000 of 6000 gives 150, so values above 100 are possible.
     */
    private fun calcPercent(goal: Double): Int {
        val decimalFormat = DecimalFormat("#0.00")
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols

        val output = decimalFormat.format(todaySteps.toDouble() / goal)
        return (output.replace(",", ".")
                .replace("\u221e", ".")
                .toDouble() * 100).roundToInt()
    }

    override fun onEvent(eventID: Int, vararg args: Any?) {
        when (eventID) {
            // Schrittzahl aktualisiert
            2 -> {
                // This local shadows the field, which is assigned on the next line.
                val todaySteps = args[0] as Int
                this.todaySteps = todaySteps

                stepValueText?.text = todaySteps.toString()
                calText?.text = stepsToCalories(todaySteps).toString()
                // Kilometer (2 Nachkommastellen)
                val decimalFormat = DecimalFormat("#0.00")
                val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
                decimalFormatSymbols.decimalSeparator = '.'
                decimalFormat.decimalFormatSymbols = decimalFormatSymbols

                kiloText?.text = decimalFormat.format(stepsToKilometers(todaySteps))
                        .replace(",", ".")
                        .replace("\u221e", ".")

                // Progress update
                progressBar?.setProgress(calcPercent(stepGoal.toDouble()))

                // The second argument is optional. A missing or null value counts as false, as in
                // the call from loadData.
                val changed = if (args.size > 1) args[1] as Boolean? ?: false else false
                if (changed) {
                    goalMarked = false
                    congratsShown = false
                    // On a change the flags reset and the chart reloads fully in the background.
                    postUpdate()
                }

                barChart?.apply {
                    // The incremental chart update runs only when no full reload was started
                    // above.
                    if (!changed) {
                        chartHelper?.update(this)
                    }
                }

                showCongratsDialog()
            }
            // Schrittziel geändert
            3 -> {
                // Reads the new goal from storage after event 3 reports a change.
                stepGoal = getStepObjective(AbsApplication.getContext())
                goalText?.text = String.format(getString(R.string.fh), stepGoal)

                // Restarts the ring from 0 to the new percent, even when todaySteps is 0.
                startProgressAnimation()

                // If the goal is raised above the count, for example 5000 steps with a new goal of
                // 8000, the stored state and flags clear so the dialog can appear again. If the
                // count already exceeds the new goal, neither branch runs and the flags stay as
                // they were.
                if (todaySteps < stepGoal) {
                    ExerciseStats.getInstance(AbsApplication.getContext()).saveGoalState(Calendar.getInstance(), false)
                    goalMarked = false
                    congratsShown = false
                } else if (todaySteps == stepGoal) {
                    congratsShown = true
                }
            }
        }
    }

    override fun getEventIds(): IntArray {
        // These IDs must match the cases handled in onEvent.
        return intArrayOf(2, 3)
    }

    /**
     * Read by ChartHelper through CountProvider and by onDestroy when saving.
     */
    override fun count(): Int {
        return todaySteps
    }

    override fun onClick(v: View?) {
        if (v == goalLayout) {
            // The dialog is created on the first click and reused after that.
            if (goalDialog == null) {
                goalDialog = StepObjectiveDialog(this)
            }
            goalDialog?.apply {
                showForValue(todaySteps)
            }
            StepNotifier.notifyGoalDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Resident mode inflates one menu and leaves its icon to onStart. The other mode inflates
        // another menu and sets its icon right away through updateStatusView.
        if (getNoticeResident() == 1) {
            menuInflater.inflate(R.menu.a, menu)
        } else {
            menuInflater.inflate(R.menu.b, menu)
            updateStatusView()
        }
        return super.onCreateOptionsMenu(menu)
    }
}
