package exer.code.step

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.ConfigManager
import unnamed.PrefStore

//Steps to distance in centimeters
fun stepsToDistance(steps: Int): Int {
    // 48 cm per step, so 1000 steps gives 48000 cm.
    return steps * 48
}

//Steps to Km
fun stepsToKilometers(steps: Int): Double {
    val distance = stepsToDistance(steps)
    // 100000 cm per km, so 1000 steps gives 0.48 km.
    return distance / 100000.0
}

//Steps to calories, 0.03 per step
fun stepsToCalories(steps: Int): Int {
    // Truncated, so 50 steps gives 1.5, which becomes 1.
    return (steps * 0.03).toInt()
}

fun isStepOn(context: Context): Boolean = PrefStore(context).getBoolean("key_is_step_on", true)

fun setStepOn(context: Context, on: Boolean) {
    PrefStore(context).putBoolean("key_is_step_on", on)
}

//Whether the foreground notification is on
fun isForegroundNotificationOn(context: Context): Boolean {
    // The notification counts as on only when getNoticeResident() returns 1, even if the stored
    // flag is true.
    return (getNoticeResident() == 1) && PrefStore(context).getBoolean("key_is_foreground_notification", true)
}

fun setForegroundNotificationOn(context: Context, on: Boolean) {
    PrefStore(context).putBoolean("key_is_foreground_notification", on)
}

fun resetStepSettings(context: Context?) {
    context?.setStepSetting()
}

// Starts or stops CountStepService (named by class name) as the step settings say
fun Context.setStepSetting() {
    val intent = Intent().setClassName(this, "exer.code.step.CountStepService")
    if (!isStepOn(this)) stopService(intent)
    else if (isForegroundNotificationOn(this)) ContextCompat.startForegroundService(this, intent)
    else startService(intent)
}

//Get the step objective, default is 2000
fun getStepObjective(context: Context): Int = PrefStore(context).getInt("key_step_objective", 2000)

fun setStepObjective(context: Context, stepObjective: Int) {
    PrefStore(context).putInt("key_step_objective", stepObjective)
}

//Percentage of the step objective reached
fun calcGoalPercent(steps: Int, stepObjective: Double): Int {
    val decimalFormat = DecimalFormat("#0.00")
    val symbols = DecimalFormatSymbols(Locale.US)
    symbols.decimalSeparator = '.'
    decimalFormat.decimalFormatSymbols = symbols

    // The ratio is rounded to two decimals before scaling, so 1234 / 2000 = 0.617 becomes "0.62",
    // which gives 62.
    return (decimalFormat.format(steps / stepObjective).replace(",", ".").replace("∞",".").toDouble() * 100).toInt()
}

fun getNoticeResident(): Int {
    // -1 means not loaded yet. If config resource 409 is absent, it stays -1, is retried on the
    // next call, and 1 is returned meanwhile.
    if(NoticeResidentStore.instance.noticeResident == -1) {
        val noticeConfig = ConfigManager.getInstance().getResource(409, NoticeConfig::class.java)
        if(noticeConfig != null) {
            NoticeResidentStore.instance.noticeResident = noticeConfig.noticeResident
        }
    }
    if(NoticeResidentStore.instance.noticeResident == -1) { //by default
        return 1
    }
    return NoticeResidentStore.instance.noticeResident
}
