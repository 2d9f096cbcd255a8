/*
 * Runs push and notification setup when the application is created. It first checks whether Google
 * Play Services is usable. Only in that case does it subscribe to three login bus events, handing
 * a different handler to changed for each one. Separately, on an RxJava IO thread, it reads the
 * app's manifest meta-data. On API 26 and above it then creates a default alarm channel and a
 * doorbell channel, filling in missing ids or names with fixed fallbacks. The remaining lifecycle
 * callbacks are empty, and getPriority returns 2.
 */
package com.module.push

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.livebus.BusFactory
import app.push.LoginTokenChangedHandler
import app.push.LogoutNotificationCanceler
import app.push.PushLoginCallback
import app.lifecycle.AppLifecycleListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.tencent.mars.xlog.Log
import io.reactivex.schedulers.Schedulers

class PushInitHelper : AppLifecycleListener {

    companion object {
        private const val TAG = "PushInitHelper"
    }

    /**
     * Its only caller sits behind the SDK_INT >= 26 check.
     */
    @TargetApi(26)
    private fun createNotificationChannel(context: Context, channelId: String, name: String, sound: String = "default") {
        val msg = "createNotificationChannel [$channelId -- $name], packageName: ${context.packageName}, sound: $sound"
        Log.i(TAG, msg)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left untouched. Android keeps a channel's sound and importance
        // once it has been created, so re-creating it here would not change them anyway.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            Log.i(TAG, "[$channelId : $name] Exists, sound: $sound")
            return
        }
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
        // With "default" no sound is set, so the channel uses the system notification sound.
        if (sound != "default") {
            val packageName = context.packageName
            val resId = context.resources.getIdentifier(sound, "raw", packageName)
            if (resId != 0) {
                val soundUri = Uri.parse("android.resource://${packageName}/raw/${sound}")
                Log.i(TAG, "soundUri: $soundUri")
                channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            }
        }
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.setShowBadge(false)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(application: Application) {
        Log.i(TAG, "Compose version: 1.0.22, BuildTime: 2023-01-13")

        // ********** 通知初始化 **********
        val appContext = application.applicationContext
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(
                appContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        val available: Boolean
        if (resultCode == ConnectionResult.SUCCESS) {
            available = true
        } else {
            available = false
            // A resolvable error is only logged; no dialog is shown, and the login subscriptions
            // are skipped all the same.
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // 用户可以通过更新Google服务解决此错误。
                Log.e("PushHelper", "isUserResolvableError")
            }
        }
        if (available) {
            // observeForever has no lifecycle owner, so these observers stay registered for the
            // life of the process.
            BusFactory.createBus("LoginEvents", "LoginSuccessEvent", String::class.java, false).observeForever {
                changed(PushLoginCallback)
            }
            BusFactory.createBus("LoginEvents", "LoginTokenChanged", String::class.java, false).observeForever {
                changed(LoginTokenChangedHandler)
            }
            BusFactory.createBus("LoginEvents", "LogoutEvent", String::class.java, false).observeForever {
                // A new LogoutNotificationCanceler is built for each logout event, holding the
                // application.
                changed(LogoutNotificationCanceler(application))
            }
        } else Log.e(TAG, "Google Service is unavailable on this Phone")

        // The returned Disposable is dropped, which is why CheckResult is suppressed on onCreate.
        // This work runs concurrently with the rest of app start-up.
        Schedulers.io().scheduleDirect {
            var applicationInfo: ApplicationInfo? = null
            val innerContext = application.applicationContext
            val pm: PackageManager = innerContext.packageManager
            val pkgName = innerContext.packageName
            try {
                applicationInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
            }

            var metaData = applicationInfo?.metaData
            if (null == metaData) {
                metaData = Bundle.EMPTY
            }
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                val channelId: String
                // TextUtils.isEmpty treats null and "" alike. With no meta-data entry the id
                // becomes "<package>.Alarm".
                channelId = if (TextUtils.isEmpty(channel)) {
                    "${innerContext.packageName}.Alarm"
                } else channel!!

                val channelNameStr = metaData.getString("com.google.firebase.messaging.notification_channel_name")
                val channelName: String
                channelName = if (TextUtils.isEmpty(channelNameStr)) {
                    "Alarm"
                } else channelNameStr!!
                createNotificationChannel(innerContext, channelId, channelName)

                // The doorbell channel uses its own meta-data keys, defaulting to id "doorbell"
                // and name "Doorbell", and asks for the raw sound named "doorbell".
                val channel2 = metaData.getString("firebase.messaging.notification.doorbell_channel_id")
                val channelId2: String
                channelId2 = if (TextUtils.isEmpty(channel2)) {
                    "doorbell"
                } else channel2!!

                val channelNameStr2 = metaData.getString("firebase.messaging.notification.doorbell_channel_name")
                val channelName2: String
                channelName2 = if (TextUtils.isEmpty(channelNameStr2)) {
                    "Doorbell"
                } else channelNameStr2!!
                createNotificationChannel(innerContext, channelId2, channelName2, sound = "doorbell")
            }
        }
    }

    override fun onTerminate() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun getPriority(): Int {
        return 2
    }
}
