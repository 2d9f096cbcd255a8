/*
 * Turns incoming push intents into system notifications whose tap target is the activity
 * registered under the launcher route, skipping the stock notification handling for these intents.
 * handleIntent checks the shared pushTokenInvalid flag on BaseApplication first; while it is set,
 * the token is deleted and nothing is shown. onNewToken clears the flag, and it registers the
 * token only for a logged-in user. For notification messages, the "type" field chooses a
 * route_path extra that the opened activity receives. A fresh executor is made for each message
 * and shut down once displayNotification returns.
 */
package com.module.push.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.push.FcmTokenDeleteListener
import app.push.PushHelper
import app.push.PushNotificationDisplayer
import app.push.fcm.UnregisterResultLogger
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val LOG_TAG = "Push::MyFirebaseMessagingService"
        private const val MESSAGE_HELPER_TAG = "Push::MessageHelper"
    }

    /**
     * Seeded from uptime truncated to Int and incremented for each notification, so each
     * PendingIntent gets its own request code. PendingIntents that differ only in extras would
     * otherwise match and share the extras of the first one.
     */
    private val requestCodes = AtomicInteger(SystemClock.elapsedRealtime().toInt())

    override fun handleIntent(intent: Intent) {
        @Suppress("NAME_SHADOWING") intent ?: return
        Log.i(LOG_TAG, StringBuilder().append("handleIntent, action: ").append(intent.action).toString())

        // This branch never calls super.handleIntent, so onMessageReceived does not run for these
        // two actions.
        when (intent.action) {
            "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT",
            "com.google.android.c2dm.intent.RECEIVE" -> {
                // If the intent has no extras, an empty bundle goes on to the isNotification check
                // below.
                val msgData = intent.extras ?: Bundle()

                BaseApplication.current.apply {
                    // Set elsewhere and reset to false by onNewToken. Until then every push is
                    // dropped and the token is deleted again.
                    if (pushTokenInvalid) {
                        Log.w(LOG_TAG, "pushTokenInvalid, NOT dispatch notification")
                        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(FcmTokenDeleteListener(UnregisterResultLogger))
                        return
                    }
                }

                // Data-only messages end here without display or any other handling.
                if (!NotificationParams.isNotification(msgData)) {
                    return
                }

                val message = NotificationParams(msgData)

                // completion resolves the route's destination class and throws
                // NoRouteFoundException when "/app/Launcher" is not registered, which yields null
                // here.
                val destPostcard: Postcard? = try {
                    ARouter.getInstance().build("/app/Launcher").also {
                        LogisticsCenter.completion(it)
                    }
                } catch (e: NoRouteFoundException) {
                    Log.w("ARouterUtils", e.message.toString())
                    null
                }

                // If the launcher route can't be resolved, abandon the message
                if (destPostcard != null) {
                    // One thread per message, passed to the displayer. The finally block below
                    // calls shutdown, which still lets tasks already submitted run before the
                    // thread ends.
                    val executor = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
                    val notificationDisplayer = PushNotificationDisplayer(this, message, executor)

                    Log.i(LOG_TAG, "postcard.dest: ${destPostcard.destination}")
                    val activityIntent = Intent(baseContext, destPostcard.destination).apply {
                        // NEW_TASK is needed to start an activity from a service context.
                        // CLEAR_TASK replaces whatever the app's task held with the launcher
                        // activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    Log.i(MESSAGE_HELPER_TAG, "Message Data: $msgData")
                    var extras: Bundle? = null
                    // A missing "type" leaves extras null, so the launcher intent is sent with no
                    // extras at all.
                    val messageType = msgData.getString("type")
                    if (messageType != null) {
                        Log.i(MESSAGE_HELPER_TAG, "messageType: $messageType")
                        when (messageType) {
                            "Motion", "Sound", "Person", "Vehicle" -> {
                                val did = msgData.getString("did")
                                val cloudId = msgData.getString("cloud_id")
                                if (did.isNullOrEmpty() || cloudId.isNullOrEmpty()) {
                                    Log.w(MESSAGE_HELPER_TAG, "did or cloud_id is empty. did: $did, cloud_id: $cloudId")
                                }
                                val timeDif = msgData.getString("time_diff")
                                Log.i(MESSAGE_HELPER_TAG, "time_diff : $timeDif")
                                // toString on a missing value gives the literal text "null", not
                                // an empty string.
                                val time = msgData.getString("time").toString()
                                Log.i(MESSAGE_HELPER_TAG, "time : $time")
                                Log.i(MESSAGE_HELPER_TAG, "did: $did, cloud_id: $cloudId, timeDiff: $timeDif, playStartTime: $time")
                                // The push's own data rides along: NotificationService reads its type, time and time_diff.
                                extras = Bundle(msgData)
                                // These keys overwrite the copied push keys. The push's cloud_id
                                // also goes in under "cloudId", and time goes in as
                                // playbackStartTime.
                                extras.putString("route_path", "/ipc/preview")
                                extras.putString("did", did)
                                extras.putString("cloudId", cloudId)
                                extras.putString("playbackStartTime", time)
                                extras.putString("time_diff", timeDif)
                            }
                            "Storage" -> {
                                val did = msgData.getString("did")
                                val cloudId = msgData.getString("cloud_id")
                                if (did.isNullOrEmpty()) {
                                    Log.w(MESSAGE_HELPER_TAG, "did is empty. did: $did")
                                }

                                // Unlike the alarm types, only the route and ids are sent here;
                                // the push's other fields are not copied.
                                extras = Bundle()
                                extras.putString("route_path", "/remote/storage")
                                extras.putString("did", did)
                                extras.putString("cloudId", cloudId)

                            }
                            "Low Battery" -> {
                                val batteryLevel = msgData.getString("battery_level")
                                extras = Bundle()
                                extras.putString("route_path", "/app/Main")
                            }
                            else -> {
                                extras = Bundle()
                                extras.putString("route_path", "/app/Main")
                            }
                        }
                    }

                    if (extras != null) {
                        activityIntent.putExtras(extras)
                    }

                    // The request code comes from the counter above. FLAG_IMMUTABLE stops the
                    // receiver of the PendingIntent from changing the intent.
                    val contentIntent = PendingIntent.getActivity(
                        baseContext, requestCodes.incrementAndGet(), activityIntent, PendingIntent.FLAG_IMMUTABLE
                    )

                    try {
                        notificationDisplayer.displayNotification(contentIntent)
                    } finally {
                        executor.shutdown()
                    }
                }
            }
            else -> {
                // other intents get the default handling
                super.handleIntent(intent)
            }
        }
    }

    /**
     * Only logs the message. Given handleIntent above, it is reached only through
     * super.handleIntent for other actions.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.i(LOG_TAG, "==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived")

        message.notification?.also {
            Log.i(LOG_TAG, "onMessageReceived, notification -- [title]: ${it.title}, [body]: ${it.body}, [body args]: ${it.bodyLocalizationArgs}")
        }

        Log.d(LOG_TAG, "onMessageReceived, data payload: ${message.data}")
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        // A new token ends the block that handleIntent applies while pushTokenInvalid is set.
        BaseApplication.current.pushTokenInvalid = false
        Log.i(LOG_TAG, "onNewToken: $token")

        // When logged out, the token is only logged and is not sent anywhere.
        if (BaseApplication.current.loggedIn) {
            PushHelper.registerPushToken(token)
        }
    }
}
