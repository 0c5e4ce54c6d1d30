// Stand-in for the maker's unserved utility library com.ully.android: asks the user to allow the app's notifications.
package com.ully.android.permission

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

object RunTimePermissionUtils {

    private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    private const val REQUEST_CODE = 0x4e01

    // Uses the runtime prompt where the platform and target SDK have one and it is not yet granted; otherwise opens the app's notification settings.
    @JvmStatic
    fun requestNotificationPermission(context: Context) {
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(context, arrayOf(POST_NOTIFICATIONS), REQUEST_CODE)
            return
        }
        openNotificationSettings(context)
    }

    private fun openNotificationSettings(context: Context) {
        val packageName = context.packageName
        val intent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            if (context !is Activity) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(fallback)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
